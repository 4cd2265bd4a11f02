package app.painter;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import state.m3_2;
import state.p3;

import r.n1_2;

import app.misaro.TransferUiState;

import app.graphics.b_2;

/**
 * Holds the three fade animations for one transition. visible starts false; the factory sets it to
 * whether the transition state reads Loaded.
 */
public final class FadeAnimationState {

    public final m3_2 alpha;
    public final m3_2 brightness;
    public final m3_2 saturation;
    public final ParcelableSnapshotMutableState visible;

    public FadeAnimationState(n1_2 alpha, n1_2 brightness, n1_2 saturation) {
        b_2.l(alpha, "alpha");
        b_2.l(brightness, "brightness");
        b_2.l(saturation, "saturation");
        this.alpha = alpha;
        this.brightness = brightness;
        this.saturation = saturation;
        this.visible = TransferUiState.createState(false, p3.a);
    }
}
