// Stand-in for HMS ML Kit's AppSettingHolder (com.huawei.hms:ml-computer-vision-*, not served here): a map key made of
// an application key and a setting.
package com.huawei.hms.mlsdk.common;

import java.util.Arrays;

/** An (application key, setting) pair, equal when both parts are equal. */
public final class AppSettingHolder<T> {
    private final String appKey;
    private final T setting;

    private AppSettingHolder(String appKey, T setting) {
        this.appKey = appKey;
        this.setting = setting;
    }

    public static <T> AppSettingHolder<T> create(String appKey, T setting) {
        return new AppSettingHolder<>(appKey, setting);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppSettingHolder)) {
            return false;
        }
        AppSettingHolder<?> holder = (AppSettingHolder<?>) other;
        return Arrays.equals(new Object[]{appKey, setting}, new Object[]{holder.appKey, holder.setting});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{appKey, setting});
    }
}
