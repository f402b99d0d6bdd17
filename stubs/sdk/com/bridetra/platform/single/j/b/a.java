/*
 * Stand-in for the payment and sign-in SDK's bound-card pay panel (not the real SDK). The SDK's own
 * click handlers b ("pay") and i ("confirm") run in it. No money moves: every pay request sent from
 * it is logged under the tag DKPlatform and answered unpaid (3011); closing the panel answers 3012.
 */
package com.bridetra.platform.single.j.b;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.GamePropsInfo;

import java.util.HashMap;

public class a extends Dialog {

	Context l;
	GamePropsInfo p;
	HashMap<String, String> R = new HashMap<String, String>();
	TextView x;
	EditText I;
	private final IDKSDKCallBack callBack;
	private ProgressDialog progress;

	public a(Context context, GamePropsInfo props, IDKSDKCallBack callBack) {
		super(context);
		this.l = context;
		this.p = props;
		this.callBack = callBack;
		x = new TextView(context);
		x.setText("请输入短信验证码");
		x.setVisibility(View.INVISIBLE);
		I = new EditText(context);
		I.setHint("验证码");
		Button pay = new Button(context);
		pay.setText("支付");
		pay.setOnClickListener(new b(this));
		Button confirm = new Button(context);
		confirm.setText("确认");
		confirm.setOnClickListener(new i(this));
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(x);
		layout.addView(I);
		layout.addView(pay);
		layout.addView(confirm);
		setContentView(layout);
		setTitle("银行卡支付 " + props.m() + "元");
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				answer(3012);
			}
		});
	}

	/** Shows a progress dialog with that text. */
	void a(String text, boolean cancelable) {
		progress = new ProgressDialog(l);
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	/** The bound-card pay request. */
	void a(String bindId, String amount, String code, String bankName, String lastNum, String payType,
			int cardType) {
		send("bindId=" + bindId + " amount=" + amount + " code=" + code + " bankName=" + bankName
				+ " lastNum=" + lastNum + " payType=" + payType + " cardType=" + cardType);
	}

	/** True when a verify code is entered; else shows the tip. */
	boolean r() {
		if (TextUtils.isEmpty(I.getText())) {
			x.setVisibility(View.VISIBLE);
			return false;
		}
		return true;
	}

	/** The verify-code pay request. */
	void n() {
		R.put("strBindVerifyCode", I.getText().toString());
		send(R.toString());
	}

	private void send(String request) {
		Log.d("DKPlatform", "pay request " + request);
		progress.dismiss();
		answer(3011);
	}

	private void answer(int code) {
		callBack.onResponse("{\"function_status_code\":" + code + "}");
	}
}
