/*
 * Draws a row of cards, one for each ratio from getApiPredefinedAspectRatios() in list order. The
 * card matching selectedRatio gets a different colour, and a tapped card's ratio is passed to
 * onRatioSelected. Change bits from changed and defaults first decide whether the body can be
 * skipped. Otherwise a row layout node is created or reused and configured, and each ratio then
 * gets a colour, a weighted clickable modifier with a remembered click lambda, and a rounded card.
 * Ending the restart group stores a block with the same arguments for recomposition.
 */
package app.aspectratio;

import app.graphics.Intrinsics;
import app.ui.base.ContentColors;
import app.ui.compose.ContentColor;

import app.sd.MultiLambda;

import com.weldeto.laika.data.main.datasource.local.model.AspectRatio;

import composable.ComposableLambdaImpl;

import composeutil.ComposableUtils;

import app.share.ContentLambda;

import functions.Function0;
import functions.Function1;

import java.util.List;

import measure.MeasurePolicy;

import node.LayoutNodeFactory;
import node.LayoutNodeSetters;
import node.LayoutSetter;

import rowlayout.Arrangements;
import rowlayout.HorizontalArrangement;
import rowlayout.RowLayouts;
import rowlayout.RowScopeModifiers;
import rowlayout.SpacedArrangement;

import shapes.ShapeFactory;

import state.Applier;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerImpl;
import state.ComposerUtils;
import state.CompositionState;
import state.MaterializeBlock;
import state.ScopeUpdate;

import transfer.TransferUiState;

import profile.Alignments;
import profile.Modifier;
import profile.ModifierCompanion;

public abstract class AspectRatioSelector {
    /**
     * changed packs three bits per parameter from the caller: modifier in 0xe, selectedRatio in
     * 0x70 and onRatioSelected in 0x380. Bit 0 of defaults means modifier was omitted. Both are
     * merged into dirty below.
     */
    public static final void SelectAspectRatio(Modifier modifier, AspectRatio selectedRatio, Function1 onRatioSelected, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(selectedRatio, "selectedRatio");
        Intrinsics.checkNotNullParameter(onRatioSelected, "onRatioSelected");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-118852125);
        // Collect per-parameter change flags so the body can be skipped when nothing changed
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            // An omitted modifier gets 6 here and is replaced by the empty Modifier companion
            // before use.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            // Only when the caller sent no bits for modifier does the composer compare it: 4 means
            // changed, 2 means the same as last time.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(selectedRatio) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onRatioSelected) ? 256 : 128;
        }
        // 0x2db keeps each parameter's change bits, and 146 is 2 | 16 | 128, so skipping needs all
        // three reported unchanged. For example, a new onRatioSelected gives 2 | 16 | 256 = 274,
        // which masks to 18, so the body runs.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefaulted != 0) {
                currentModifier = companion;
            }
            HorizontalArrangement start = Arrangements.start;
            SpacedArrangement spacing = Arrangements.spacedBy(6);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(spacing, Alignments.top, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.compoundKeyHash;
            CompositionState localMap = composerImpl.getCurrentCompositionLocalMap();
            LayoutNodeFactory factory = LayoutNodeSetters.constructor;
            ComposableLambdaImpl materializer = androidx.compose.ui.layout.a_2.j(currentModifier);
            int materializerFlags = 6 | ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00;
            // Emitting a node requires the composer's applier to be an Applier; otherwise
            // execution ends here with an exception.
            if (!(composerImpl.applier instanceof Applier)) {
                com.bumptech.glide.d_2.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposableUtils.setNodeProperty(composerImpl, measurePolicy, LayoutNodeSetters.setMeasurePolicy);
            ComposableUtils.setNodeProperty(composerImpl, localMap, LayoutNodeSetters.setResolvedLocals);
            LayoutSetter setHash = LayoutNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so recompositions with the same hash skip the setter.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposerUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            ComposerUtils.invokeMaterializer(materializerFlags >> 3 & 0x70, materializer, new MaterializeBlock(composerImpl), composerImpl, 2058660585);
            List<AspectRatio> apiPredefinedAspectRatios = AspectRatio.Companion.getApiPredefinedAspectRatios();
            composerImpl.startReplaceableGroup(-1590343767);
            for (AspectRatio option : apiPredefinedAspectRatios) {
                long color;
                // Selection uses reference equality, so selectedRatio highlights a card only if it
                // is the same instance as a list entry.
                if (selectedRatio == option) {
                    // The two branches use separate group keys and differ only in the resource id
                    // passed.
                    composerImpl.startReplaceableGroup(-748714553);
                    color = com.bumptech.glide.d_2.t(2131099703, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(-748714459);
                    color = com.bumptech.glide.d_2.t(2131099702, composerImpl);
                    composerImpl.end(false);
                }
                // A weight of 1.0 on every card makes the cards split the row's width equally.
                Modifier itemModifier = androidx.compose.foundation.layout.c_2.b(RowScopeModifiers.weight(companion, 1.0F), 62);
                composerImpl.startReplaceableGroup(-748714238);
                // The click lambda is rebuilt when onRatioSelected was reported changed (its bits
                // equal 256) or this option changed; otherwise the remembered lambda is reused.
                boolean invalid = (dirty & 0x380) == 256 | composerImpl.changed(option);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == ComposerEmpty.EMPTY) {
                    onClick = new MultiLambda(1, onRatioSelected, option);
                    composerImpl.updateRememberedValue(onClick);
                }
                Function0 onClickAction = (Function0) onClick;
                composerImpl.end(false);
                Modifier clickableModifier = androidx.compose.foundation.a_2.j(itemModifier, false, onClickAction, 7);
                ContentColor cardColors = ContentColors.forColor(color, composerImpl, 0);
                TransferUiState.card(clickableModifier, ShapeFactory.rounded(10), cardColors, null, null, ComposableUtils.composableLambda(composerImpl, 1214331125, new ContentLambda(option, 10)), composerImpl, 196608, 24);
            }
            ComposerUtils.endNodeGroups(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block keeps the original changed and defaults, not dirty, together with the
            // current arguments.
            scope.block = new androidx.compose.foundation.lazy.layout.r_2(currentModifier, selectedRatio, onRatioSelected, changed, defaults, 9);
        }
    }
}
