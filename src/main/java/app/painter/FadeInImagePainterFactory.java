/*
 * Wraps a painter so a bitmap fades in: a transition from LoadState.Empty to LoadState.Loaded
 * drives three animated floats, alpha 0 to 1, brightness 0.8 to 1 and saturation 0 to 1, each with
 * durationMillis. While the visible flag is false, their current values are written into one
 * remembered 4x5 colour matrix and wrapped as a filter; once it is true the filter is null. The
 * result is a ShaderPainter built from the image and the given painter, holding that filter.
 */
package app.painter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;

import e1.s_2;
import e1.t_2;

import h1.c_2;

import state.m3_2;
import state.m_2;
import state.n_2;
import state.r_2;
import state.z2_2;

import r.d0_2;
import r.n1_2;
import r.r1_2;
import r.v1_2;
import r.w0_2;
import r.w1_2;

import app.graphics.b_2;

public final class FadeInImagePainterFactory implements am.a_2 {
    /**
     * Length in milliseconds passed to each of the three animation specs.
     */
    public final int durationMillis = 550;

    @Override
    public final c_2 a(e1.e_2 image, c_2 painter, n_2 composer) {
        b_2.l(painter, "painter");
        r_2 composerImpl = (r_2) composer;
        composerImpl.V(-493083517);

        composerImpl.V(-25035178);
        Bitmap bitmap = image.a;
        // size comes from the bitmap's width and height and is wrapped in target below; when
        // g(target) returns true a fresh transition state is made.
        long size = on.h_2.f(bitmap.getWidth(), bitmap.getHeight());
        composerImpl.V(-365578327);
        Object rememberedMatrix = composerImpl.K();
        re.f_2 empty = m_2.b;
        // The matrix is built only when the stored object is the sentinel m_2.b; otherwise the
        // stored one is reused, so values is one array that later steps overwrite in place.
        if (rememberedMatrix == empty) {
            // Starts as the identity colour matrix; alpha, brightness and saturation are written into it while fading in
            s_2 colorMatrix = new s_2(
                    new float[]{
                            1.0F,
                            0.0F,
                            0.0F,
                            0.0F,
                            0.0F,
                            0.0F,
                            1.0F,
                            0.0F,
                            0.0F,
                            0.0F,
                            0.0F,
                            0.0F,
                            1.0F,
                            0.0F,
                            0.0F,
                            0.0F,
                            0.0F,
                            0.0F,
                            1.0F,
                            0.0F
                    }
            );
            composerImpl.h0(colorMatrix);
            rememberedMatrix = colorMatrix;
        }
        final float[] values = ((s_2) rememberedMatrix).a;
        composerImpl.t(false);
        d1.f_2 target = new d1.f_2(size);
        composerImpl.V(1743289096);
        composerImpl.V(446620450);
        boolean targetChanged = composerImpl.g(target);
        Object rememberedState = composerImpl.K();
        // transitionState.c is set to Loaded right after construction with Empty, giving the
        // transition its Empty-to-Loaded pair.
        if (targetChanged || rememberedState == empty) {
            w0_2 transitionState = new w0_2(LoadState.Empty);
            rememberedState = transitionState;
            transitionState.c.setValue(LoadState.Loaded);
            composerImpl.h0(rememberedState);
        }
        final w0_2 transitionStateB = (w0_2) rememberedState;
        composerImpl.t(false);
        final r1_2 transition = r.e_2.x(transitionStateB, "Image fadeIn", composerImpl);
        final int durationMillis = this.durationMillis;
        vl.a_2 spec = new vl.a_2(durationMillis, 1);
        composerImpl.V(-1338768149);

        final v1_2 defaultSpec = w1_2.a;
        composerImpl.V(-142660079);
        // initial is taken from transition.b() and value from transition.c; for alpha Loaded maps
        // to 1 and any other state to 0.
        LoadState loadState = (LoadState) transition.b();
        composerImpl.V(1598322884);
        float initial = loadState == LoadState.Loaded ? 1.0F : 0.0F;
        composerImpl.t(false);
        Float initialValue = initial;
        z2_2 targetState = transition.c;
        loadState = (LoadState) targetState.getValue();
        composerImpl.V(1598322884);
        float value = loadState == LoadState.Loaded ? 1.0F : 0.0F;
        composerImpl.t(false);
        final n1_2 alpha = r.e_2.n(transition, initialValue, value, (d0_2) spec.invoke(transition.c(), composerImpl, 0), defaultSpec, composerImpl);
        composerImpl.t(false);
        composerImpl.t(false);
        // Brightness starts at 0.8, which becomes an offset of (1 - 0.8) * 255 = 51 below, and
        // ends at 1, offset 0.
        spec = new vl.a_2(durationMillis, 2);
        composerImpl.V(-1338768149);
        composerImpl.V(-142660079);
        loadState = (LoadState) transition.b();
        composerImpl.V(-1083660101);
        initial = loadState == LoadState.Loaded ? 1.0F : 0.8F;
        composerImpl.t(false);
        initialValue = initial;
        loadState = (LoadState) targetState.getValue();
        composerImpl.V(-1083660101);
        value = loadState == LoadState.Loaded ? 1.0F : 0.8F;
        composerImpl.t(false);
        final n1_2 brightness = r.e_2.n(transition, initialValue, value, (d0_2) spec.invoke(transition.c(), composerImpl, 0), defaultSpec, composerImpl);
        composerImpl.t(false);
        composerImpl.t(false);
        // Saturation is 0, a weighted grey in the matrix below, until Loaded, then 1.
        spec = new vl.a_2(durationMillis, 3);
        composerImpl.V(-1338768149);
        composerImpl.V(-142660079);
        loadState = (LoadState) transition.b();
        composerImpl.V(695785818);
        initial = loadState == LoadState.Loaded ? 1.0F : 0.0F;
        composerImpl.t(false);
        initialValue = initial;
        loadState = (LoadState) targetState.getValue();
        composerImpl.V(695785818);
        value = loadState == LoadState.Loaded ? 1.0F : 0.0F;
        composerImpl.t(false);
        final n1_2 saturation = r.e_2.n(transition, initialValue, value, (d0_2) spec.invoke(transition.c(), composerImpl, 0), defaultSpec, composerImpl);
        composerImpl.t(false);
        composerImpl.t(false);
        composerImpl.V(446657344);
        boolean transitionChanged = composerImpl.g(transition);
        Object rememberedAnimation = composerImpl.K();
        // A new FadeAnimationState is stored only when g(transition) returns true or nothing is
        // stored, so visible keeps its value across calls with the same transition.
        if (transitionChanged || rememberedAnimation == empty) {
            rememberedAnimation = new FadeAnimationState(alpha, brightness, saturation);
            composerImpl.h0(rememberedAnimation);
        }
        FadeAnimationState fadeAnimationState = (FadeAnimationState) rememberedAnimation;
        composerImpl.t(false);
        // visible mirrors whether transitionStateB.b reads Loaded; once true no colour filter is
        // built and the image draws unfiltered.
        boolean loaded = transitionStateB.b.getValue() == LoadState.Loaded;
        fadeAnimationState.visible.setValue(loaded);
        composerImpl.t(false);
        final boolean visible = (Boolean) fadeAnimationState.visible.getValue();
        m3_2 saturationState = fadeAnimationState.saturation;
        m3_2 brightnessState = fadeAnimationState.brightness;
        m3_2 alphaState = fadeAnimationState.alpha;
        t_2 colorFilter;
        if (!visible) {
            // values is row-major 4x5 as ColorMatrixColorFilter expects: indices 4, 9, 14 and 19
            // are the per-row offsets and the rest multipliers, so index 18 scales alpha.
            float alphaValue = ((Number) alphaState.getValue()).floatValue();
            b_2.l(values, "$this$updateAlpha");
            values[18] = alphaValue;  //4th row
            // Brightness becomes the same offset on red, green and blue: at 0.8 each gets 51
            // added, at 1 nothing.
            float brightnessOffset = (1.0F - ((Number) brightnessState.getValue()).floatValue()) * 255;
            values[4] = brightnessOffset; //r
            values[9] = brightnessOffset; //g
            values[14] = brightnessOffset; //b
            float saturationValue = ((Number) saturationState.getValue()).floatValue();
            // Saturation matrix built from luminance weights
            float oneMinusSaturation = 1 - saturationValue;
            // Example: at saturation 0 each row becomes 0.213, 0.715, 0.072, summing to 1, so
            // every channel gets the same grey; at 1 these weights are 0 and the diagonal 1, the
            // identity.
            float r = 0.213F * oneMinusSaturation;
            float g = 0.715F * oneMinusSaturation;
            float b = oneMinusSaturation * 0.072F;
            values[0] = r + saturationValue;
            values[1] = g;
            values[2] = b;
            values[5] = r;
            values[6] = g + saturationValue;
            values[7] = b;
            values[10] = r;
            values[11] = g;
            values[12] = b + saturationValue;
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(values);
            colorFilter = new t_2(colorMatrixColorFilter);
            colorFilter.b = values;
        } else {
            colorFilter = null;
        }

        // The three current values are read on every call, visible or not, so each animation step
        // is checked for a change.
        float currentAlpha = ((Number) alphaState.getValue()).floatValue();
        float currentBrightness = ((Number) brightnessState.getValue()).floatValue();
        float currentSaturation = ((Number) saturationState.getValue()).floatValue();
        composerImpl.V(-365562580);
        boolean changed = composerImpl.d(currentAlpha) | composerImpl.d(currentBrightness);
        changed |= composerImpl.d(currentSaturation);
        Object rememberedPainter = composerImpl.K();
        // A new ShaderPainter holding the filter computed above is made only when a d(...) call
        // returns true or nothing is stored; otherwise the stored painter is returned with the
        // filter it was given.
        if (changed || rememberedPainter == empty) {
            rememberedPainter = new ShaderPainter(image, painter);
            ((ShaderPainter) rememberedPainter).colorFilterState.setValue(colorFilter);
            composerImpl.h0(rememberedPainter);
        }
        final ShaderPainter shaderPainter = (ShaderPainter) rememberedPainter;
        composerImpl.t(false);
        composerImpl.t(false);
        composerImpl.t(false);
        return shaderPainter;
    }
}
