/*
 * Builds composable pieces for showing styles. styleItem picks colors and image resources from a
 * style's type and selection, then hands them to styleButton, which remembers swipe, list and
 * boolean state, derives a measure policy from them and lays out its content in a
 * semantics-wrapped layout. uppercaseText and sectionTitle draw text. Each function follows one
 * protocol: start a restart group, fill a dirty bitmask from the caller's changed flags, skip the
 * body when every argument reads unchanged and the composer is skipping, then end the group and
 * attach a restart block.
 */
package app.ui.style;

import androidx.compose.foundation.layout.FillElement;

import com.weldeto.laika.data.main.datasource.local.style.Style;
import com.weldeto.laika.data.main.datasource.local.style.StyleType;

import colors.ColorValue;
import colors.DefaultSpec;

import app.suspend.FontWeight;

import layoutsupport.MeasurePolicies;

import java.util.Locale;

import app.ui.compose.BasicText;

import composeutil.ComposeSupport;

import base.CroppedImageTask;

import state.Composer;
import state.ComposerHelpers;
import state.ComposerImpl;
import state.LocalMap;
import state.ModifierCompanion;
import state.MutableState;
import state.NodeApplier;
import state.ScopeUpdate;
import state.SkippableUpdater;
import state.StructuralEqualityPolicy;

import measure.MeasurePolicy;

import markers.StateHolder;

import app.misaro.TransferUiState;

import app.main.TextToImageParams;

import app.lambdas.ListState;
import app.lambdas.SwipeState;

import functions.Function0;
import functions.SuspendFunction3;
import functions.ValueCallback;

import modifiers.Alignment;
import modifiers.Alignments;
import modifiers.Modifier;

import app.avatar.SemanticsApplier;

import semantics.SemanticsModifiers;

import app.graphics.Intrinsics;

import app.textfield.ContentRenderer;

import actions.DispatchAction;

import box.BoxLayout;

import composables.ComposableContent;

import nodes.LayoutNodeFactory;
import nodes.LayoutSetter;
import nodes.NodeConstructor;
import nodes.UiNode;

import shapes.Shapes;

import textstyle.TextAlign;

public abstract class StyleComposables {
    /**
     * Per-type resource ids and packed colors read by styleItem. Monthly and weekly types each
     * have their own set, and every other type falls back to the default set. defaultBadgeRes and
     * defaultIconRes hold the same id, so a default-type item keeps one image whether selected or
     * not.
     */
    public static final int defaultBadgeRes = 2131231368;
    public static final long defaultBackgroundColor = androidx.compose.ui.graphics.a_2.b(1727930756);
    public static final long defaultIconColor = androidx.compose.ui.graphics.a_2.b(1048575);
    public static final int defaultIconRes = 2131231368;
    public static final long defaultTextColor = androidx.compose.ui.graphics.a_2.c(4294844804L);
    public static final int monthlyBadgeRes = 2131231222;
    public static final long monthlyBackgroundColor = androidx.compose.ui.graphics.a_2.b(1711841524);
    public static final long monthlyIconColor = androidx.compose.ui.graphics.a_2.c(4278443257L);
    public static final int monthlyIconRes = 2131231221;
    public static final long monthlyTextColor = androidx.compose.ui.graphics.a_2.c(4278755572L);
    public static final int weeklyBadgeRes = 2131231375;
    public static final long weeklyBackgroundColor = androidx.compose.ui.graphics.a_2.b(1727308588);
    public static final long weeklyIconColor = androidx.compose.ui.graphics.a_2.c(4294235214L);
    public static final int weeklyIconRes = 2131231374;
    public static final long weeklyTextColor = androidx.compose.ui.graphics.a_2.c(4294222636L);

