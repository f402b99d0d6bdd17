/*
 * Starts AppActivity, sends two events and a sign-in through UMStatistics, then reads what Umeng
 * logs under MobclickAgent. It also watches the signed-in account's preferences, ending with a
 * sign-off that must clear that account.
 */
package com.callenia.umstatistics;

import static com.mitatix.classes.JBYProtocolTest.idle;
import static com.mitatix.classes.JBYProtocolTest.logs;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UMStatisticsTest {

	/** Waits a few seconds at most for what Umeng writes from its own worker thread. */
	private static void await(BooleanSupplier done) throws InterruptedException {
		// Polls at most 100 times, 50 ms apart, about 5 seconds in all. On timeout it returns
		// quietly, and the assertion that follows reports the failure.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
	}

	@Test
	public void eventsAndTheSignedInAccountReachUmeng() throws InterruptedException {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		SharedPreferences account = activity.getSharedPreferences("mobclick_agent_user_com.by.fishgame.qp.baidu", 0);
		UMStatistics statistics = UMStatistics.getInstance();
		HashMap<String, Object> values = new HashMap<String, Object>();
		values.put("fish", "shark");
		statistics.onEvent(activity, "buy", "gold");
		statistics.onEventObject(activity, "shot", values);
		statistics.umOnProfileSignIn("acc9");
		idle();
		// Waits for the sign-in line, then takes the whole log once for the three checks.
		await(() -> logs("MobclickAgent").contains("本次启动账号"));
		String log = logs("MobclickAgent");
		assertTrue(log, log.contains("{\"id\":\"buy\",\"ts\"") && log.contains("\"buy\":\"gold\""));
		assertTrue(log, log.contains("{\"id\":\"shot\",\"ts\"") && log.contains("\"fish\":\"shark\""));
		assertTrue(log, log.contains("本次启动账号:{\"active_user\":{\"provider\":\"_adhoc\",\"puid\":\"acc9\"}}"));
		statistics.umOnProfileSignOff();
		// au_u is removed off the test thread, so the check polls before asserting.
		await(() -> !account.contains("au_u"));
		assertFalse(account.contains("au_u"));
	}
}
