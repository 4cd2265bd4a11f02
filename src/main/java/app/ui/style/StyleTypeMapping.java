/*
 * Maps each StyleType ordinal to a switch case number: MONTHLY to 1, WEEKLY to 2, and every other
 * constant to 0, which the switches in styleItem send to their default branch.
 */
package app.ui.style;

import com.weldeto.laika.data.main.datasource.local.style.StyleType;

public abstract class StyleTypeMapping {
    public static final int[] $SwitchMap$com$weldeto$laika$data$main$datasource$local$style$StyleType;

    static {
        int[] iArr = new int[StyleType.values().length];
        // NoSuchFieldError is caught so the table still builds if a constant is absent at run
        // time; its entry then stays 0.
        try {
            iArr[StyleType.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StyleType.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$weldeto$laika$data$main$datasource$local$style$StyleType = iArr;
    }
}
