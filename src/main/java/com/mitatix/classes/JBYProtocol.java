/*
 * Static bridge that the game calls into. sdkInit stores the activity in _act. login, pay and exit
 * post their work to that activity's UI thread, where JNIUtil talks to the SDK, and they return a
 * fixed status string at once rather than the SDK outcome. Results come back later through the
 * native LoginCallback, PaymentCallback and LogoutCallback methods. isWifi and getBatteryLevel
 * answer synchronously from system services.
 */
package com.mitatix.classes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.cocos2dx.lua.AppActivity;

/**
 * 供原生层调用的接口及回调
 */
@SuppressLint("DefaultLocale")
public class JBYProtocol {

	static final int USE_BY_PURCHASE = 0x0001;
	private static JBYProtocol instance;
	public static AppActivity _act = null;

	private JBYProtocol() {

	}

	public static JBYProtocol getInstance() {
		if (instance == null) {
			instance = new JBYProtocol();
		}
		return instance;
	}

	/**
	 * SDK 初始化
	 * 
	 * @param act
	 */
	public static void sdkInit(AppActivity act) {
		// _act must be set here before login, logout, pay, exit or isWifi run, because they use it
		// with no null check; getBatteryLevel instead falls back to "50".
		_act = act;
		
	}

	public static void onPause() {

	}

	public static void onResume() {

	}

	public static void onDestroy() {

	}

	public static void onStart() {

	}

	public static void onStop() {

	}

	public static void onNewIntent(Intent intent) {

	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	public static String login(String side) {
		_act.runOnUiThread(new Runnable() {
			public void run() {
				JNIUtil.getInstance().doThirdLogin();
			}
		});
		// Returns "1" before the login has happened; the real user id reaches LoginCallback later,
		// from JNIUtil's login listener.
		return "1";
	}

	public static String logout(String side) {
		_act.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
		return "0";
	}

	/**
	 * 支付，在UI线程上交给 SDK 支付（JNIUtil.doThirdPay）
	 */
	public static void pay(final String userId, final String productDesc, final String productPrice,
			String purchaseViewTypes, final String otherOrderParams) {
		_act.runOnUiThread(new Runnable() {
			public void run() {
				// purchaseViewTypes is dropped. The level slot takes JNIUtil.game_roleLevel,
				// otherOrderParams becomes the outer order number, and productPrice must be a
				// whole-number string for doThirdPay.
				JNIUtil.getInstance().doThirdPay(userId, JNIUtil.game_roleLevel, otherOrderParams, productPrice, productDesc);
			}
		});
	}

	/**
	 * 退出游戏
	 * 
	 * @param side
	 * @return
	 */

	public static String exit(String side) {
		_act.runOnUiThread(new Runnable() {
			public void run() {
				JNIUtil.getInstance().doExitThirdSdk();
			}
		});
		return "1";
	}

	/**
	 * 判读WIFI是否链接， 1 代表已链接 0 代表未链接
	 * 
	 * @return
	 */
	public static String isWifi(String side) {
		String isConnected = "0";
		ConnectivityManager cManager = (ConnectivityManager) _act
				.getSystemService(AppActivity.CONNECTIVITY_SERVICE);
		if (cManager != null) {
			NetworkInfo[] info = cManager.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					// The type name must equal "WIFI" exactly; the first connected match sets "1"
					// and ends the loop.
					if (info[i].getTypeName().equals("WIFI")
							&& info[i].isConnected()) {
						isConnected = "1";
						break;
					}
				}
				return isConnected;
			}
		}
		// Reached only when the ConnectivityManager or its network array is null.
		return "0";
	}

	public static String getBatteryLevel(String side) {
		String level = "50";
		if (_act == null) {
			return level;
		}
		// Registering a null receiver for the sticky battery broadcast returns its last intent
		// without subscribing to updates.
		Intent batteryInfoIntent = _act.getApplicationContext()
				.registerReceiver(null,
						new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		int batteryLevel = batteryInfoIntent.getIntExtra("level", -1);
		int batteryScale = batteryInfoIntent.getIntExtra("scale", -1);

		if ((batteryLevel != -1) && (batteryScale != -1)) {
			// Percent is level over scale, truncated to an int: level 3 with scale 4 gives 0.75 *
			// 100 = 75.
			level = "" + ((int) (batteryLevel / (float) batteryScale * 100));
		}

		return level;

	}

	/** 支付回调 */
	public static native void PaymentCallback(String result, String orderInfo);

	/** 登录回调 */
	public static native void LoginCallback(String userId, String sid,
			String sign);

	/** 登出回调 */
	public static native void LogoutCallback(String userId);
}
