package app.shared;

import com.google.android.gms.common.Feature;

public final class FeatureListProvider implements com.google.android.gms.common.api.q_2 {
    public final Feature[] features;

    public FeatureListProvider(Feature[] featureArr) {
        this.features = featureArr;
    }

    /**
     * Returns the constructor's array itself, so changes to it are visible here.
     */
    @Override
    public final Feature[] s() {
        Feature[] allFeatures = FeatureConstants.FEATURES;
        return this.features;
    }
}
