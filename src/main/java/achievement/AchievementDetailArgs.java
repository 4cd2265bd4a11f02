/*
 * Holds the two navigation arguments of the achievement detail screen and rebuilds them from a
 * Bundle. fromBundle checks viewData before sharedImageViewTransition and throws
 * IllegalArgumentException for either key that is missing or null, so a returned instance never
 * holds null fields. equals, hashCode and toString compare, combine and print both fields.
 */
package achievement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import com.weldeto.laika.data.main.datasource.local.achievement.AchievementViewData;

import java.io.Serializable;

public final class AchievementDetailArgs implements NavArgs {

    public final AchievementViewData viewData;
    public final String sharedImageViewTransition;

    public AchievementDetailArgs(AchievementViewData viewData, String sharedImageViewTransition) {
        this.viewData = viewData;
        this.sharedImageViewTransition = sharedImageViewTransition;
    }

    public static final AchievementDetailArgs fromBundle(Bundle bundle) {
        // Set before reading so the bundle can unparcel AchievementViewData with the app's class
        // loader rather than the framework's default one.
        bundle.setClassLoader(AchievementDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("viewData")) {
            throw new IllegalArgumentException("Required argument \"viewData\" is missing and does not have an android:defaultValue");
        } else {
            AchievementViewData viewData;

            // Checked against the class, not the value: if AchievementViewData implements neither
            // Parcelable nor Serializable, UnsupportedOperationException is thrown even when the
            // key is present.
            if (!Parcelable.class.isAssignableFrom(AchievementViewData.class) && !Serializable.class.isAssignableFrom(AchievementViewData.class)) {
                throw new UnsupportedOperationException(AchievementViewData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // A key that is present but mapped to null still passes containsKey, which is why
                // the null check follows.
                viewData = (AchievementViewData) bundle.get("viewData");

                if (viewData == null) {
                    throw new IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.");
                } else {
                    if (!bundle.containsKey("sharedImageViewTransition")) {
                        throw new IllegalArgumentException("Required argument \"sharedImageViewTransition\" is missing and does not have an android:defaultValue");
                    } else {
                        // getString returns null both for a null value and for a non-String value
                        // under this key, and the check below rejects either case.
                        String sharedImageViewTransition1 = bundle.getString("sharedImageViewTransition");

                        if (sharedImageViewTransition1 == null) {
                            throw new IllegalArgumentException("Argument \"sharedImageViewTransition\" is marked as non-null but was passed a null value.");
                        } else {
                            return new AchievementDetailArgs(viewData, sharedImageViewTransition1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AchievementDetailArgs)) {
            return false;
        } else {
            AchievementDetailArgs otherArgs = (AchievementDetailArgs) other;
            AchievementViewData otherViewData = otherArgs.viewData;

            if (!Intrinsics.areEqual(this.viewData, otherViewData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sharedImageViewTransition, otherArgs.sharedImageViewTransition)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * viewData.hashCode() plus the transition name's hash, from the same two
        // fields equals compares, so equal args hash equally.
        return this.sharedImageViewTransition.hashCode() + this.viewData.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AchievementDetailFragmentArgs(viewData=" + this.viewData + ", sharedImageViewTransition=" + this.sharedImageViewTransition + ")";
    }
}
