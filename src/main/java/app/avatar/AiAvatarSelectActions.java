/*
 * Bundles four callbacks into one value object: a no-argument navigateBack and the one-argument
 * selectAudience, selectCategory and selectAiModel. Its equals, hashCode and toString work over
 * all four fields. Two bundles holding equal callbacks therefore compare equal and hash alike, so
 * a consumer can treat a rebuilt bundle with the same callbacks as an unchanged value.
 */
package app.avatar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import state.q1_2;

public final class AiAvatarSelectActions {
    public final Function0 navigateBack;
    public final Function1 selectAudience;
    public final Function1 selectCategory;
    public final Function1 selectAiModel;

    public AiAvatarSelectActions(Function0 navigateBack, Function1 selectAudience, Function1 selectCategory, Function1 selectAiModel) {
        // Only navigateBack is checked for null here; the other three are stored as given.
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        this.navigateBack = navigateBack;
        this.selectAudience = selectAudience;
        this.selectCategory = selectCategory;
        this.selectAiModel = selectAiModel;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order with Intrinsics.areEqual, and the first
        // mismatch returns false. A new field must be added both here and in hashCode to keep the
        // two consistent.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiAvatarSelectActions)) {
            return false;
        }
        AiAvatarSelectActions other = (AiAvatarSelectActions) o;
        Function0 otherNavigateBack = other.navigateBack;
        if (!Intrinsics.areEqual(navigateBack, otherNavigateBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectAudience, other.selectAudience)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectCategory, other.selectCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectAiModel, other.selectAiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = navigateBack.hashCode() * 31;
        int withAudience = q1_2.g(selectAudience, result, 31);
        int withCategory = q1_2.g(selectCategory, withAudience, 31);
        return selectAiModel.hashCode() + withCategory;
    }

    @Override
    public final String toString() {
        return "AiAvatarSelectActions(navigateBack=" + navigateBack + ", selectAudience=" + selectAudience + ", selectCategory=" + selectCategory
                + ", selectAiModel=" + selectAiModel + ")";
    }
}
