/*
 * Immutable snapshot holding the chosen category id and audience, the category and model lists,
 * and the loading and loadingError flags. equals, hashCode and toString are value-based and cover
 * all six fields.
 */
package app.avatar;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import state.q1_2;

public final class AiAvatarSelectViewState {
    public final long selectedCategoryId;
    public final Audience selectedAudience;
    public final List categories;
    public final List models;
    public final boolean loading;
    public final boolean loadingError;

    public AiAvatarSelectViewState(long selectedCategoryId, Audience selectedAudience, List categories, List models, boolean loading, boolean loadingError) {
        // The audience and both lists must be non-null. The lists are stored as passed, so later
        // changes to them show up in this state's equality and hash.
        Intrinsics.checkNotNullParameter(selectedAudience, "selectedAudience");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(models, "models");
        this.selectedCategoryId = selectedCategoryId;
        this.selectedAudience = selectedAudience;
        this.categories = categories;
        this.models = models;
        this.loading = loading;
        this.loadingError = loadingError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiAvatarSelectViewState)) {
            return false;
        }
        AiAvatarSelectViewState other = (AiAvatarSelectViewState) o;
        long otherCategoryId = other.selectedCategoryId;
        if (this.selectedCategoryId != otherCategoryId) {
            return false;
        }
        // The audience is compared with !=, so two states are equal only if they hold the same
        // instance, not merely equal ones.
        if (selectedAudience != other.selectedAudience) {
            return false;
        }
        if (!Intrinsics.areEqual(categories, other.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(models, other.models)) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        return loadingError == other.loadingError;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with a factor of 31, starting from
        // Long.hashCode of the id. equals and hashCode must cover the same fields.
        int result = Long.hashCode(selectedCategoryId) * 31;
        int withAudience = (selectedAudience.hashCode() + result) * 31;
        int withCategories = q1_2.h(categories, withAudience, 31);
        int withModels = q1_2.h(models, withCategories, 31);
        int withLoading = q1_2.i(loading, withModels, 31);
        return Boolean.hashCode(loadingError) + withLoading;
    }

    @Override
    public final String toString() {
        return "AiAvatarSelectViewState(selectedCategoryId=" + selectedCategoryId + ", selectedAudience=" + selectedAudience + ", categories=" + categories
                + ", models=" + models + ", loading=" + loading + ", loadingError=" + loadingError + ")";
    }
}
