/* Stand-in for the payment and sign-in SDK's double-click guard (not the real SDK). */
package com.bridetra.platform.single.util;

import android.os.SystemClock;

public class h {

	private static final long INTERVAL_MS = 500;
	private static long last = -INTERVAL_MS;

	/** True when called again within a short interval of the last call. */
	public static synchronized boolean a() {
		long now = SystemClock.elapsedRealtime();
		boolean again = now - last < INTERVAL_MS;
		last = now;
		return again;
	}
}
