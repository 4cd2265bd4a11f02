/*
 * Renders several unrelated UI pieces through one three-argument function object: a lazily
 * subcomposed item list, a text-cursor modifier, fading and scaling popup and tooltip boxes,
 * padded screens, an action card and a zoomable image. The constructor stores four captured values
 * and a selector. invoke casts its three arguments to the receiver, composer handle and changed
 * flags that the selected branch expects, and hands selectors 2, 3, 4, 6 and the default on to d
 * or e, which switch on the same selector. Every branch follows one composer routine: test the
 * changed bits to decide whether to skip, fetch remembered values with the empty sentinel meaning
 * "not created yet", and close each group it opens. Each selector must come with captured values
 * of the types its branch casts to, or the casts fail at run time.
 */
package androidx.compose.foundation.lazy.layout

import actions.PairAction
import actions.WrappedAction
import alignment.TextAlignValue
import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import anim.Animatables
import anim.Easings
import anim.FloatAnimatable
import anim.TweenAnim
import buttons.ButtonLook
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import composition.ComposeHelpers
import composition.ComposerCore
import composition.ComposerDefaults
import composition.ComposerHandle
import composition.ComposerUpdater
import composition.Effects
import composition.IntStateHolder
import composition.IntStateImpl
import composition.MutableValueState
import composition.NodeApplier
import composition.ValueState
import controls.FadeEffect
import controls.ScaleEffect
import controls.TextViews
import controls.TooltipHost
import controls.TooltipSemantics
import controls.TooltipState
import drawing.CursorDraw
import fonts.TextWeight
import indicators.Indicators
import inputtext.InputValue
import inputtext.OffsetMap
import itemlambda.ItemContentProvider
import java.io.File
import kotlin.jvm.internal.Lambda
import layoutscope.Arrangements
import layoutscope.BoxPolicies
import layoutscope.CardColumnScope
import layoutscope.ColumnPolicies
import layoutscope.Paddings
import layoutscope.ZoomBoxScope
import lists.ListOps
import measure.SubcomposeLayouts
import measure.SubcomposeState
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.UiModifier
import nodes.UiNodeOps
import pagedata.PageData
import pages.PageContents
import pagestate.PageUiState
import paint.Colors
import paint.PaintBrush
import paint.SolidPaint
import popups.FadeInEffect
import popups.PopupCallback
import popups.PopupState
import popups.ScaleInEffect
import popups.SemanticsConfig
import app.photo.PreviewContext
import app.photo.PreviewState
import saving.SaveableHolder
import screens.ScreenContents
import semantics.SemanticsModifiers
import subcompose.MeasureBlock
import support.Refs
import textinput.CursorBlinkEffect
import textinput.InputFieldState
import textstyle.SelectionRange
import textstyle.TextLook
import updates.NodeUpdates
import widgets.Widgets
import zoom.ZoomBounds
import zoom.ZoomImage
import zoom.ZoomImages
import zoom.ZoomSettings
import zoom.ZoomTransform

