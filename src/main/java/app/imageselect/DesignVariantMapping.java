package app.imageselect;

import com.weldeto.laika.data.billing.config.DesignVariant;

// Maps design variant ordinals to switch case numbers.
public abstract class DesignVariantMapping {

    public static final int[] $SwitchMap$com$weldeto$laika$data$billing$config$DesignVariant;

    static {
        // The array is sized to the constants present at runtime. Ordinals not assigned below stay
        // 0, which matches no case.
        int[] cases = new int[DesignVariant.values().length];
        try {
            // Each constant is guarded separately, so a missing one leaves only its own entry at
            // 0.
            cases[DesignVariant.VARIANT_B.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            cases[DesignVariant.VARIANT_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        $SwitchMap$com$weldeto$laika$data$billing$config$DesignVariant = cases;
    }
}