    /**
     * changed packs three bits per parameter in declaration order: size under mask 14,
     * backgroundColor under 112, onClick under 896 and content under 7168.
     */
    public static final void styleButton(float size, long backgroundColor, Function0 onClick, SuspendFunction3 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1177165182);
        // Where the caller left a parameter's slot at zero, the composer compares the value itself
        // and writes 4 for changed or 2 for unchanged into that slot; slots the caller already
        // filled are copied as they are.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changedFloat(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedLong(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the value when all four slots report unchanged; 5851 keeps the 2
        // and 8 bits of each slot and bit 0. Only that match while the composer is skipping
        // replaces the body with skipToGroupEnd.
        if ((dirty & 5851) != 1170 || !composerImpl.getSkipping()) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            // Each remembered value is created on first composition, when the read returns the
            // EMPTY marker, and reused on later ones.
            Object remembered = ComposerHelpers.startGroupsAndGetRemembered(composerImpl, -270267587, -3687241);
            StateHolder empty = ModifierCompanion.EMPTY;
            if (remembered == empty) {
                remembered = ComposerHelpers.createSwipeState(composerImpl);
            }
            composerImpl.end(false);
            SwipeState swipeState = (SwipeState) remembered;
            composerImpl.startReplaceableGroup(-3687241);
            Object obj = composerImpl.rememberedValue();
            if (obj == empty) {
                obj = ComposerHelpers.createListState(composerImpl);
            }
            composerImpl.end(false);
            ListState listState = (ListState) obj;
            composerImpl.startReplaceableGroup(-3687241);
            Object obj2 = composerImpl.rememberedValue();
            if (obj2 == empty) {
                // The boolean state starts FALSE and is stored explicitly with
                // updateRememberedValue, so later compositions read the same instance.
                obj2 = TransferUiState.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(obj2);
            }
            composerImpl.end(false);
            // rememberMeasurePolicy returns a pair: first is the MeasurePolicy for the layout,
            // second a callback handed to the card content together with the list state.
            CroppedImageTask policyAndAction = MeasurePolicies.rememberMeasurePolicy(listState, (MutableState) obj2, swipeState, composerImpl);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyAndAction.first;
            Function0 onMeasured = (Function0) policyAndAction.second;
            // The layout gets the fill element wrapped in semantics built from the swipe state, a
            // composable lambda capturing list state, callback, click handler, color, size,
            // content and dirty, and the measure policy.
            androidx.compose.ui.layout.a_2.a(SemanticsModifiers.semantics(fillElement, false, new SemanticsApplier(swipeState, 20)),
                    ComposeSupport.composableLambda(composerImpl, -819894182, new CardLambda(listState, onMeasured, onClick, backgroundColor, size, content, dirty)),
                    measurePolicy, composerImpl, 48, 0);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block is set to a lambda holding the original
        // arguments and the caller's changed value, not dirty.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StyleDrawLambda(size, backgroundColor, onClick, content, changed);
        }
    }

    /**
     * modifier, text and color occupy the first three slots of changed, so 146 = 2+16+128 is the
     * all-unchanged value for the skip check.
     */
    public static final void uppercaseText(Modifier modifier, String text, long color, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1522802535);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedLong(color) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composerImpl.getSkipping()) {
            // Locale.ROOT keeps the result independent of the device locale, so for example
            // "weekly" becomes "WEEKLY" on every device.
            String string = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toUpperCase(...)");
            // The text call takes the string first and the modifier second, so (dirty << 3) & 112
            // moves the modifier's slot up by one while dirty & 896 keeps color in place; 199680
            // is 6<<9 plus 6<<15, filling the size and weight slots.
            BasicText.text(string, modifier, color, com.bumptech.glide.d_2.E(14), null, FontWeight.EMPHASIS, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, null, null, composerImpl, (dirty << 3) & 112 | 199680 | (dirty & 896), 3120, 120272);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures modifier, text, color and the caller's changed value.
            scopeUpdate.block = new ContentRenderer(modifier, text, color, changed);
        }
    }

    // Colors and icons depend on the style type; a selected item shows the badge icon on its tinted background.
    public static final void styleItem(float size, Style style, boolean isSelected, String caption, ValueCallback onStyleClicked, Composer composer, int changed, int defaults) {
        // defaults has one bit per parameter, 1 for size up to 16 for onStyleClicked. A set bit
        // writes 6 into that slot of dirty instead of asking the composer, for example 48 = 6<<3
        // for style.
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(onStyleClicked, "onStyleClicked");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1042380795);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedFloat(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedBoolean(isSelected) ? 256 : 128;
        }
        // caption's slot is filled in every branch, but the null default is applied only once the
        // body runs, so a skipped call keeps captionValue as passed.
        int captionDefault = defaults & 8;
        String captionValue;
        if (captionDefault != 0) {
            dirty |= 3072;
            captionValue = caption;
        } else if ((changed & 7168) == 0) {
            captionValue = caption;
            dirty |= composerImpl.changed(caption) ? 2048 : 1024;
        } else {
            captionValue = caption;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onStyleClicked) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, all five slots unchanged; 46811 keeps the 2 and 8 bits of
        // each slot and drops the 4 bit, so a slot holding 6 from a default also matches.
        if ((dirty & 46811) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (captionDefault != 0) {
                captionValue = null;
            }
            // switchMap turns the ordinal into 1 for MONTHLY, 2 for WEEKLY and 0 for any other
            // type, which lands in default. Each switch reads it again, so a WEEKLY style gets
            // weeklyTextColor, weeklyBackgroundColor, weeklyIconColor, weeklyIconRes and
            // weeklyBadgeRes.
            StyleType type = style.getType();
            int[] switchMap = StyleTypeMapping.$SwitchMap$com$weldeto$laika$data$main$datasource$local$style$StyleType;
            long textColor;
            switch (switchMap[type.ordinal()]) {
                case 1:
                    textColor = monthlyTextColor;
                    break;
                case 2:
                    textColor = weeklyTextColor;
                    break;
                default:
                    textColor = defaultTextColor;
                    break;
            }
            long backgroundColor;
            switch (switchMap[style.getType().ordinal()]) {
                case 1:
                    backgroundColor = monthlyBackgroundColor;
                    break;
                case 2:
                    backgroundColor = weeklyBackgroundColor;
                    break;
                default:
                    backgroundColor = defaultBackgroundColor;
                    break;
            }
            long iconColor;
            switch (switchMap[style.getType().ordinal()]) {
                case 1:
                    iconColor = monthlyIconColor;
                    break;
                case 2:
                    iconColor = weeklyIconColor;
                    break;
                default:
                    iconColor = defaultIconColor;
                    break;
            }
            int iconRes;
            switch (switchMap[style.getType().ordinal()]) {
                case 1:
                    iconRes = monthlyIconRes;
                    break;
                case 2:
                    iconRes = weeklyIconRes;
                    break;
                default:
                    iconRes = defaultIconRes;
                    break;
            }
            int badgeRes;
            switch (switchMap[style.getType().ordinal()]) {
                case 1:
                    badgeRes = monthlyBadgeRes;
                    break;
                case 2:
                    badgeRes = weeklyBadgeRes;
                    break;
                default:
                    badgeRes = defaultBadgeRes;
                    break;
            }
            // Unselected items get black content, white labels, the plain icon and a transparent
            // background; selected items get white content and the type's text color.
            long contentColor = isSelected ? ColorValue.WHITE : ColorValue.BLACK;
            long labelColor = isSelected ? textColor : ColorValue.WHITE;
            int imageRes = isSelected ? badgeRes : iconRes;
            long cardBackground = isSelected ? backgroundColor : ColorValue.TRANSPARENT;
            // iconColor goes in as styleButton's backgroundColor argument, and the click action
            // bundles onStyleClicked with this style. dirty & 14 forwards size's slot and 3072
            // writes 6 into the content slot; the color and click slots stay zero, so styleButton
            // compares those itself.
            styleButton(size, iconColor, new DispatchAction(8, onStyleClicked, style),
                    ComposeSupport.composableLambda(composerImpl, 1578161656, new StyleItemContentLambda(labelColor, style, captionValue, imageRes, contentColor, cardBackground)),
                    composerImpl, dirty & 14 | 3072);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // captionValue here is null when the caption default was applied; the original changed
            // and defaults are passed along unchanged.
            scopeUpdate.block = new StyleItemRestartLambda(size, style, isSelected, captionValue, onStyleClicked, changed, defaults);
        }
    }

    // Round badge with the order text laid out in a box.
    public static final void sectionTitle(Modifier modifier, String order, Composer composer, int changed) {
        // modifier sits in slot 0 and order in slot 1 of changed, so 18 = 2+16 is the
        // all-unchanged value for the skip check.
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(order, "order");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-3238747);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(order) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
            Modifier badgeModifier = androidx.compose.foundation.a_2.f(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.h(modifier, 24), Shapes.CIRCLE), ColorValue.WHITE, DefaultSpec.RECTANGLE);
            Alignment alignment = Alignments.BOX_ALIGNMENT;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(alignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            LocalMap localMap = composerImpl.currentLocalMap();
            UiNode.COMPANION.getClass();
            NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            ComposableContent materialized = androidx.compose.ui.layout.a_2.j(badgeModifier);
            if (!(composerImpl.applier instanceof NodeApplier)) {
                com.bumptech.glide.d_2.H();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created from the factory constructor;
            // later the existing node is reused, and the measure policy and locals are written to
            // it in both cases.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSupport.updateValue(composerImpl, measurePolicy, LayoutNodeFactory.SET_MEASURE_POLICY);
            ComposeSupport.updateValue(composerImpl, localMap, LayoutNodeFactory.SET_LOCALS);
            LayoutSetter keyHashSetter = LayoutNodeFactory.SET_KEY_HASH;
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, avoiding a rewrite of an unchanged value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            ComposerHelpers.applyContent(0, materialized, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // The text color is read from a color resource through the composer rather than from
            // one of the constants above.
            long textColor = com.bumptech.glide.d_2.t(2131099708, composerImpl);
            FontWeight fontWeight = FontWeight.EMPHASIS;
            // (dirty >> 3) & 14 moves order's slot down into the text call's first slot; the
            // modifier argument is null, so the caller's modifier reaches only the box.
            BasicText.text(order, null, textColor, com.bumptech.glide.d_2.E(15), null, fontWeight, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, null, null, composerImpl, (dirty >> 3) & 14 | 199680, 3120, 120274);
            ComposerHelpers.endNodeGroups(composerImpl, false, true, false, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures modifier, order and the caller's changed value.
            scopeUpdate.block = new TextToImageParams(modifier, order, changed, 26);
        }
    }
}
