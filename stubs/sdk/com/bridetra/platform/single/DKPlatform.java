/*
 * Stand-in for the payment and sign-in SDK's entry point (not the real SDK): sign-in is a plain
 * account dialog, the pay center never takes money and answers every pay request unpaid, exit is a
 * confirmation dialog. Each call is logged under the tag DKPlatform.
 */
package com.bridetra.platform.single;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.bridetra.platform.single.j.b.a;

import org.json.JSONObject;

public class DKPlatform {

	private static final String TAG = "DKPlatform";
	private static DKPlatform sInstance;

	private boolean inited;

	public static DKPlatform getInstance() {
		if (sInstance == null) {
			sInstance = new DKPlatform();
		}
		return sInstance;
	}

	public void invokeBDInitApplication(Application app) {
		Log.d(TAG, "invokeBDInitApplication " + app.getPackageName());
	}

	public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, Object a, Object b,
			Object c, IDKSDKCallBack callBack) {
		inited = true;
		Log.d(TAG, "init " + mode);
		callBack.onResponse("{\"function_code\":5001}");
	}

	public void invokeBDInit(Activity activity, IDKSDKCallBack listener) {
		Log.d(TAG, "invokeBDInit");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callBack) {
		Log.d(TAG, "bdgameInit");
		callBack.onResponse("{}");
	}

	public void invokeBDLogin(Activity activity, final IDKSDKCallBack callBack) {
		Log.d(TAG, "invokeBDLogin");
		final EditText account = new EditText(activity);
		account.setHint("账号");
		new AlertDialog.Builder(activity).setTitle("登录").setView(account).setCancelable(false)
				.setPositiveButton("登录", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String uid = account.getText().toString().trim();
						callBack.onResponse(uid.isEmpty() ? "{\"function_code\":7001}"
								: "{\"function_code\":7000,\"bd_uid\":" + JSONObject.quote(uid) + "}");
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.onResponse("{\"function_code\":7001}");
					}
				}).show();
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo props, Object a, Object b, Object c,
			Object d, Object e, IDKSDKCallBack callBack) {
		Log.d(TAG, "invokePayCenterActivity " + props);
		if (!inited) {
			callBack.onResponse("{\"function_status_code\":3014}");
		} else if (TextUtils.isEmpty(props.getUserData())) {
			callBack.onResponse("{\"function_status_code\":3015}");
		} else {
			callBack.onResponse("{\"function_status_code\":3010}");
			new a(activity, props, callBack).show();
		}
	}

	public void bdgameExit(Activity activity, final IDKSDKCallBack callBack) {
		Log.d(TAG, "bdgameExit");
		new AlertDialog.Builder(activity).setTitle("退出游戏").setMessage("确定要退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.onResponse("{}");
					}
				})
				.setNegativeButton("取消", null).show();
	}

	public void resumeBaiduMobileStatistic(Activity activity) {
		Log.d(TAG, "resumeBaiduMobileStatistic " + activity.getLocalClassName());
	}

	public void pauseBaiduMobileStatistic(Activity activity) {
		Log.d(TAG, "pauseBaiduMobileStatistic " + activity.getLocalClassName());
	}
}
