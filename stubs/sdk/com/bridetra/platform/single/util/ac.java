/* Stand-in for the payment and sign-in SDK's order-number maker (not the real SDK). */
package com.bridetra.platform.single.util;

import java.util.Random;

public class ac {

	private static final Random RANDOM = new Random();

	/** n random digits. */
	public static String a(int n) {
		StringBuilder digits = new StringBuilder(n);
		for (int i = 0; i < n; i++) {
			digits.append(RANDOM.nextInt(10));
		}
		return digits.toString();
	}
}
