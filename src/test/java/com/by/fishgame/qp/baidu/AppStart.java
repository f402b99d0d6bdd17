/*
 * Runs the launcher activity through create, start and resume with setup(). It passes as long as
 * nothing on that start path throws.
 */
package com.by.fishgame.qp.baidu;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would: the application from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
	}
}
