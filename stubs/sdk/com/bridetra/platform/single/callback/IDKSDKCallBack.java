/* Stand-in for the payment and sign-in SDK's callback type (not the real SDK). */
package com.bridetra.platform.single.callback;

public interface IDKSDKCallBack {

	void onResponse(String data);
}
