/*
 * Navigation arguments for the subscription offer screen, carrying one optional StylePreviewInfo.
 * fromBundle reads it from a Bundle under the key "previewInfo". When the key is absent, the value
 * is null. equals and hashCode treat a null preview consistently, and two argument sets are equal
 * when their previews are equal.
 */
package app.paywall;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.weldeto.laika.view.subscription.regular.StylePreviewInfo;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class SubscriptionOfferFragmentArgs implements NavArgs {

    public final StylePreviewInfo previewInfo;

    public SubscriptionOfferFragmentArgs(StylePreviewInfo previewInfo) {
        this.previewInfo = previewInfo;
    }

    public static SubscriptionOfferFragmentArgs fromBundle(Bundle bundle) {
        StylePreviewInfo previewInfo;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader to this class's loader so the stored StylePreviewInfo can
        // be unmarshalled with the app's classes.
        bundle.setClassLoader(SubscriptionOfferFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("previewInfo")) {
            // A runtime guard: a StylePreviewInfo type that is neither Parcelable nor Serializable
            // makes every call with the key present throw UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(StylePreviewInfo.class) && !Serializable.class.isAssignableFrom(StylePreviewInfo.class)) {
                throw new UnsupportedOperationException(StylePreviewInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null also gives a null preview. A value of another
            // type throws ClassCastException here.
            previewInfo = (StylePreviewInfo) bundle.get("previewInfo");
        } else {
            previewInfo = null;
        }
        return new SubscriptionOfferFragmentArgs(previewInfo);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SubscriptionOfferFragmentArgs) && Intrinsics.areEqual(previewInfo, ((SubscriptionOfferFragmentArgs) obj).previewInfo);
    }

    public int hashCode() {
        // Null previews hash to 0, matching equals, under which two null previews are equal.
        return previewInfo == null ? 0 : previewInfo.hashCode();
    }

    public String toString() {
        return "SubscriptionOfferFragmentArgs(previewInfo=" + previewInfo + ')';
    }
}
