/*
 * Keeps the game activity and a main-looper Handler in static fields and relays the activity's
 * lifecycle to every registered PluginListener, in the order the listeners were added. AppActivity
 * calls the static on* methods from its overrides. init must run first, because before it the
 * handler is null and onNewIntent hands listeners a null activity.
 */
package com.mitatix.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存游戏界面，提供主线程执行，并把界面的生命周期分发给各监听
 */
public class PluginWrapper {

	private static Activity sActivity = null;
	/**
	 * Built on the main looper in init, so runnables posted from any thread run on the UI thread.
	 */
	private static Handler sMainThreadHandler = null;
	private static final List<PluginListener> sListeners = new ArrayList<PluginListener>();

	public static void init(Activity activity) {
		sActivity = activity;
		sMainThreadHandler = new Handler(Looper.getMainLooper());
	}

	public static void runOnMainThread(Runnable r) {
		sMainThreadHandler.post(r);
	}

	public static void addListener(PluginListener listener) {
		// There is no duplicate check and no removal, so a listener added twice hears every event
		// twice.
		sListeners.add(listener);
	}

	public static void onStart() {
		for (PluginListener listener : sListeners) {
			listener.onStart();
		}
	}

	public static void onResume() {
		for (PluginListener listener : sListeners) {
			listener.onResume();
		}
	}

	public static void onPause() {
		for (PluginListener listener : sListeners) {
			listener.onPause();
		}
	}

	public static void onStop() {
		for (PluginListener listener : sListeners) {
			listener.onStop();
		}
	}

	public static void onRestart() {
		for (PluginListener listener : sListeners) {
			listener.onRestart();
		}
	}

	public static void onDestroy() {
		for (PluginListener listener : sListeners) {
			listener.onDestroy();
		}
	}

	public static void onNewIntent(Intent intent) {
		for (PluginListener listener : sListeners) {
			listener.onNewIntent(sActivity, intent);
		}
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (PluginListener listener : sListeners) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}
}
