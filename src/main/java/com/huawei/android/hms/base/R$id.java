/*
 * Holds one integer view-id resource constant; the private constructor blocks instantiation.
 */
package com.huawei.android.hms.base;

public final class R$id {
	private R$id() {
	}
	public static final int enable_service_text=2131427705;
}
