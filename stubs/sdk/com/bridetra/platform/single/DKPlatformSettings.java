/* Stand-in for the payment and sign-in SDK's settings (not the real SDK). */
package com.bridetra.platform.single;

public class DKPlatformSettings {

	public enum SdkMode {
		SDK_PAY
	}
}
