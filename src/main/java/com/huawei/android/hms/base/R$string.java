/*
 * Holds integer string resource constants used to look up text; the private constructor prevents
 * instances, so members are reached statically.
 */
package com.huawei.android.hms.base;

public final class R$string {
	private R$string() {
	}
	public static final int hms_apk_not_installed_hints=2132083147;
	public static final int hms_bindfaildlg_message=2132083148;
	public static final int hms_bindfaildlg_title=2132083149;
	public static final int hms_confirm=2132083150;
	public static final int hms_is_spoof=2132083151;
	public static final int hms_spoof_hints=2132083152;
}
