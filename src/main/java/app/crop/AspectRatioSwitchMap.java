/*
 * Maps each AspectRatio constant, by its ordinal, to a case number from 1 to 7, so that code can
 * switch on the enum through a fixed int table.
 */
package app.crop;

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;

public abstract class AspectRatioSwitchMap {

    /**
     * Indexed by AspectRatio ordinal; any constant not listed below keeps the default entry 0.
     */
    public static final int[] $SwitchMap$com$weldeto$laika$data$main$datasource$local$model$AspectRatio;

    static {
        // Constants missing from the enum at runtime are skipped.
        int[] mapping = new int[AspectRatio.values().length];
        // Each assignment has its own try, so one constant missing at runtime does not stop the
        // others from being filled in.
        try {
            mapping[AspectRatio.RATIO_1_X_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AspectRatio.RATIO_5_X_4.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AspectRatio.RATIO_4_X_5.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AspectRatio.RATIO_16_X_9.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AspectRatio.RATIO_9_X_16.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AspectRatio.RATIO_4_X_3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AspectRatio.RATIO_3_X_4.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$weldeto$laika$data$main$datasource$local$model$AspectRatio = mapping;
    }
}
