/*
 * Bundles a LazyListState, a card list and five more state objects into one immutable value. The
 * constructor throws through Intrinsics.checkNotNullParameter if any of the seven arguments is
 * null, so hashCode and toString can dereference every field. equals compares the fields in
 * declaration order, hashCode folds them in that same order with the multiplier 31, and toString
 * prints each field by name.
 */
package app.bottom;

import state.q1_2;

import java.util.List;

import app.misaro.BgFeatureInfo;
import app.misaro.EditStyle;
import app.misaro.StoreErrorState;

import filters.FilterEffects;

import app.editor.EditImageControlsState;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListState;

public final class BottomState {
   public final LazyListState bottomCardListState;
   /**
    * This is a raw List; equality goes through Intrinsics.areEqual, so two lists match when
    * List.equals finds their contents equal, not only when they are the same instance.
    */
   public final List bottomCards;
   public final BgFeatureInfo bgFeatureInfo;
   public final EditStyle screenMode;
   public final StoreErrorState transferMode;
   public final FilterEffects filterEffects;
   public final EditImageControlsState editImageControlsState;


   public BottomState(
           LazyListState bottomCardListState,
           List bottomCards,
           BgFeatureInfo bgFeatureInfo,
           EditStyle screenMode,
           StoreErrorState transferMode,
           FilterEffects filterEffects,
           EditImageControlsState editImageControlsState ) {
      Intrinsics.checkNotNullParameter(bottomCardListState, "bottomCardListState");
      Intrinsics.checkNotNullParameter(bottomCards, "bottomCards");
      Intrinsics.checkNotNullParameter(bgFeatureInfo, "bgFeatureInfo");
      Intrinsics.checkNotNullParameter(screenMode, "screenMode");
      Intrinsics.checkNotNullParameter(transferMode, "transferMode");
      Intrinsics.checkNotNullParameter(filterEffects, "filterEffects");
      Intrinsics.checkNotNullParameter(editImageControlsState, "editImageControlsState");
      this.bottomCardListState = bottomCardListState;
      this.bottomCards = bottomCards;
      this.bgFeatureInfo = bgFeatureInfo;
      this.screenMode = screenMode;
      this.transferMode = transferMode;
      this.filterEffects = filterEffects;
      this.editImageControlsState = editImageControlsState;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BottomState)) {
         return false;
      } else {
         BottomState state = (BottomState)other;
         if(!Intrinsics.areEqual(this.bottomCardListState, state.bottomCardListState)) {
            return false;
         } else if(!Intrinsics.areEqual(this.bottomCards, state.bottomCards)) {
            return false;
         } else if(!Intrinsics.areEqual(this.bgFeatureInfo, state.bgFeatureInfo)) {
            return false;
         } else if(this.screenMode != state.screenMode) {
            return false;
         } else if(this.transferMode != state.transferMode) {
            return false;
         } else if(!Intrinsics.areEqual(this.filterEffects, state.filterEffects)) {
            return false;
         } else if(!Intrinsics.areEqual(this.editImageControlsState, state.editImageControlsState)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step adds the next field's hash to the running value and multiplies by 31, and the
      // last field is only added. For example, if the value after q1_2.h is 2 and bgFeatureInfo
      // hashes to 5, the next value is (5 + 2) * 31 = 217.
      int hash = this.bottomCardListState.hashCode() * 31;
      hash = q1_2.h(this.bottomCards, hash, 31);
      hash = (this.bgFeatureInfo.hashCode() + hash) * 31;
      hash = (this.screenMode.hashCode() + hash) * 31;
      hash = (this.transferMode.hashCode() + hash) * 31;
      hash = (this.filterEffects.hashCode() + hash) * 31;
      return this.editImageControlsState.hashCode() + hash;
   }

   @Override
   public String toString() {
      return "BottomState(bottomCardListState=" + this.bottomCardListState + ", bottomCards=" + this.bottomCards + ", bgFeatureInfo=" + this.bgFeatureInfo + ", screenMode=" + this.screenMode + ", transferMode=" + this.transferMode + ", filterEffects=" + this.filterEffects + ", editImageControlsState=" + this.editImageControlsState + ')';
   }
}
