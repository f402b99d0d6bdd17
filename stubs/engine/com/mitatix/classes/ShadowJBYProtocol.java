/*
 * Stand-in for the Lua engine (not rebuilt): a Robolectric shadow that receives JBYProtocol's
 * native callbacks and logs each, with its arguments, under the tag LuaEngine.
 */
package com.mitatix.classes;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JBYProtocol.class)
public class ShadowJBYProtocol {

	@Implementation
	protected static void PaymentCallback(String result, String orderInfo) {
		Log.d("LuaEngine", "PaymentCallback(" + result + ", " + orderInfo + ")");
	}

	@Implementation
	protected static void LoginCallback(String userId, String sid, String sign) {
		Log.d("LuaEngine", "LoginCallback(" + userId + ", " + sid + ", " + sign + ")");
	}

	@Implementation
	protected static void LogoutCallback(String userId) {
		Log.d("LuaEngine", "LogoutCallback(" + userId + ")");
	}
}
