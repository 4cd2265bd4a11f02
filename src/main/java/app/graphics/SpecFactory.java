/*
 * Builds the animation spec for a float transition and scales the duration by kind. Kind 0 and any
 * kind other than 1 or 2 use the full duration, kind 1 uses half and kind 2 uses three quarters,
 * all with integer division. invoke adapts the three-argument function interface: it casts the
 * segment and the composer and forwards them, and it only unboxes the third argument.
 */
package app.graphics;

import state.Composer;
import state.ComposerImpl;

import r.d0_2;
import r.m1_2;
import r.u1_2;

import xn.o_2;

public final class SpecFactory implements o_2 {
    public final int duration;
    public final int kind;

    /**
     * Argument order is duration then kind; RevealPainterPlugin passes 350 and 0.
     */
    public SpecFactory(int i, int i2) {
        this.kind = i2;
        this.duration = i;
    }

    public final d0_2 createFloatSpec(m1_2 segment, Composer composer) {
        int i = this.kind;
        int i2 = this.duration;
        switch (i) {
            // Each branch opens a replaceable group with its own key and closes it before
            // returning the spec.
            case 0:
                Intrinsics.checkNotNullParameter(segment, "$this$animateFloat");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-922359075);
                u1_2 spec = r.e_2.u(i2, null, 6);
                composerImpl.t(false);
                return spec;
            case 1:
                Intrinsics.checkNotNullParameter(segment, "$this$animateFloat");
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(1838909554);
                // Halved with integer division, so a duration of 350 gives 175 and an odd duration
                // such as 351 also gives 175.
                u1_2 spec2 = r.e_2.u(i2 / 2, null, 6);
                composerImpl2.t(false);
                return spec2;
            case 2:
                Intrinsics.checkNotNullParameter(segment, "$this$animateFloat");
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                composerImpl3.startReplaceableGroup(-787597875);
                // Multiplying before dividing keeps more precision: 350 * 3 / 4 is 262, while 350
                // / 4 * 3 would give 261.
                u1_2 spec3 = r.e_2.u((i2 * 3) / 4, null, 6);
                composerImpl3.t(false);
                return spec3;
            default:
                Intrinsics.checkNotNullParameter(segment, "$this$animateFloat");
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                composerImpl4.startReplaceableGroup(991848044);
                u1_2 spec4 = r.e_2.u(i2, null, 6);
                composerImpl4.t(false);
                return spec4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch forwards in the same way, so kind only matters inside createFloatSpec; the
        // third argument must still be a Number, or the cast throws.
        switch (this.kind) {
            case 0:
                m1_2 segment = (m1_2) obj;
                ((Number) obj3).intValue();
                return createFloatSpec(segment, (Composer) obj2);
            case 1:
                m1_2 segment2 = (m1_2) obj;
                ((Number) obj3).intValue();
                return createFloatSpec(segment2, (Composer) obj2);
            case 2:
                m1_2 segment3 = (m1_2) obj;
                ((Number) obj3).intValue();
                return createFloatSpec(segment3, (Composer) obj2);
            default:
                m1_2 segment4 = (m1_2) obj;
                ((Number) obj3).intValue();
                return createFloatSpec(segment4, (Composer) obj2);
        }
    }
}
