/*
 * Starts AppActivity fresh before each test and checks what JBYProtocol and JNIUtil answer the
 * engine and send to DKPlatform. The results are read from the LuaEngine and DKPlatform logs,
 * toasts and dialogs. Work the code posts to the main thread only runs when idle() drains the main
 * looper, so most steps are followed by idle().
 */
package com.mitatix.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.stream.Collectors;

/** What the engine and Android start, from the launcher activity through JBYProtocol and JNIUtil. */
@RunWith(RobolectricTestRunner.class)
public class JBYProtocolTest {

	private ActivityController<AppActivity> screen;

	public static String logs(String tag) {
		// Joins messages only, one per line, so tests can match ordered runs such as init SDK_PAY,
		// invokeBDInit and bdgameInit on consecutive lines.
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Records Umeng's onKillProcess, which a test cannot reach through the exit dialog. */
	@Implements(MobclickAgent.class)
	public static class KillProcessRecorder {
		/**
		 * Static, so the test can read it after AppActivity.endGame returns; it holds the last
		 * context passed in.
		 */
		static Context killed;

		@Implementation
		protected static void onKillProcess(Context context) {
			killed = context;
		}
	}

	@Before
	public void startScreen() {
		// Static flags can carry over between tests in this JVM, so both are cleared before the
		// activity starts again.
		JNIUtil.isHaveInited = false;
		JNIUtil.isBaiduHasLogined = false;
		screen = Robolectric.buildActivity(AppActivity.class).setup();
		idle();
	}

	@Test
	public void appStartInitialisesUmengThenTheSdk() {
		// Umeng logs its channel at the first init in this JVM only; every later start logs its version.
		String all = ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.joining("\n"));
		assertEquals("APPbaidu", UMConfigure.sChannel);
		int umeng = all.indexOf("common version is 9.5.4");
		// Umeng's version log must come before the SDK's application-init log. If the latter is
		// missing, indexOf gives -1, and the check fails.
		assertTrue(umeng >= 0 && umeng < all.indexOf("invokeBDInitApplication com.by.fishgame.qp.baidu"));
	}

	@Test
	public void gameScreenStartReachesBdgameInitThroughTheInitAnswer() {
		assertTrue(JNIUtil.isHaveInited);
		assertTrue(logs("DKPlatform").contains("init SDK_PAY\ninvokeBDInit\nbdgameInit"));
	}

	@Test
	public void pauseAndResumeReachTheSdkStatistics() {
		ShadowLog.clear();
		screen.pause().resume();
		// (?s) lets the dot span newlines, so the pattern only asks that the pause log comes
		// before the resume log.
		assertTrue(logs("DKPlatform").matches("(?s)pauseBaiduMobileStatistic.*resumeBaiduMobileStatistic.*"));
	}

	@Test
	public void loginAnswersTheEngineWithTheSignedInAccount() {
		// login answers "1" at once; the account arrives later through LoginCallback.
		assertEquals("1", JBYProtocol.login(""));
		idle();
		AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(signIn).getView()).setText("player7");
		signIn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		JBYProtocol.login("");
		idle();
		// No new dialog appears on the second login, yet LoginCallback repeats with player7. An
		// account already signed in is answered without asking again.
		assertSame(signIn, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("LoginCallback(player7, BDQP, BDQP)\nLoginCallback(player7, BDQP, BDQP)", logs("LuaEngine"));
	}

	@Test
	public void cancelledLoginAnswersAnEmptyAccount() {
		JBYProtocol.login("");
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		// The negative button's 7001 answer reaches the engine as an empty user id.
		assertEquals("LoginCallback(, BDQP, BDQP)", logs("LuaEngine"));
	}

