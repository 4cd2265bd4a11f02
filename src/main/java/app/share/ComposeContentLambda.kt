/*
 * Packs several composable bodies into one two-argument function object, and caseIndex picks the
 * body at call time. Case 0 forwards a transition and its content, and case 1 forwards five slots
 * and a style to SlotScreen.show. Cases 2 and 3 and every other value lay out screens inside a
 * ConstraintScope. Each constructor fills the same eight fields in its own order, and
 * renderContent casts them back to the types its case expects. The constraint cases share one
 * shape: an optional skip, a scope reset, refs created up front, children placed through
 * remembered constraint blocks, and a callback when the scope's helpers hash changed.
 */
package app.share

import actions.UriLaunchAction
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import anim.StateTransition
import app.bottom.BottomActions
import app.bottom.BottomState
import app.imageselect.ConstraintBuilder
import app.imageselect.MainScreenActions
import app.imageselect.MainScreenViewState
import app.imageselect.SourceSelectClick
import app.layers.LayersControlsActions
import app.layers.LayersControlsState
import arrange.Arrangements
import arrange.ColumnPolicies
import arrange.RowPolicies
import cards.CardStyles
import clicks.LaunchClick
import composeutil.ComposeStatics
import composeutil.ConstraintBlocks
import constraint.ConstraintScope
import graphics.Colors
import graphics.DefaultShapes
import grid.ImageGrid
import java.util.Locale
import kotlin.jvm.internal.Lambda
import material.Labels
import material.SlotScreen
import material.SlotStyle
import node.NodeSetters
import overlay.OverlayState
import panels.Panels
import prefs.ViewModeSource
import prefs.ViewModeStore
import results.ResultLauncher
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeFlags
import runtime.ComposeHelpers
import runtime.ComposeSentinels
import runtime.MutableValue
import runtime.NodeApplier
import screens.Screens
import shapes.RoundedShapes
import sharing.SharingConstraints
import sharing.SharingContent
import text.FontWeights
import textstyle.TextAlignment
import profile.Alignments
import profile.UiModifier
import profile.UiModifierRoot
import updater.NodeUpdater

