/*
 * Bundles nine callback objects into one immutable value that can be compared, hashed and printed.
 * The constructor stores each argument in the field of the same name, passing six of them through
 * b_2.l first. equals, hashCode and toString all visit the fields in one fixed order, starting
 * with onFilterEffectsChange and ending with navigate.
 */
package app.bottom;

import state.HashUtils;

import app.misaro.EditorEventForwarder;

import app.lambdas.SwitchLambda;

import callback.ValueCallback;

import app.graphics.b_2;

public final class BottomActions {
   /**
    * These fields are declared as ValueCallback, but the constructor fills onFilterEffectsChange
    * and onStyledImageModeChanged from EditorEventForwarder and applyStyle from SwitchLambda, so
    * those types must be assignable to ValueCallback.
    */
   public final ValueCallback applyStyle;
   public final ValueCallback onFilterEffectsChange;
   public final ValueCallback onScreenModeChanged;
   public final ValueCallback onStyledImageModeChanged;
   public final ValueCallback onTransferModeChanged;

   public final ValueCallback navigate;
   public final ValueCallback selectControlType;
   public final ValueCallback selectToolType;

   public final ValueCallback stylesForExperiment;

   /**
    * Arguments arrive in the order that equals, hashCode and toString use, which differs from the
    * field declaration order above, so positional callers must follow this list rather than the
    * fields.
    */
   public BottomActions(
           EditorEventForwarder onFilterEffectsChange,
           ValueCallback onTransferModeChanged,
           EditorEventForwarder onStyledImageModeChanged,
           ValueCallback onScreenModeChanged,
           ValueCallback selectControlType,
           ValueCallback selectToolType,
           SwitchLambda applyStyle,
           ValueCallback stylesForExperiment,
           ValueCallback navigate ) {
      // Only the six parameters declared as ValueCallback go through b_2.l; onFilterEffectsChange,
      // onStyledImageModeChanged and applyStyle are stored without it.
      b_2.l(onTransferModeChanged, "onTransferModeChanged");
      b_2.l(onScreenModeChanged, "onScreenModeChanged");
      b_2.l(selectControlType, "selectControlType");
      b_2.l(selectToolType, "selectToolType");
      b_2.l(stylesForExperiment, "stylesForExperiment");
      b_2.l(navigate, "navigate");
      this.onFilterEffectsChange = onFilterEffectsChange;
      this.onTransferModeChanged = onTransferModeChanged;
      this.onStyledImageModeChanged = onStyledImageModeChanged;
      this.onScreenModeChanged = onScreenModeChanged;
      this.selectControlType = selectControlType;
      this.selectToolType = selectToolType;
      this.applyStyle = applyStyle;
      this.stylesForExperiment = stylesForExperiment;
      this.navigate = navigate;
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference returns true before any of the nine field comparisons, and any
      // argument that is not a BottomActions, including null, fails the instanceof test.
      if(this == other) {
         return true;
      } else if(!(other instanceof BottomActions)) {
         return false;
      } else {
         BottomActions actions = (BottomActions)other;
         if(!b_2.c(this.onFilterEffectsChange, actions.onFilterEffectsChange)) {
            return false;
         } else if(!b_2.c(this.onTransferModeChanged, actions.onTransferModeChanged)) {
            return false;
         } else if(!b_2.c(this.onStyledImageModeChanged, actions.onStyledImageModeChanged)) {
            return false;
         } else if(!b_2.c(this.onScreenModeChanged, actions.onScreenModeChanged)) {
            return false;
         } else if(!b_2.c(this.selectControlType, actions.selectControlType)) {
            return false;
         } else if(!b_2.c(this.selectToolType, actions.selectToolType)) {
            return false;
         } else if(!b_2.c(this.applyStyle, actions.applyStyle)) {
            return false;
         } else if(!b_2.c(this.stylesForExperiment, actions.stylesForExperiment)) {
            return false;
         } else if(!b_2.c(this.navigate, actions.navigate)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // hashCode() is called directly on onFilterEffectsChange here and on navigate at the end, so
      // both must be non-null for hashing to work; the seven fields in between go to
      // HashUtils.accumulate with the running hash and the multiplier 31.
      int hash = this.onFilterEffectsChange.hashCode() * 31;
      hash = HashUtils.accumulate(this.onTransferModeChanged, hash, 31);
      hash = HashUtils.accumulate(this.onStyledImageModeChanged, hash, 31);
      hash = HashUtils.accumulate(this.onScreenModeChanged, hash, 31);
      hash = HashUtils.accumulate(this.selectControlType, hash, 31);
      hash = HashUtils.accumulate(this.selectToolType, hash, 31);
      hash = HashUtils.accumulate(this.applyStyle, hash, 31);
      hash = HashUtils.accumulate(this.stylesForExperiment, hash, 31);
      return this.navigate.hashCode() + hash;
   }

   @Override
   public String toString() {
      return "BottomActions(onFilterEffectsChange=" + this.onFilterEffectsChange + ", onTransferModeChanged=" + this.onTransferModeChanged + ", onStyledImageModeChanged=" + this.onStyledImageModeChanged + ", onScreenModeChanged=" + this.onScreenModeChanged + ", selectControlType=" + this.selectControlType + ", selectToolType=" + this.selectToolType + ", applyStyle=" + this.applyStyle + ", stylesForExperiment=" + this.stylesForExperiment + ", navigate=" + this.navigate + ')';
   }
}
