/*
 * Supplies a painter that reveals an image over a 350 ms animation. On composition it remembers a
 * transition state that starts at None with Finished stored right away, builds a transition from
 * that state, and animates a float between the values mapped from the current and target states.
 * It uses a SpecFactory of kind 0, so the spec gets the full duration. It then remembers a
 * ShaderPainter for the given painter and writes the animated value into that painter's alpha on
 * every recomposition. Equality and hashing depend only on the duration.
 */
package app.graphics;

import androidx.fragment.app.z_2;

import state.Composer;
import state.ComposerImpl;
import state.ModifierCompanion;

import r.d0_2;
import r.n1_2;
import r.r1_2;
import r.v1_2;
import r.w0_2;
import r.w1_2;

public final class RevealPainterPlugin implements am.a_2 {
    public final int durationMillis = 350;

    @Override
    public final h1.c_2 a(e1.e_2 image, h1.c_2 painter, Composer composer) {
        Intrinsics.checkNotNullParameter(painter, "painter");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This method has eight startReplaceableGroup calls and eight t(false) calls in matching
        // nested order, so keep them balanced when editing.
        composerImpl.startReplaceableGroup(-716334326);
        composerImpl.startReplaceableGroup(-1616621748);
        composerImpl.startReplaceableGroup(644468390);
        Object remembered = composerImpl.rememberedValue();
        // The state is created only when the slot is empty, so it survives recompositions and the
        // transition starts once instead of restarting.
        if (remembered == ModifierCompanion.empty) {
            w0_2 initialState = new w0_2(LoadState.None);
            remembered = initialState;
            initialState.c.setValue(LoadState.Finished);
            composerImpl.updateRememberedValue(remembered);
        }
        w0_2 transitionState = (w0_2) remembered;
        composerImpl.t(false);
        r1_2 transition = r.e_2.x(transitionState, null, composerImpl);
        SpecFactory specFactory = new SpecFactory(this.durationMillis, 0);
        composerImpl.startReplaceableGroup(-1338768149);
        v1_2 converter = w1_2.a;
        composerImpl.startReplaceableGroup(-142660079);
        LoadState current = (LoadState) transition.b();
        composerImpl.startReplaceableGroup(-1282819973);
        int ordinal = current.ordinal();
        float target = 0.0f;
        float initial;
        // Ordinal 0 maps to 0f and ordinal 1 to 1f, and any other ordinal throws; the target state
        // below is mapped the same way.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new z_2();
            }
            initial = 1.0f;
        } else {
            initial = 0.0f;
        }
        composerImpl.t(false);
        Float initialValue = initial;
        LoadState targetState = (LoadState) transition.c.getValue();
        composerImpl.startReplaceableGroup(-1282819973);
        int targetOrdinal = targetState.ordinal();
        if (targetOrdinal != 0) {
            if (targetOrdinal != 1) {
                throw new z_2();
            }
            target = 1.0f;
        }
        composerImpl.t(false);
        n1_2 animation = r.e_2.n(transition, initialValue, target, (d0_2) specFactory.invoke(transition.c(), composerImpl, 0), converter, composerImpl);
        composerImpl.t(false);
        composerImpl.t(false);
        composerImpl.startReplaceableGroup(644487120);
        // The ShaderPainter is rebuilt only when the painter argument changes, so a new image
        // passed with the same painter keeps the old ShaderPainter and its image.
        boolean changed = composerImpl.changed(painter);
        Object value = composerImpl.rememberedValue();
        if (changed || value == ModifierCompanion.empty) {
            value = new ShaderPainter(image, painter);
            composerImpl.updateRememberedValue(value);
        }
        ShaderPainter shaderPainter = (ShaderPainter) value;
        composerImpl.t(false);
        // Copying the animated value on every recomposition is what makes the reveal grow, because
        // ShaderPainter multiplies its drawn size by alpha.
        float progress = ((Number) animation.i.getValue()).floatValue();
        shaderPainter.alpha.setValue(Float.valueOf(progress));
        composerImpl.t(false);
        composerImpl.t(false);
        return shaderPainter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevealPainterPlugin)) {
            return false;
        }
        RevealPainterPlugin revealPainterPlugin = (RevealPainterPlugin) obj;
        return this.durationMillis == revealPainterPlugin.durationMillis && Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the duration, which keeps it consistent with equals, since equals
        // also compares only the duration.
        return Integer.hashCode(this.durationMillis) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CircularRevealPlugin(duration=").append(this.durationMillis).append(", onFinishListener=null)").toString();
    }
}
