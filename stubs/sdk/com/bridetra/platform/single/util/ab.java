/* Stand-in for the payment and sign-in SDK's resource lookup (not the real SDK). */
package com.bridetra.platform.single.util;

import android.content.Context;

public class ab {

	/** The id of the string resource of that name in the context's package. */
	public static int d(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}

	/** The id of the drawable resource of that name in the context's package. */
	public static int e(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