/** Several composable lambda bodies merged into one class; [b] selects which one [invoke] runs. */
@Suppress("UNCHECKED_CAST")
class w_2(o1: Any?, o2: Any?, o3: Any?, o4: Any?, i1: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch run by invoke, d and e. Values 0 to 7 have their own cases, and any other
     * value reaches the preview box in the default branch of d, such as the 8 set by the secondary
     * constructor.
     */
    @JvmField
    val b: Int = i1

    /**
     * First captured value, whose type depends on b: a nullable f0_2 for 0, a PaintBrush for 1, a
     * TooltipState for 3, the title String for 4, the click action for 5, a Function0 for 6, a
     * ZoomSettings for 7 and a PreviewContext for 8.
     */
    @JvmField
    val c: Any? = o1

    /**
     * Second captured value: an InputFieldState for 1, the TooltipState compared against c for 3,
     * the subtitle for 4, a ButtonLook for 5, a second Function0 for 6, a ZoomImage for 7 and the
     * aspect-ratio state for the preview.
     */
    @JvmField
    val d: Any? = o2

    /**
     * Third captured value: the list whose filtered size sets the animation delay in e, the item
     * array for 4, the name text for 5, the page UI state holder for 6, a ZoomTransform for 7 and
     * the file state for the preview.
     */
    @JvmField
    val e: Any? = o3

    /**
     * Fourth captured value: the items state for 0, an OffsetMap for 1, the PopupState or
     * TooltipHost for 2 and 3, the index state for 4, the details text for 5, the page data state
     * for 6, ZoomBounds for 7 and the preview state for 8.
     */
    @JvmField
    val f: Any? = o4

    /**
     * Builds the preview variant with selector 8. The arguments are reordered so that ratioState
     * lands in d, fileState in e and previewState in f, which is exactly where the default branch
     * of the d method reads them.
     */
    constructor(
        context: PreviewContext,
        previewState: MutableValueState,
        ratioState: MutableValueState,
        fileState: MutableValueState
    ) : this(context, ratioState, fileState, previewState, 8)

    /**
     * Draws the body of a padded screen for selector 4, selector 6 and the default. The paddings
     * are the receiver, and changed carries its change bits as supplied by the caller.
     */
    fun d(paddings: Paddings, composer: ComposerHandle, changed: Int) {
        val zero: Int = 0
        val topStart = Alignments.topStart
        val emptyModifier = EmptyModifier.instance
        val unchanged = 2
        when (b) {
            4 -> {
                // Skip test: unless the caller already filled bits 0xe, they get 4 if the paddings
                // changed and 2 if not. With changed 16 and unchanged paddings, 16 or 2 is 18, and
                // 18 and 0x5b is 18, so the group is skipped whenever the composer is skipping.
                // With changed 0 the result is 2, and the body runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerCore).changed(paddings)) 4 else unchanged) else changed) and 0x5b) == 18) {
                    val skipping = composer as ComposerCore
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The paddings are applied to the empty modifier, so this box takes no other
                // modifier from its caller.
                val modifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, paddings)
                val title = c as String
                val subtitle = d as String
                val items = e as Array<Any?>
                val indexState = f as IntStateHolder
                val core = composer as ComposerCore
                core.startReplaceableGroup(733328855)
                val policy = BoxPolicies.rememberBoxPolicy(topStart, false, core)
                core.startReplaceableGroup(-1323940314)
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val factory = UiNodeOps.factory
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                // A layout node can only be built when the composer's applier is a NodeApplier;
                // with any other applier the branch ends with a NullPointerException.
                if (core.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                core.startReusableNode()
                // On insertion a fresh node comes from the factory; on recomposition the existing
                // node is kept and only the setters below refresh it.
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                // Measure policy and composition locals are pushed on every pass, while the key
                // hash is written only on insertion or when the remembered hash differs from the
                // current one.
                NodeUpdates.set(core, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdates.set(core, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (core.inserting || core.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(core, content, core, zero, 2058660585)
                // The item is picked by the index state's current int, so an index outside the
                // array throws. With three items and index 1, the second item is passed together
                // with the title and subtitle.
                ScreenContents.itemContent(title, subtitle, core, items[(indexState as IntStateImpl).currentInt()])
                ComposeHelpers.endContent(core, false, true, false, false)
                return
            }
            6 -> {
                // Same skip test as selector 4, kept in a mutable value so the computed paddings
                // bits can be forwarded to the page.
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ComposerCore).changed(paddings)) 4 else unchanged)
                }
                if ((flags and 0x5b) == 18) {
                    val skipping = composer as ComposerCore
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Both state holders are read at this point, so e must hold a PageUiState and f a
                // PageData. Only the paddings' bits, flags and 0xe, go on as the page's changed
                // value.
                PageContents.paddedPage(
                    paddings,
                    (e as MutableValueState).value as PageUiState,
                    (f as ValueState).value as PageData,
                    c as Function0<*>,
                    d as Function0<*>,
                    composer,
                    flags and 0xe
                )
                return
            }
            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerCore).changed(paddings)) 4 else unchanged) else changed) and 0x5b) == 18) {
                    val skipping = composer as ComposerCore
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Unlike selector 4, the paddings are applied on top of c_2.c instead of the empty
                // modifier.
                val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, paddings)
                val context = c as PreviewContext
                val previewState = f as ValueState
                val ratioState: ValueState = d as MutableValueState
                val fileState: ValueState = e as MutableValueState
                val core = composer as ComposerCore
                core.startReplaceableGroup(733328855)
                val policy = BoxPolicies.rememberBoxPolicy(topStart, false, core)
                core.startReplaceableGroup(-1323940314)
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val factory = UiNodeOps.factory
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (core.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdates.set(core, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdates.set(core, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (core.inserting || core.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(core, content, core, zero, 2058660585)
                // The preview receives the current values of the three states plus the context; a
                // state holding null or a value of another type makes its cast fail.
                Widgets.previewContent(
                    previewState.value as PreviewState,
                    ratioState.value as AspectRatio,
                    fileState.value as File,
                    context,
                    core,
                    520
                )
                // The optional overlay gets its own replaceable group, so showing or hiding it
                // does not shift the positions of the slots that follow.
                core.startReplaceableGroup(1142946622)
                // The overlay is drawn only while the preview state reports busy; once busy is
                // false, the next composition leaves it out.
                if ((previewState.value as PreviewState).busy) {
                    Indicators.progressOverlay(emptyModifier, core, 6, 0)
                }
                ComposeHelpers.endContent(core, false, false, true, false)
                core.endGroup(false)
                return
            }
        }
    }

    /**
     * Wraps content in a box that fades and scales. Selector 2 drives the animation with a
     * PopupState callback; every other selector compares two tooltips and uses a remembered
     * dismiss action. content is invoked inside the box and gets only its own change bits.
     */
    fun e(content: Function2<Any?, Any?, Any?>, composer: ComposerHandle, changed: Int) {
        val topStart = Alignments.topStart
        val empty = ComposerDefaults.empty
        val zero: Int = 0
        val emptyModifier = EmptyModifier.instance
        val changedMark = 4
        val unchanged = 2
        var flags = changed
        when (b) {
            2 -> {
                if ((flags and 0xe) == 0) {
                    // The content lambda is compared by instance: 4 marks it changed, 2 unchanged.
                    flags = flags or (if ((composer as ComposerCore).changedInstance(content)) 4 else unchanged)
                }
                if ((flags and 0x5b) == 18) {
                    val skipping = composer as ComposerCore
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                Refs.retain(c)
                Refs.retain(d)
                // shown is true on this path, so the duration is 150, the alpha starts at 0 and
                // the scale starts at 0.8.
                val shown = null == null
                val duration: Int = if (shown) 150 else 75
                // Delay depends on the filtered list: exactly one element gives 0, any other size
                // gives 75. With two elements the alpha spec becomes a 150 tween delayed by 75.
                val delay: Int = if (shown && ListOps.filtered(e as List<*>).size != 1) 75 else 0
                val alphaEasing = Easings.alphaEasing
                val alphaSpec = TweenAnim(duration, delay, alphaEasing)
                Refs.retain(c)
                val popupState = f as PopupState
                // A new callback around the popup state is built on each composition and handed to
                // the fade effect.
                val callback = PopupCallback(4, null, popupState)
                val core = composer as ComposerCore
                // The alpha animatable is remembered once, so recomposition keeps its current
                // value and the effect animates on from there instead of resetting it.
                var alphaHolder = ComposeHelpers.startGroupsAndRemembered(core, 1016418159, -492369756)
                if (alphaHolder === empty) {
                    alphaHolder = Animatables.animatableOf(if (!shown) 1.0f else 0.0f)
                    core.updateRememberedValue(alphaHolder)
                }
                core.endGroup(false)
                val alpha = alphaHolder as FloatAnimatable
                // The effect is keyed on shown, so it restarts only when shown flips, and it
                // receives the alpha, the tween spec and the callback.
                Effects.launchedEffect(shown, FadeInEffect(alpha, shown, alphaSpec, callback, null), core)
                val alphaState = alpha.state
                core.endGroup(false)
                val scaleEasing = Easings.scaleEasing
                val scaleSpec = TweenAnim(duration, delay, scaleEasing)
                core.startReplaceableGroup(2003504988)
                core.startReplaceableGroup(-492369756)
                var scaleHolder = core.rememberedValue()
                if (scaleHolder === empty) {
                    // Scale uses the same duration and delay as alpha, so both animations start
                    // and end together.
                    scaleHolder = Animatables.animatableOf(if (!shown) 1.0f else 0.8f)
                    core.updateRememberedValue(scaleHolder)
                }
                core.endGroup(false)
                val scale = scaleHolder as FloatAnimatable
                Effects.launchedEffect(shown, ScaleInEffect(scale, shown, scaleSpec, null), core)
                val scaleState = scale.state
                core.endGroup(false)
                // The current scale is passed in two argument positions and the alpha in a third.
                // All three are read from the animatables' state on each composition.
                val animated = androidx.compose.ui.graphics.a_2.n(
                    emptyModifier,
                    (scaleState.valueState.value as Number).toFloat(),
                    (scaleState.valueState.value as Number).toFloat(),
                    (alphaState.valueState.value as Number).toFloat(),
                    0.0f,
                    null,
                    false,
                    131064
                )
                Refs.retain(c)
                // Semantics are added on top of the animated modifier, so the box node carries
                // both.
                val withSemantics = SemanticsModifiers.semantics(animated, false, SemanticsConfig(0))
                core.startReplaceableGroup(733328855)
                val policy = BoxPolicies.rememberBoxPolicy(topStart, false, core)
                core.startReplaceableGroup(-1323940314)
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val factory = UiNodeOps.factory
                val boxContent = androidx.compose.ui.layout.a_2.j(withSemantics)
                if (core.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdates.set(core, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdates.set(core, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (core.inserting || core.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(core, boxContent, core, zero, 2058660585)
                // Only the content argument's bits, flags and 0xe, are forwarded.
                content.invoke(core, flags and 0xe)
                // These four endGroup calls close what was opened for the box, in reverse order;
                // dropping or reordering one leaves the composer's groups unbalanced.
                core.endGroup(false)
                core.endGroup(true)
                core.endGroup(false)
                core.endGroup(false)
                return
            }
            else -> {
                // This path uses a different bit layout: the mask is 6, and skipping needs flags
                // and 0x13 to equal 18. With changed 16 and the same content instance, 16 or 2
                // gives 18, and 18 and 0x13 is 18, so the group skips.
                if ((flags and 6) == 0) {
                    flags = flags or (if (!(composer as ComposerCore).changedInstance(content)) 2 else changedMark)
                }
                if ((flags and 0x13) == 18) {
                    val skipping = composer as ComposerCore
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val tooltip = c as TooltipState
                // shown is true only when the captured tooltip equals the one in d. Otherwise the
                // duration drops to 75, the delay to 0, and both animatables start at 1.
                val shown = tooltip == (d as TooltipState)
                val duration: Int = if (shown) 150 else 75
                val delay: Int = if (shown && ListOps.filtered(e as List<*>).size != 1) 75 else 0
                val alphaEasing = Easings.alphaEasing
                val alphaSpec = TweenAnim(duration, delay, alphaEasing)
                val core = composer as ComposerCore
                core.startReplaceableGroup(870026295)
                val tooltipChanged = core.changed(tooltip)
                val host = f as TooltipHost
                // The dismiss action is rebuilt when the tooltip changes by equality or the host
                // by instance. Otherwise the remembered PairAction is reused, so the fade block
                // sees a stable onDismiss.
                val dismissChanged = tooltipChanged or core.changedInstance(host)
                var dismissHolder = core.rememberedValue()
                if (dismissChanged || dismissHolder === empty) {
                    dismissHolder = PairAction(7, tooltip, host)
                    core.updateRememberedValue(dismissHolder)
                }
                val onDismiss = dismissHolder as Function0<*>
                core.endGroup(false)
                core.startReplaceableGroup(1431889134)
                core.startReplaceableGroup(1730440772)
                var alphaHolder = core.rememberedValue()
                if (alphaHolder === empty) {
                    alphaHolder = Animatables.animatableOf(if (!shown) 1.0f else 0.0f)
                    core.updateRememberedValue(alphaHolder)
                }
                val alpha = alphaHolder as FloatAnimatable
                core.endGroup(false)
                val fadeKey: Boolean = shown
                core.startReplaceableGroup(1730440850)
                // The fade block is rebuilt when any of its four inputs changes, but the launch
                // below is keyed only on shown.
                val fadeChanged = core.changedInstance(alpha) or core.changedBoolean(shown) or
                    core.changedInstance(alphaSpec) or core.changed(onDismiss)
                var fadeHolder = core.rememberedValue()
                if (fadeChanged || fadeHolder === empty) {
                    fadeHolder = FadeEffect(alpha, shown, alphaSpec, onDismiss, null)
                    core.updateRememberedValue(fadeHolder)
                }
                val fadeBlock = fadeHolder as Function2<Any?, Any?, Any?>
                core.endGroup(false)
                Effects.launchedEffect(fadeKey, fadeBlock, core)
                val alphaState = alpha.state
                core.endGroup(false)
                val scaleEasing = Easings.scaleEasing
                val scaleSpec = TweenAnim(duration, delay, scaleEasing)
                core.startReplaceableGroup(1966809761)
                core.startReplaceableGroup(-92311588)
                var scaleHolder = core.rememberedValue()
                if (scaleHolder === empty) {
                    scaleHolder = Animatables.animatableOf(if (!shown) 1.0f else 0.8f)
                    core.updateRememberedValue(scaleHolder)
                }
                val scale = scaleHolder as FloatAnimatable
                core.endGroup(false)
                val scaleKey: Boolean = shown
                core.startReplaceableGroup(-92311508)
                // The scale block is rebuilt on changes to scale, shown or scaleSpec; unlike the
                // fade block, it gets no dismiss action.
                val scaleChanged = core.changedInstance(scale) or core.changedBoolean(shown) or core.changedInstance(scaleSpec)
                var scaleEffectHolder = core.rememberedValue()
                if (scaleChanged || scaleEffectHolder === empty) {
                    scaleEffectHolder = ScaleEffect(scale, shown, scaleSpec, null)
                    core.updateRememberedValue(scaleEffectHolder)
                }
                val scaleBlock = scaleEffectHolder as Function2<Any?, Any?, Any?>
                core.endGroup(false)
                Effects.launchedEffect(scaleKey, scaleBlock, core)
                val scaleState = scale.state
                core.endGroup(false)
                val animated = androidx.compose.ui.graphics.a_2.n(
                    emptyModifier,
                    (scaleState.valueState.value as Number).toFloat(),
                    (scaleState.valueState.value as Number).toFloat(),
                    (alphaState.valueState.value as Number).toFloat(),
                    0.0f,
                    null,
                    false,
                    131064
                )
                core.startReplaceableGroup(870027225)
                // The semantics block is remembered and rebuilt only when the tooltip changes.
                val semanticsChanged = core.changed(tooltip)
                var semanticsHolder = core.rememberedValue()
                if (semanticsChanged || semanticsHolder === empty) {
                    semanticsHolder = TooltipSemantics(tooltip, 0)
                    core.updateRememberedValue(semanticsHolder)
                }
                val semanticsBlock = semanticsHolder as Function1<Any?, Any?>
                core.endGroup(false)
                val withSemantics = SemanticsModifiers.semantics(animated, false, semanticsBlock)
                core.startReplaceableGroup(733328855)
                val policy = BoxPolicies.rememberBoxPolicy(topStart, false, core)
                core.startReplaceableGroup(-1323940314)
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val factory = UiNodeOps.factory
                val boxContent = androidx.compose.ui.layout.a_2.j(withSemantics)
                if (core.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdates.set(core, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdates.set(core, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (core.inserting || core.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(core, boxContent, core, zero, 2058660585)
                // Same forwarding and the same four closing calls as the popup branch.
                content.invoke(core, flags and 0xe)
                core.endGroup(false)
                core.endGroup(true)
                core.endGroup(false)
                core.endGroup(false)
                return
            }
        }
    }

    /**
     * Entry point. p1 is the receiver, p2 the composer and p3 the changed flags as a Number.
     * Selector 1 returns a UiModifier; every other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = ComposerDefaults.empty
        var emptyModifier: UiModifier = EmptyModifier.instance
        when (b) {
            0 -> {
                val saveable = p1 as SaveableHolder
                val composer = p2 as ComposerHandle
                (p3 as Number).toInt()
                val itemsState = f as ValueState
                val core = composer as ComposerCore
                // The item factory is remembered once with no keys. It reads items through the
                // state holder, not through a copy of its value.
                core.startReplaceableGroup(-492369756)
                var factoryHolder = core.rememberedValue()
                if (factoryHolder === empty) {
                    factoryHolder = q_2(saveable, ItemContentProvider(itemsState, 2))
                    core.updateRememberedValue(factoryHolder)
                }
                core.endGroup(false)
                val itemFactory = factoryHolder as q_2
                core.startReplaceableGroup(-492369756)
                var stateHolder = core.rememberedValue()
                // The SubcomposeState wraps t_2 of that same factory and is also remembered once,
                // so the two stay paired across recompositions.
                if (stateHolder === empty) {
                    stateHolder = SubcomposeState(t_2(itemFactory))
                    core.updateRememberedValue(stateHolder)
                }
                core.endGroup(false)
                val subcomposeState = stateHolder as SubcomposeState
                val prefetch = c as f0_2?
                core.startReplaceableGroup(-1523807258)
                // o_2.e runs only when a non-null prefetch value was captured. The surrounding
                // group is opened and closed either way, so the group structure is the same in
                // both cases.
                if (prefetch != null) {
                    o_2.e(prefetch, itemFactory, subcomposeState, core, 576)
                }
                core.endGroup(false)
                val modifier = d as UiModifier
                val measure = e as Function2<Any?, Any?, Any?>
                // The measure block is rebuilt when either the item factory or the measure lambda
                // changes, and is reused otherwise.
                core.startReplaceableGroup(511388516)
                val measureChanged = core.changed(itemFactory) or core.changed(measure)
                var measureHolder = core.rememberedValue()
                if (measureChanged || measureHolder === empty) {
                    measureHolder = MeasureBlock(4, itemFactory, measure)
                    core.updateRememberedValue(measureHolder)
                }
                core.endGroup(false)
                // The subcompose layout gets the remembered state, the captured modifier and the
                // remembered measure block.
                SubcomposeLayouts.subcomposeLayout(
                    subcomposeState,
                    modifier,
                    measureHolder as Function2<Any?, Any?, Any?>,
                    core,
                    8,
                    0
                )
                return Unit
            }
            1 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as ComposerHandle
                (p3 as Number).toInt()
                val core = composer as ComposerCore
                // The cursor alpha animatable starts at 1 and is remembered across compositions.
                var alphaHolder = ComposeHelpers.startGroupsAndRemembered(core, 1634330012, -492369756)
                if (alphaHolder === empty) {
                    alphaHolder = Animatables.animatableOf(1.0f)
                    core.updateRememberedValue(alphaHolder)
                }
                core.endGroup(false)
                val cursorAlpha = alphaHolder as FloatAnimatable
                val brush = c as PaintBrush
                // The cursor counts as invisible only when the brush is a SolidPaint with the
                // unspecified color; any other brush, including non-solid ones, counts as visible.
                val cursorVisible = if (brush is SolidPaint && brush.color == Colors.unspecified) 0 else 1
                val fieldState = d as InputFieldState
                // The cursor is drawn only when the field is focused, the selection is collapsed
                // and the brush is visible.
                if (fieldState.isFocused()) {
                    val value = e as InputValue
                    if (SelectionRange.isCollapsed(value.selection) && cursorVisible != 0) {
                        val range = SelectionRange(value.selection)
                        val blink = CursorBlinkEffect(cursorAlpha, null)
                        // The blink effect is keyed on the text and the selection range, so typing
                        // or moving the caret restarts it.
                        Effects.launchedEffect2(value.text, range, blink, core)
                        // In this case the caller's modifier is returned with CursorDraw attached;
                        // in all other cases the result is EmptyModifier.instance, not the
                        // modifier passed in.
                        emptyModifier = androidx.compose.ui.draw.a_2.f(
                            modifier,
                            CursorDraw(cursorAlpha, f as OffsetMap, value, fieldState, brush, 1)
                        )
                    }
                }
                // Second endGroup, matching the two keys given to startGroupsAndRemembered. It
                // must run on every path, which is why it follows the conditional block.
                core.endGroup(false)
                return emptyModifier
            }
            2 -> {
                // Selectors 2 and 3 both land in e, which tells them apart by b.
                e(p1 as Function2<Any?, Any?, Any?>, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            3 -> {
                e(p1 as Function2<Any?, Any?, Any?>, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            4 -> {
                d(p1 as Paddings, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                val scope = p1 as CardColumnScope
                val composer = p2 as ComposerHandle
                val changedFlags = (p3 as Number).toInt()
                // Skips when bit 16 is set and bits 1 and 64 are clear. The scope argument is not
                // checked for changes.
                if ((changedFlags and 0x51) == 16) {
                    val skipping = composer as ComposerCore
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val onAction = c as Function0<*>
                val buttonLook = d as ButtonLook
                val name = e as String
                val details = f as String
                val core = composer as ComposerCore
                core.startReplaceableGroup(-483455358)
                // The column stacks its children in order from the top, aligned to the start:
                // title, button, name line, details.
                val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, core)
                core.startReplaceableGroup(-1323940314)
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val factory = UiNodeOps.factory
                val content = androidx.compose.ui.layout.a_2.j(fillWidth)
                if (core.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdates.set(core, policy, UiNodeOps.setMeasurePolicy)
                NodeUpdates.set(core, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (core.inserting || core.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, core, keyHash, setKeyHash)
                }
                // This branch starts the content through a ComposerUpdater wrapper, where the box
                // branches pass core directly.
                ComposeHelpers.startContentWith(0, content, ComposerUpdater(core), core, 2058660585)
                val horizontal = 16f
                val titleModifier = androidx.compose.foundation.layout.a_2.p(emptyModifier, horizontal, 70f, horizontal, 0.0f, 8)
                    .then(fillWidth)
                val titleSize = com.bumptech.glide.d_2.E(18)
                val titleColor = com.bumptech.glide.d_2.t(2131100579, core)
                val titleWeight = TextWeight.heading
                val titleStyle = TextLook(titleColor, titleSize, titleWeight, null, null, 0L, null, 0, 0L, 16777208)
                TextViews.text(
                    kotlin.jvm.internal.k_2.R(2132083008, core), titleModifier, 0L, 0L, null, null, null, 0L, null,
                    TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, core, 0, 0, 65020
                )
                val buttonPadding = 20f
                val buttonModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, buttonPadding, horizontal, buttonPadding, 0.0f, 8)
                val label = kotlin.jvm.internal.k_2.R(2132083017, core)
                // The click wrapper is rebuilt only when onAction changes; the button receives the
                // wrapper, not onAction itself.
                core.startReplaceableGroup(-862354448)
                val actionChanged = core.changed(onAction)
                var clickHolder = core.rememberedValue()
                if (actionChanged || clickHolder === empty) {
                    clickHolder = WrappedAction(onAction, 21)
                    core.updateRememberedValue(clickHolder)
                }
                val onClick = clickHolder as Function0<*>
                core.endGroup(false)
                Widgets.actionButton(
                    buttonModifier, label, onClick, buttonLook, 0, false, 0.0f, 0.0f, 0.0f, 0.0f, null, null, false,
                    null, core, 0, 0, 16368
                )
                val nameModifier = androidx.compose.foundation.layout.a_2.p(emptyModifier, horizontal, 18f, horizontal, 0.0f, 8)
                    .then(fillWidth)
                val nameSize = com.bumptech.glide.d_2.E(13)
                val nameColor = com.bumptech.glide.d_2.t(2131100583, core)
                val nameStyle = TextLook(nameColor, nameSize, null, null, null, 0L, null, 0, 0L, 16777212)
                // The name line is a formatted resource string with name as its only argument,
                // while the details text is shown unchanged.
                TextViews.text(
                    kotlin.jvm.internal.k_2.S(2132083018, arrayOf<Any?>(name), core), nameModifier, 0L, 0L, null, null,
                    null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, nameStyle, core, 0, 0, 65020
                )
                val detailsModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, horizontal, 7f, horizontal, horizontal)
                    .then(fillWidth)
                val detailsSize = com.bumptech.glide.d_2.E(13)
                val detailsColor = com.bumptech.glide.d_2.t(2131100583, core)
                val detailsStyle = TextLook(detailsColor, detailsSize, null, null, null, 0L, null, 0, 0L, 16777212)
                TextViews.text(
                    details, detailsModifier, 0L, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0,
                    0, null, detailsStyle, core, 0, 0, 65020
                )
                ComposeHelpers.endContent(core, false, true, false, false)
                return Unit
            }
            6 -> {
                d(p1 as Paddings, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                val scope = p1 as ZoomBoxScope
                val composer = p2 as ComposerHandle
                val changedFlags = (p3 as Number).toInt()
                // Same skip test as the padded screens, with the ZoomBoxScope receiver checked for
                // changes.
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if ((composer as ComposerCore).changed(scope)) 4 else 2) else changedFlags) and 0x5b) == 18) {
                    val skipping = composer as ComposerCore
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val fillSize: FillElement = androidx.compose.foundation.layout.c_2.c
                // The background is always drawn; the image is added only when the ZoomImage holds
                // a bitmap.
                ScreenContents.backgroundContent(fillSize, c as ZoomSettings, composer, 70)
                val bitmap: Bitmap? = (d as ZoomImage).bitmap
                if (bitmap != null) {
                    val transform = e as ZoomTransform
                    val bounds = f as ZoomBounds
                    // The image is centered in the fill-size area and gets the bitmap's pixel
                    // width and height together with the captured transform and bounds.
                    ZoomImages.zoomableImage(
                        scope.align(fillSize, Alignments.center),
                        bitmap.width,
                        bitmap.height,
                        transform,
                        bounds,
                        composer,
                        4096
                    )
                }
                return Unit
            }
            else -> {
                // Every other selector, such as the 8 set by the secondary constructor, reaches
                // the preview box in d.
                d(p1 as Paddings, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
