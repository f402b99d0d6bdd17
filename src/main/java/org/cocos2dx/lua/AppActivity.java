/*
 * The launcher activity. onCreate calls JBYProtocol.sdkInit and then JNIUtil's DoInit with this
 * activity. Each later override calls super first, then PluginWrapper, which loops over its
 * listeners, and then JBYProtocol. The static endGame needs no instance and takes the activity
 * from JBYProtocol._act.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callenia.umstatistics.UMStatistics;
import com.mitatix.classes.JBYProtocol;
import com.mitatix.classes.JNIUtil;
import com.mitatix.classes.PluginWrapper;

/**
 * 游戏主界面：接入 SDK 并转发生命周期（Lua 引擎的 GL 视图不在此重建）
 */
public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JBYProtocol.sdkInit(this);
		JNIUtil.getInstance().DoInit(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		PluginWrapper.onStart();
		JBYProtocol.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		PluginWrapper.onResume();
		JBYProtocol.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PluginWrapper.onPause();
		JBYProtocol.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		PluginWrapper.onStop();
		JBYProtocol.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Only PluginWrapper hears onRestart; JBYProtocol gets no call here.
		PluginWrapper.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PluginWrapper.onDestroy();
		JBYProtocol.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PluginWrapper.onNewIntent(intent);
		JBYProtocol.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		PluginWrapper.onActivityResult(requestCode, resultCode, data);
		JBYProtocol.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 结束游戏前让友盟保存统计数据
	 */
	public static void endGame() {
		// JBYProtocolTest expects the context that reaches Umeng's onKillProcess to be the started
		// AppActivity, so _act must be set before this runs.
		UMStatistics.getInstance().umOnKillProcess(JBYProtocol._act);
	}
}
