/*
 * Bundles the callbacks of a layers control screen: two without arguments and four taking one
 * argument. It behaves as a value class, so equals, hashCode and toString cover each of the six
 * callbacks, and two bundles are equal only when every callback is the same object or equal by its
 * own equals. The constructor rejects null only for navigate and onEditImageControlsStateChange
 * and accepts null for the other four.
 */
package app.layers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import state.q1_2;

public final class LayersControlsActions {
    public final Function0 runExperiment;
    public final Function0 share;
    public final Function1 navigate;
    public final Function1 onSaturationChanged;
    public final Function1 onFilterEffectsChange;
    public final Function1 onEditImageControlsStateChange;

    public LayersControlsActions(Function0 runExperiment, Function0 share, Function1 navigate, Function1 onSaturationChanged, Function1 onFilterEffectsChange, Function1 onEditImageControlsStateChange) {
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        Intrinsics.checkNotNullParameter(onEditImageControlsStateChange, "onEditImageControlsStateChange");
        this.runExperiment = runExperiment;
        this.share = share;
        this.navigate = navigate;
        this.onSaturationChanged = onSaturationChanged;
        this.onFilterEffectsChange = onFilterEffectsChange;
        this.onEditImageControlsStateChange = onEditImageControlsStateChange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayersControlsActions)) {
            return false;
        }
        LayersControlsActions layersControlsActions = (LayersControlsActions) obj;
        // Intrinsics.areEqual treats two nulls as equal, so bundles that both lack, for example,
        // runExperiment can still be equal.
        return Intrinsics.areEqual(this.runExperiment, layersControlsActions.runExperiment) && Intrinsics.areEqual(this.share, layersControlsActions.share) && Intrinsics.areEqual(this.navigate, layersControlsActions.navigate) && Intrinsics.areEqual(this.onSaturationChanged, layersControlsActions.onSaturationChanged) && Intrinsics.areEqual(this.onFilterEffectsChange, layersControlsActions.onFilterEffectsChange) && Intrinsics.areEqual(this.onEditImageControlsStateChange, layersControlsActions.onEditImageControlsStateChange);
    }

    @Override
    public final int hashCode() {
        // Built in declaration order with 31 as multiplier; runExperiment counts as 0 when null,
        // and each q1_2.h call takes the next callback, the running value and 31.
        return this.onEditImageControlsStateChange.hashCode() + q1_2.h(this.onFilterEffectsChange, q1_2.h(this.onSaturationChanged, q1_2.h(this.navigate, q1_2.h(this.share, (this.runExperiment == null ? 0 : this.runExperiment.hashCode()) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "LayersControlsActions(runExperiment=" + this.runExperiment + ", share=" + this.share + ", navigate=" + this.navigate + ", onSaturationChanged=" + this.onSaturationChanged + ", onFilterEffectsChange=" + this.onFilterEffectsChange + ", onEditImageControlsStateChange=" + this.onEditImageControlsStateChange + ")";
    }
}