	@Test
	public void payHandsTheBillingPointToThePayCenter() {
		JBYProtocol.pay("u1", "技能道具", "10", "", "ORDER42");
		idle();
		assertTrue(logs("DKPlatform").contains("propsId=19863 price=10 title=技能道具 userData=ORDER42"));
		assertEquals("提示\n正在打开支付窗口，请稍候", ShadowToast.getTextOfLatestToast());
		JBYProtocol.pay("u1", "金币", "10", "", "");
		idle();
		// An empty order makes DKPlatform answer 3015, which the player sees as this toast.
		assertEquals("提示\n用户透传数据不合法", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void billingPointComesFromThePriceThenTheDescription() {
		JNIUtil util = JNIUtil.getInstance();
		// getJiFeiDian maps a price to a billing point: 1 gives 12148 and 1000 gives 12158. A
		// price with no point, such as 7, gives an empty string.
		assertEquals("12148", util.getJiFeiDian(1));
		assertEquals("12158", util.getJiFeiDian(1000));
		assertEquals("", util.getJiFeiDian(7));
		// extendProcessJFD swaps the base point according to the exact description. 低级神灯包 and 低级神灯
		// give different points, while 高级神灯 and 金币 keep the base passed in.
		assertEquals("19890", util.extendProcessJFD("12149", 5, "低级神灯包"));
		assertEquals("19857", util.extendProcessJFD("12149", 5, "低级神灯"));
		assertEquals("24459", util.extendProcessJFD("12150", 10, "技能道具（大）"));
		assertEquals("12150", util.extendProcessJFD("12150", 10, "高级神灯"));
		assertEquals("12150", util.extendProcessJFD("12150", 10, "金币"));
	}

	@Test
	@Config(shadows = KillProcessRecorder.class)
	public void exitShowsTheConfirmationAndEndGameReachesUmeng() {
		assertEquals("1", JBYProtocol.exit(""));
		idle();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Confirming would end the process: its listener's first step is endGame.
		AppActivity.endGame();
		assertSame(screen.get(), KillProcessRecorder.killed);
	}

	@Test
	public void isWifiFollowsTheConnectedWifiNetwork() {
		ConnectivityManager network = screen.get().getSystemService(ConnectivityManager.class);
		// Robolectric's networks (mobile connected, Wi-Fi not) lack the type names a device gives.
		for (NetworkInfo info : network.getAllNetworkInfo()) {
			ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
		}
		// At first mobile is connected and Wi-Fi is not, so the answer is "0"; connecting Wi-Fi
		// makes it "1".
		assertEquals("0", JBYProtocol.isWifi(""));
		shadowOf(network.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(NetworkInfo.State.CONNECTED);
		assertEquals("1", JBYProtocol.isWifi(""));
	}

	@Test
	public void batteryLevelIsAWholePercentOfTheBatteryBroadcast() {
		screen.get().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 37).putExtra("scale", 200));
		// 37 of a 200 scale is 18.5 percent, which is answered as 18.
		assertEquals("18", JBYProtocol.getBatteryLevel(""));
		JBYProtocol._act = null;
		// With no activity held in JBYProtocol._act, the answer is "50".
		assertEquals("50", JBYProtocol.getBatteryLevel(""));
	}

	@Test
	public void roleInfoIsKeptAsWritten() {
		JNIUtil.getInstance().createRoleInfo("42", "Nemo", "7", "s1");
		// createRoleInfo is expected to store the name with the role id appended, so Nemo becomes
		// Nemo42, while updateRoleInfo stores Ahab unchanged.
		assertEquals("42 Nemo42 7", JNIUtil.game_roleId + " " + JNIUtil.game_roleName + " " + JNIUtil.game_roleLevel);
		JNIUtil.getInstance().updateRoleInfo("43", "Ahab", "8", "s1");
		assertEquals("43 Ahab 8", JNIUtil.game_roleId + " " + JNIUtil.game_roleName + " " + JNIUtil.game_roleLevel);
	}

	@Test
	public void vivoPayStartsTheLoginOnlyWhenNotLoggedIn() {
		JNIUtil.getInstance().doThirdPayByVivo("c1", "t", "o1", "6", "d", "k");
		idle();
		// When not logged in, the vivo pay only starts invokeBDLogin. Once isBaiduHasLogined is
		// true, it logs nothing to DKPlatform or the engine.
		assertTrue(logs("DKPlatform").endsWith("invokeBDLogin"));
		ShadowLog.clear();
		JNIUtil.isBaiduHasLogined = true;
		JNIUtil.getInstance().doThirdPayByVivo("c1", "t", "o1", "6", "d", "k");
		idle();
		assertEquals("", logs("DKPlatform") + logs("LuaEngine"));
	}
}
