/*
 * Holds one integer style resource constant; the private constructor prevents instantiation.
 */
package com.huawei.android.hms.base;

public final class R$style {
	private R$style() {
	}
	public static final int Base_Translucent=2132148524;
}
