/*
 * Navigation directions to the global subscription offer destination, carrying a StylePreviewInfo
 * that may be null. Equality and hashing follow previewInfo. getArguments stores it under
 * "previewInfo" as a Parcelable or as a Serializable, depending on which interface the type
 * implements.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.weldeto.laika.R;
import com.weldeto.laika.view.subscription.regular.StylePreviewInfo;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class SubscriptionOfferActionArgs implements NavDirections {

    public final StylePreviewInfo previewInfo;

    public SubscriptionOfferActionArgs(StylePreviewInfo previewInfo) {
        this.previewInfo = previewInfo;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_subscriptionOfferFragment;
    }

    public int hashCode() {
        StylePreviewInfo stylePreviewInfo = this.previewInfo;
        // A null previewInfo hashes to 0, which matches areEqual treating two nulls as equal.
        return stylePreviewInfo == null ? 0 : stylePreviewInfo.hashCode();
    }

    public String toString() {
        return "ActionGlobalSubscriptionOfferFragment(previewInfo=" + this.previewInfo + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionOfferActionArgs)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.previewInfo, ((SubscriptionOfferActionArgs) other).previewInfo)) {
            return false;
        }

        return true;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // The check is made on the class, not the value, so a null previewInfo is still written
        // under the key as a null entry.
        if (Parcelable.class.isAssignableFrom(StylePreviewInfo.class)) {
            bundle.putParcelable("previewInfo", this.previewInfo);
        } else if (Serializable.class.isAssignableFrom(StylePreviewInfo.class)) {
            bundle.putSerializable("previewInfo", (Serializable) (Object) this.previewInfo);
        }
        // When StylePreviewInfo implements neither interface, the bundle is returned with no
        // previewInfo key at all.
        return bundle;
    }
}
