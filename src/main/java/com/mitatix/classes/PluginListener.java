/*
 * Callbacks for a plugin that follows the game activity: its lifecycle steps, new intents and
 * activity results, each delivered by PluginWrapper.
 */
package com.mitatix.classes;

import android.content.Context;
import android.content.Intent;

/**
 * 游戏界面生命周期监听
 */
public interface PluginListener {

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onDestroy();

	void onNewIntent(Context context, Intent intent);

	boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
