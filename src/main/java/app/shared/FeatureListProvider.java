/*
 * Reports the fixed array of optional module features given at construction to callers of
 * OptionalModuleApi.
 */
package app.shared;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils;

public final class FeatureListProvider implements OptionalModuleApi {
    public final Feature[] features;

    public FeatureListProvider(Feature[] featureArr) {
        this.features = featureArr;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature[] allFeatures = OptionalModuleUtils.EMPTY_FEATURES;
        return this.features;
    }
}
