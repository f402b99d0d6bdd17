/*
 * Application subclass whose onCreate runs ThirdSdkApplication.doInit and then
 * DKPlatform.invokeBDInitApplication, in that order, when the process starts.
 */
package com.by.fishgame.qp.baidu;

import android.app.Application;

import com.bridetra.platform.single.DKPlatform;
import com.mitatix.classes.ThirdSdkApplication;

public class FishGameApplication extends Application{
	@Override
	public void onCreate() {
		super.onCreate();
		ThirdSdkApplication.getInstance().doInit(this);
		DKPlatform.getInstance().invokeBDInitApplication(this);
	}
}
