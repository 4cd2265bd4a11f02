/*
 * Groups the three animated values of an image fade-in (alpha, brightness, saturation) with a
 * visible flag that FadeInImagePainterFactory sets from its transition state.
 */
package app.painter;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.animation.core.Transition;


import kotlin.jvm.internal.Intrinsics;

public final class FadeAnimationState {

    public final State alpha;
    public final State brightness;
    public final State saturation;
    public final ParcelableSnapshotMutableState visible;

    public FadeAnimationState(Transition.TransitionAnimationState alpha, Transition.TransitionAnimationState brightness, Transition.TransitionAnimationState saturation) {
        Intrinsics.checkNotNullParameter(alpha, "alpha");
        Intrinsics.checkNotNullParameter(brightness, "brightness");
        Intrinsics.checkNotNullParameter(saturation, "saturation");
        this.alpha = alpha;
        this.brightness = brightness;
        this.saturation = saturation;
        // visible starts false, so the colour filter is built until the factory sets it;
        // structural equality means writing the same value again does not count as a change.
        this.visible = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }
}