// Composable content shared by several call sites; caseIndex selects which body is rendered.
class ComposeContentLambda private constructor(
    val caseIndex: Int,
    val intArg: Int,
    val receiver: Any?,
    val function: Function<*>?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {

    /**
     * Fixes caseIndex 1 and stores the slots out of declared order, with slot3 in function and
     * slot2 in arg4. Case 1 reads them back so SlotScreen.show gets slot1 through slot5 in
     * declared order, with style between slot4 and slot5.
     */
    constructor(
        number: Int,
        slot1: Function2<*, *, *>?,
        slot2: Function3<*, *, *, *>?,
        slot3: Function2<*, *, *>?,
        slot4: Function2<*, *, *>?,
        style: SlotStyle?,
        slot5: Function2<*, *, *>?,
    ) : this(1, number, slot1, slot3, slot4, style, slot5, slot2)

    /**
     * Fixes caseIndex 0. The fields keep the parameter order, so case 0 passes transition, mapper,
     * modifier, inSpec, outSpec and content on unchanged, with number as the stored flags.
     */
    constructor(
        transition: StateTransition?,
        mapper: Function1<*, *>?,
        modifier: UiModifier?,
        inSpec: TransitionIn?,
        outSpec: TransitionOut?,
        content: Function3<*, *, *, *>?,
        number: Int,
    ) : this(0, number, transition, mapper, modifier, inSpec, outSpec, content)

    /**
     * Serves the constraint-scope bodies. The caller picks caseIndex (2, 3 or any other value),
     * scope becomes the receiver, and onHelpersChanged is kept in function for the end-of-case
     * helpers check.
     */
    constructor(
        scope: ConstraintScope?,
        number: Int,
        onHelpersChanged: Function0<*>?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        caseIndex: Int,
    ) : this(caseIndex, number, scope, onHelpersChanged, arg1, arg2, arg3, arg4)

    override fun invoke(composer: ComposeContext, changed: Int) {
        renderContent(composer, changed)
    }

    /**
     * Each case casts the shared fields to its own types, so a field of the wrong type for the
     * chosen case fails at its cast. A non-null cast such as receiver as ConstraintScope also
     * fails on null.
     */
    fun renderContent(composer: ComposeContext, changed: Int) {
        val zero = 0
        val empty = ComposeSentinels.EMPTY
        val root = UiModifierRoot.INSTANCE
        when (caseIndex) {
            0 -> {
                // intArg or 1 sets bit 0 before the flags pass through updateChangedFlags. For
                // example, a stored intArg of 6 goes in as 7.
                kotlin.jvm.internal.k_2.d(
                    receiver as StateTransition?, function as Function1<*, *>?, arg1 as UiModifier?, arg2 as TransitionIn?,
                    arg3 as TransitionOut?, arg4 as Function3<*, *, *, *>?, composer,
                    ComposeFlags.updateChangedFlags(intArg or 1),
                )
            }

            1 -> {
                // Skips only when the two low bits of changed equal 2 and the composer reports it
                // may skip. So changed 2 or 6 qualifies, while 3 does not.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Passes 0 as its own changed flags instead of forwarding changed.
                SlotScreen.show(
                    intArg, receiver as Function2<*, *, *>?, arg4 as Function3<*, *, *, *>?, function as Function2<*, *, *>?,
                    arg1 as Function2<*, *, *>?, arg2 as SlotStyle?, arg3 as Function2<*, *, *>?, composer, 0,
                )
            }

            2 -> {
                // Kotlin reads this as ((changed and 0xb) xor 2) == 0. Bits 0, 1 and 3 must read
                // exactly 2, and bit 2 is ignored. So changed 2 or 6 may skip, while 3 or 10 never
                // does.
                if ((changed and 0xb xor 2) == 0) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = receiver as ConstraintScope
                // The hash is read before reset so the end of this case can tell whether composing
                // the children changed the scope's helpers.
                val helpersHash = scope.helpersHash
                scope.reset()
                val impl = composer as ComposeContextImpl
                impl.startGroup(444529898)
                // Both refs exist before either child is constrained, so the block for one child
                // can name the other.
                val refs = scope.createRefs()
                val titleRef = refs.first()
                val tilesRef = refs.second()
                val titleModifier = ConstraintScope.constrainAs(root, titleRef, SharingConstraints.TITLE)
                // Locale.ROOT keeps the uppercase result the same whatever the device locale is.
                val title = kotlin.jvm.internal.k_2.R(2132083274, impl).uppercase(Locale.ROOT)
                Labels.label(
                    title, titleModifier, com.bumptech.glide.d_2.t(2131100585, impl), com.bumptech.glide.d_2.E(18), null,
                    FontWeights.TITLE, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, impl, 199680, 0,
                    130512,
                )
                impl.startGroup(444530637)
                val refChanged = impl.changed(titleRef)
                val remembered = impl.rememberedValue()
                // The block is remembered in its own group. It is rebuilt only when titleRef
                // changed since the last composition or the slot is still empty, and otherwise the
                // same instance is reused.
                val constraints = (if (refChanged || remembered === empty) ComposeHelpers.rememberConstraintBlock(titleRef, 4, impl) else remembered) as Function1<*, *>
                impl.endGroup(false)
                val rowModifier = ConstraintScope.constrainAs(root, tilesRef, constraints)
                impl.startGroup(693286680)
                val policy = RowPolicies.rowMeasurePolicy(Arrangements.horizontalStart, Alignments.rowAlignment, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.keyHash
                val locals = impl.currentLocals()
                val factory = NodeSetters.create
                val content = androidx.compose.ui.layout.a_2.j(rowModifier)
                // The row node can be emitted only into a NodeApplier. Any other applier ends in a
                // thrown NullPointerException before a node is started.
                if (impl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new row node is created on first insertion. On recomposition the node already
                // at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when the remembered slot no longer
                // equals it, which avoids an update on every recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(impl, content, impl, zero, 2058660585)
                // Both tiles share the 86f width, 104f height, 10f corner radius and zero
                // elevation, so they render as a matching pair.
                val tileWidth = 86f
                val widthModifier = androidx.compose.foundation.layout.c_2.b(root, tileWidth)
                val tileHeight = 104f
                // Both click actions share the MutableValue from arg3. The first also gets the
                // launcher in arg1 and the Uri in arg2, and the second gets the launcher in arg4.
                val state = arg3 as MutableValue?
                val firstTile = androidx.compose.foundation.a_2.j(
                    androidx.compose.foundation.layout.c_2.k(widthModifier, tileHeight),
                    false, UriLaunchAction(8, arg1 as ResultLauncher?, arg2 as Uri?, state), 7,
                )
                val corner = 10f
                val shape = RoundedShapes.rounded(corner)
                val elevationValue = 0f
                val elevation = CardStyles.elevation(elevationValue, impl, 62)
                ComposeStatics.card(
                    firstTile, shape, CardStyles.colors(com.bumptech.glide.d_2.t(2131099682, impl), impl, 0), elevation, null,
                    SharingContent.FIRST_TILE, impl, 196608, 16,
                )
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.k(root, 28f), impl)
                val secondTile = androidx.compose.foundation.a_2.j(
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.b(root, tileWidth), tileHeight),
                    false, LaunchClick(26, arg4 as ResultLauncher?, state), 7,
                )
                val secondShape = RoundedShapes.rounded(corner)
                val secondElevation = CardStyles.elevation(elevationValue, impl, 62)
                ComposeStatics.card(
                    secondTile, secondShape, CardStyles.colors(com.bumptech.glide.d_2.t(2131099682, impl), impl, 0),
                    secondElevation, null, SharingContent.SECOND_TILE, impl, 196608, 16,
                )
                ComposeHelpers.endLayout(impl, false, true, false, false)
                impl.endGroup(false)
                // The stored function runs only when composing the children changed the helpers
                // hash read before reset. An unchanged hash leaves it uncalled.
                if (scope.helpersHash != helpersHash) {
                    (function as Function0<*>).invoke()
                }
            }

            3 -> {
                if ((changed and 0xb xor 2) == 0) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = receiver as ConstraintScope
                val helpersHash = scope.helpersHash
                scope.reset()
                val impl = composer as ComposeContextImpl
                impl.startGroup(-1393162851)
                val refs = scope.createRefs()
                val headerRef = refs.first()
                val bodyRef = refs.second()
                val footerRef = refs.third()
                val headerModifier = ConstraintScope.constrainAs(root, headerRef, ConstraintBuilder.HEADER)
                // The header, the source-select click, the grid or image area, and the footer
                // overlay all get this same MainScreenActions.
                val screenActions = arg1 as MainScreenActions?
                com.google.android.gms.common.internal.r_2.p(headerModifier, screenActions, impl, 0)
                impl.startGroup(-1393162342)
                val refChanged = impl.changed(headerRef)
                val remembered = impl.rememberedValue()
                // The body's block is remembered against headerRef, with the same rebuild rule as
                // the title block in case 2.
                val constraints = (if (refChanged || remembered === empty) ComposeHelpers.rememberConstraintBlock(headerRef, 14, impl) else remembered) as Function1<*, *>
                impl.endGroup(false)
                val columnModifier = ConstraintScope.constrainAs(root, bodyRef, constraints)
                impl.startGroup(-483455358)
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalTop, Alignments.columnAlignment, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.keyHash
                val locals = impl.currentLocals()
                val factory = NodeSetters.create
                val content = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (impl.applier !is NodeApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(impl, content, impl, zero, 2058660585)
                val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                val startPadding = 20f
                val endPadding = startPadding
                val paddedFill = androidx.compose.foundation.layout.a_2.p(fill, startPadding, 8f, endPadding, 0.0f, 8)
                // This cast has no null check, so a null arg3 throws here, while the other fields
                // are cast to nullable types.
                val viewState = arg3 as MainScreenViewState
                val enabled = viewState.enabled
                impl.startGroup(-1035394600)
                val actionsChanged = impl.changed(screenActions)
                var click = impl.rememberedValue()
                // The click object is rebuilt only when screenActions changed or the slot is
                // empty. Otherwise the top bar receives the same instance across recompositions.
                if (actionsChanged || click === empty) {
                    click = SourceSelectClick(screenActions, 0)
                    impl.updateRememberedValue(click)
                }
                val onClick = click as Function0<*>
                impl.endGroup(false)
                CardStyles.topBar(0, impl, paddedFill, onClick, enabled)
                // arg4 must be a ViewModeStore for the gridMode read below, and any other
                // ViewModeSource fails the cast.
                val viewMode = arg4 as ViewModeSource?
                if ((viewMode as ViewModeStore).gridMode.value as Boolean) {
                    // Each branch opens a group with its own key. So when gridMode flips, the
                    // composer replaces the group instead of matching grid content against
                    // image-area content.
                    impl.startGroup(-1035394429)
                    val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
                    val sidePadding = 22f
                    // The grid takes viewState.items, while the image area below takes
                    // viewState.content together with the view mode source.
                    ImageGrid.show(
                        androidx.compose.foundation.layout.a_2.p(fillMax, sidePadding, 18f, sidePadding, 0.0f, 8),
                        viewState.items, screenActions, impl, 70,
                    )
                    impl.endGroup(false)
                } else {
                    impl.startGroup(-1035394046)
                    Screens.imageArea(
                        androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c, 0.0f, 0.0f, 0.0f, 70f, 7),
                        screenActions, viewMode, viewState.content, impl, 6,
                    )
                    impl.endGroup(false)
                }
                ComposeHelpers.endLayout(impl, false, true, false, false)
                // The footer overlay is composed after the column closes and is placed by the
                // FOOTER block. It draws a resource color at 0.88 alpha on a rectangle and shows
                // viewState.banner.
                com.google.android.gms.common.internal.r_2.m(
                    arg2 as OverlayState?,
                    androidx.compose.foundation.a_2.f(
                        ConstraintScope.constrainAs(root, footerRef, ConstraintBuilder.FOOTER),
                        Colors.withAlpha(com.bumptech.glide.d_2.t(2131099684, impl), 0.88f), DefaultShapes.RECTANGLE,
                    ),
                    viewState.banner, screenActions, impl, 0,
                )
                impl.endGroup(false)
                if (scope.helpersHash != helpersHash) {
                    (function as Function0<*>).invoke()
                }
            }

            else -> {
                // Reached for any caseIndex other than 0 to 3.
                if ((changed and 0xb xor 2) == 0) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = receiver as ConstraintScope
                val helpersHash = scope.helpersHash
                scope.reset()
                val impl = composer as ComposeContextImpl
                impl.startGroup(393852779)
                val refs = scope.createRefs()
                val topRef = refs.first()
                val bottomRef = refs.second()
                impl.startGroup(393852944)
                val refChanged = impl.changed(bottomRef)
                val remembered = impl.rememberedValue()
                // The bottom bar sits on topRef, but its block is built from bottomRef and
                // remembered against it, so the bar is placed relative to the layers panel
                // composed next.
                val constraints = (if (refChanged || remembered === empty) ComposeHelpers.rememberConstraintBlock(bottomRef, 29, impl) else remembered) as Function1<*, *>
                impl.endGroup(false)
                Screens.bottomBar(
                    ConstraintScope.constrainAs(root, topRef, constraints), arg1 as BottomState?, arg2 as BottomActions?,
                    impl, 64, 0,
                )
                // The panel takes the fixed BELOW block, so it needs no remembered group.
                Panels.layersPanel(
                    ConstraintScope.constrainAs(root, bottomRef, ConstraintBlocks.BELOW), arg3 as LayersControlsState?,
                    arg4 as LayersControlsActions?, impl, 64, 0,
                )
                impl.endGroup(false)
                // As in the other constraint cases, the callback runs only when the helpers hash
                // moved during this composition.
                if (scope.helpersHash != helpersHash) {
                    (function as Function0<*>).invoke()
                }
            }
        }
    }
}
