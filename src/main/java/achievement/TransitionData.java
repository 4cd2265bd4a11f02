/*
 * Value object the achievement adapter passes to its click callback: the clicked item's data, its
 * icon ImageView and the transition name set on that view. equals and hashCode cover all three
 * fields.
 */
package achievement;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.weldeto.laika.data.main.datasource.local.achievement.AchievementViewData;

public final class TransitionData {

    public final AchievementViewData viewData;
    /**
     * The live view from the bound holder, used as the shared element. A recycled holder reuses
     * the same ImageView for other positions.
     */
    public final ImageView sharedImageView;
    public final String sharedImageViewTransition;

    public TransitionData(AchievementViewData viewData, ImageView sharedImageView, String sharedImageViewTransition) {
        this.viewData = viewData;
        this.sharedImageView = sharedImageView;
        this.sharedImageViewTransition = sharedImageViewTransition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransitionData)) return false;
        TransitionData otherTransition = (TransitionData) other;
        AchievementViewData otherViewData = otherTransition.viewData;

        if (!Intrinsics.areEqual(this.viewData, otherViewData)) return false;
        // ImageView does not override equals, so this is a reference comparison of the two views.
        if (!Intrinsics.areEqual(this.sharedImageView, otherTransition.sharedImageView)) return false;
        if (!Intrinsics.areEqual(this.sharedImageViewTransition, otherTransition.sharedImageViewTransition)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (viewData * 31 + imageView) * 31 + name, using the same fields that
        // equals compares.
        return this.sharedImageViewTransition.hashCode() +  ((this.sharedImageView.hashCode() +  ( this.viewData.hashCode()
        ) * 31)
        ) * 31;
    }

    @Override
    public final String toString() {
        return "TransitionData(viewData=" + this.viewData +
                ", sharedImageView=" + this.sharedImageView +
                ", sharedImageViewTransition=" + this.sharedImageViewTransition +
                ")";
    }
}
