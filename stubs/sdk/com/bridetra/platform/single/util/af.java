/* Stand-in for the payment and sign-in SDK's stored bound card (not the real SDK). */
package com.bridetra.platform.single.util;

import android.content.Context;
import android.content.SharedPreferences;

public class af {

	public static final String PREFS = "dk_bind_card";

	private final SharedPreferences prefs;

	private af(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public static af a(Context context) {
		return new af(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
	}

	public String a(String key) {
		return prefs.getString(key, "");
	}

	public int a(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}
}
