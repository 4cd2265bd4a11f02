/*
 * Holds one integer layout resource constant; the private constructor means the class cannot be
 * instantiated.
 */
package com.huawei.android.hms.base;

public final class R$layout {
	private R$layout() {
	}
	public static final int activity_endisable_service=2131623965;
}
