/*
 * Shows a short two-line toast, title above message, over the activity that JNIUtil returns.
 * Because it goes through runOnUiThread, callers on any thread can use it.
 */
package com.mitatix.classes;

import android.app.Activity;
import android.widget.Toast;

/**
 * 在游戏界面上提示玩家
 */
public class ToastUtil {

	public static void showPayToast() {
		showToast("提示", "正在打开支付窗口，请稍候");
	}

	public static void showToast(final String title, final String msg) {
		final Activity activity = JNIUtil.getInstance().getGameActivity();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, title + "\n" + msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
