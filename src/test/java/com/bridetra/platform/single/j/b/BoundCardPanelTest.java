/*
 * Stores a bound card in the dk_bind_card preferences and has the game pay, so that DKPlatform
 * opens panel a. It then clicks pay once and confirm twice, first with no verify code and then
 * with one. After each step it checks the request map R, the DKPlatform log, the tip x and the
 * dialogs.
 */
package com.bridetra.platform.single.j.b;

import static com.mitatix.classes.JBYProtocolTest.idle;
import static com.mitatix.classes.JBYProtocolTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.mitatix.classes.JBYProtocol;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.TreeMap;

/** The SDK's own handlers b ("pay") and i ("confirm") in the pay center's bound-card panel. */
@RunWith(RobolectricTestRunner.class)
public class BoundCardPanelTest {

	@Test
	public void payAndConfirmSendTheStoredCardsRequests() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The stored card that the pay request must carry.
		activity.getSharedPreferences("dk_bind_card", 0).edit().putString("bindid", "B1").putString("bankname", "ICBC")
				.putString("lastnum", "6789").putString("paytype", "1").putInt("cardtype", 2).commit();
		JBYProtocol.pay("u1", "锁定", "5", "", "ORDER7");
		idle();
		a panel = (a) ShadowDialog.getLatestDialog();
		// The panel layout's children are in insertion order: 0 is tip x, 1 is code field I, 2 is
		// the pay button, 3 is the confirm button.
		ViewGroup views = (ViewGroup) panel.x.getParent();

		views.getChildAt(2).performClick();
		// TreeMap sorts the keys, so the expected text does not depend on HashMap order.
		assertEquals("{intBindCardType=2, strBindBankName=ICBC, strBindBindId=B1, strBindLastNumber=6789, strBindPayAmount=5, "
				+ "strBindPayType=1, strBindVerifyCode=, strCreditVerifyCode=, strDebitVerifyCode=}", new TreeMap<>(panel.R).toString());
		assertTrue(logs("DKPlatform").endsWith(
				"pay request bindId=B1 amount=5 code= bankName=ICBC lastNum=6789 payType=1 cardType=2"));
		assertEquals("提示\n购买失败", ShadowToast.getTextOfLatestToast());

		ShadowLog.clear();
		// Moves the main-looper clock a second on, longer than h's 500 ms repeat interval, before
		// the next click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		views.getChildAt(3).performClick();
		assertEquals(View.VISIBLE, panel.x.getVisibility());
		assertEquals("", logs("DKPlatform"));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		panel.I.setText("246810");
		views.getChildAt(3).performClick();
		assertEquals(View.INVISIBLE, panel.x.getVisibility());
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertTrue(logs("DKPlatform").contains("strBindVerifyCode=246810"));
		// An empty concatenation means all three codes are present and empty, because a missing
		// key would add the text null.
		assertEquals("", panel.R.get("strBindVerifyCode") + panel.R.get("strCreditVerifyCode") + panel.R.get("strDebitVerifyCode"));
	}
}
