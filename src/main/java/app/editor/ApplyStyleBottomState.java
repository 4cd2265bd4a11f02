/*
 * Holds what the apply-style bottom area reads: the scroll state of its card list, the cards,
 * background feature info, the transfer mode and an edit-mode flag. It is immutable after
 * construction, and equals, hashCode and toString cover all seven fields, including the two flags
 * the constructor never sets.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import state.q1_2;

import app.misaro.StoreErrorState;

import androidx.compose.foundation.lazy.LazyListState;

import app.misaro.BgFeatureInfo;


public final class ApplyStyleBottomState {
    public final LazyListState bottomCardListState;
    public final List bottomCards;
    public final BgFeatureInfo bgFeatureInfo;
    public final StoreErrorState transferMode;
    public final boolean editModeInUse;
    /**
     * bgInUse and colorOptionsInUse are false in every instance because no constructor parameter
     * reaches them, yet they still take part in equals and hashCode.
     */
    public final boolean bgInUse = false;
    public final boolean colorOptionsInUse = false;

    /**
     * The four object parameters are null-checked; editModeInUse is a primitive and needs no
     * check.
     */
    public ApplyStyleBottomState(LazyListState bottomCardListState, List bottomCards, BgFeatureInfo bgFeatureInfo, StoreErrorState transferMode, boolean editModeInUse) {
        Intrinsics.checkNotNullParameter(bottomCardListState, "bottomCardListState");
        Intrinsics.checkNotNullParameter(bottomCards, "bottomCards");
        Intrinsics.checkNotNullParameter(bgFeatureInfo, "bgFeatureInfo");
        Intrinsics.checkNotNullParameter(transferMode, "transferMode");
        this.bottomCardListState = bottomCardListState;
        this.bottomCards = bottomCards;
        this.bgFeatureInfo = bgFeatureInfo;
        this.transferMode = transferMode;
        this.editModeInUse = editModeInUse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyStyleBottomState)) {
            return false;
        }
        ApplyStyleBottomState applyStyleBottomState = (ApplyStyleBottomState) obj;
        // transferMode is compared by identity with ==, while the list, the list state and the
        // feature info use their own equals.
        return Intrinsics.areEqual(this.bottomCardListState, applyStyleBottomState.bottomCardListState) && Intrinsics.areEqual(this.bottomCards, applyStyleBottomState.bottomCards) && Intrinsics.areEqual(this.bgFeatureInfo, applyStyleBottomState.bgFeatureInfo) && this.transferMode == applyStyleBottomState.transferMode && this.editModeInUse == applyStyleBottomState.editModeInUse && this.bgInUse == applyStyleBottomState.bgInUse && this.colorOptionsInUse == applyStyleBottomState.colorOptionsInUse;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from
        // bottomCardListState and ending by adding the Boolean hash of colorOptionsInUse.
        return Boolean.hashCode(this.colorOptionsInUse) + q1_2.i(this.bgInUse, q1_2.i(this.editModeInUse, (this.transferMode.hashCode() + ((this.bgFeatureInfo.hashCode() + q1_2.h(this.bottomCards, this.bottomCardListState.hashCode() * 31, 31)) * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ApplyStyleBottomState(bottomCardListState=" + this.bottomCardListState + ", bottomCards=" + this.bottomCards + ", bgFeatureInfo=" + this.bgFeatureInfo + ", transferMode=" + this.transferMode + ", editModeInUse=" + this.editModeInUse + ", bgInUse=" + this.bgInUse + ", colorOptionsInUse=" + this.colorOptionsInUse + ")";
    }
}
