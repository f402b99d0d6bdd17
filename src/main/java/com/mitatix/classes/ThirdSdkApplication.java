/*
 * Lazily creates one shared instance. Its doInit hands the Application to UMStatistics, together
 * with the Umeng key, channel and push secret constants from ThirdSDKContents.
 */
package com.mitatix.classes;

import android.app.Application;

import com.callenia.umstatistics.UMStatistics;

/**
 * 应用启动时初始化第三方统计
 */
public class ThirdSdkApplication {

	private static ThirdSdkApplication mInstance = null;

	public static ThirdSdkApplication getInstance() {
		if (mInstance == null) {
			mInstance = new ThirdSdkApplication();
		}
		return mInstance;
	}

	public void doInit(Application app) {
		UMStatistics.getInstance().DoInitApplication(app, ThirdSDKContents.UMENG_APPKEY,
				ThirdSDKContents.UMENG_CHANNEL, ThirdSDKContents.UMENG_PUSH_SECRET);
	}
}
