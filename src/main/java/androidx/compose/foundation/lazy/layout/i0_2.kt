/*
 * Runs the composable content behind one of 27 bodies, picked by the case index fixed at
 * construction. Each instance holds a receiver, two parameters and a set of changed flags. invoke,
 * the two-argument function entry point, unpacks the composer and the changed value and hands them
 * to d. Most cases forward the captured values to one screen function. Cases 9, 13 and 19 lay out
 * their own constrained content from a ListState, and call a callback when the helper hash of that
 * ListState ends up different from the value read before the body ran.
 */
package androidx.compose.foundation.lazy.layout

import aimodel.AiModelItemConstraints
import app.editor.ApplyStyleBottomActions
import app.editor.ApplyStyleBottomState
import app.avatar.Audience
import audience.AudienceState
import audienceui.UiHelpers2
import banner.BannerConstraints
import app.support.BitmapUtils
import app.ui4.ShapeSpec
import chain.Box2
import com.weldeto.laika.data.main.datasource.local.file.ImagesData
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import com.weldeto.laika.data.main.datasource.remote.dto.RefererInfoDTO
import common.UiHelpers
import components.ScreenComponents
import constraint.ChainStyle
import app.lambdas.ListState
import content.ContentSlot
import content.ContentState
import content.ContentStyle
import font.FontWeight
import generation.GenerationActions
import generation.GenerationSettings
import generation.GenerationState
import generation.PromptState
import app.compose.ui.ComposeHelpers
import imaging.ImageGenerationRepository
import input.InputFields
import java.util.Locale
import jobs.JobFactory
import kotlin.jvm.internal.Lambda
import lambda.ComposableLambda
import launcher.CoroutineLauncher
import layout.Arrangements
import layout.ColumnPolicies
import layout.PaddingValues2
import app.imageselect.MainScreenActions
import main.MainViewModel
import measure.Measurable
import navigation.NavigationHelper
import node.Modifier2
import node.NodeOps
import painter.ImageSource
import platform.Layout2
import platform.PlatformContent
import app.photo.PreviewContext
import app.promo.ReferralViewModel
import referralui.ReferralConstraints
import resources.Painters
import runtime.Applier
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.RecomposeFlags
import runtime.RuntimeHelpers
import saveable.StateHolder
import screen.RelativeConstraints
import screen.ScreenState
import app.sd.SdScreenActions
import sd.StyleParams
import app.sd.TextToImageParams
import style.TextAlign
import styles.StyleScreens
import text.BasicText
import typography.TextStyle
import profile.Alignments
import profile.Modifier
import profile.ModifierCompanion
import updater.NodeUpdater

/**
 * Composable lambdas of several screens merged into one class; [b] selects the body run by [d].
 */
class i0_2(
    receiver: Any?,
    param1: Any?,
    param2: Any?,
    changedFlags: Int,
    caseIndex: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Case index read by both d and invoke. Values 0 through 25 each have their own branch, and
     * any other value, negative ones included, falls to the else branch of d.
     */
    @JvmField
    val b: Int = caseIndex

    /**
     * First captured argument. Each case casts it to its own type, so a value of the wrong type
     * fails with ClassCastException only once d runs, not at construction.
     */
    @JvmField
    val d: Any? = receiver

    /**
     * Second captured argument. Cases 9, 13 and 19 treat it as a no-argument callback, run when
     * the helper hash changes, while the other cases pass it on as data or as a handler.
     */
    @JvmField
    val e: Any? = param1

    /**
     * Third captured argument. In cases 9, 13 and 19 it carries the data or click handler that the
     * inline body needs: an AiModelDTO, a button callback and a RefererInfoDTO, in that order.
     */
    @JvmField
    val f: Any? = param2

    /**
     * Changed flags captured at construction. The forwarding cases pass them on after the low bit
     * is set, and the inline cases never read them, using the live changed argument of d instead.
     */
    @JvmField
    val c: Int = changedFlags

    /**
     * Lets a ListState-based body be built with the callback in second position. The arguments are
     * reordered into the primary constructor so that onHelpersChanged lands in e. This is the slot
     * that cases 9, 13 and 19 invoke, so keeping this order is what makes the callback fire.
     */
    constructor(
        listState: ListState,
        changedFlags: Int,
        onHelpersChanged: () -> Unit,
        param2: Any?,
        caseIndex: Int
    ) : this(listState, onHelpersChanged, param2, changedFlags, caseIndex)

    /**
     * Runs the body for case b against the given composer and returns nothing. The changed
     * argument matters only to cases 9, 13 and 19, where it decides whether the whole group can be
     * skipped. Every other case ignores it and uses the captured flags c instead.
     */
    @Suppress("UNCHECKED_CAST")
    fun d(composer: Composer, changed: Int) {
        // Zero passed as an argument to RuntimeHelpers.startContent for each of the three text
        // columns in case 19.
        val integer = 0
        // Sentinel compared by identity with rememberedValue, so that a slot holding it is handled
        // like an invalidated key and a fresh constraint value is built and stored.
        val empty = ComposerCompanion.EMPTY
        // Base modifier that each constrained child in cases 9, 13 and 19 starts from before
        // constrainAs attaches its reference and constraints.
        val modifier = ModifierCompanion.INSTANCE
        val caseIndex = b
        val flags = c
        val param2 = f
        val param1 = e
        val receiver = d
        // Every branch ends in return, so exactly one body runs per call and there is never a
        // fall-through into a later case.
        when (caseIndex) {
            0 -> {
                // Forwarding pattern shared by most cases: the three captured values are cast and
                // passed with the composer. The low bit is forced on before updateChangedFlags
                // sees the flags, so flags 6 become 7, and flags 7 stay 7.
                o_2.e(
                    receiver as f0_2,
                    param1 as q_2,
                    param2 as Measurable,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            1 -> {
                (receiver as q0_2).f(
                    param1,
                    param2 as (Composer, Int) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            2 -> {
                com.bumptech.glide.d_2.b(
                    receiver as Modifier,
                    param1 as ContentState,
                    param2 as (Composer, Int) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            3 -> {
                com.bumptech.glide.d_2.c(
                    receiver as ContentSlot,
                    param1 as ContentStyle,
                    param2 as (Composer, Int) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            // Unlike the other forwarding cases, this one sets the low bit on the result of
            // updateChangedFlags rather than on its input. Bit 0 is therefore set in the value
            // passed on whatever that call returns, and the receiver may be any ComposableLambda
            // with untyped parameters.
            4 -> {
                (receiver as ComposableLambda).render(
                    param1,
                    param2,
                    composer,
                    1 or RecomposeFlags.updateChangedFlags(flags)
                )
                return
            }

            // param1 is passed untyped, as the key for the StateHolder, while param2 must be a
            // composable taking a Composer and an Int.
            5 -> {
                (receiver as StateHolder).provide(
                    param1,
                    param2 as (Composer, Int) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            6 -> {
                PlatformContent.provide(
                    receiver as Modifier2,
                    param1 as Layout2,
                    param2 as (Composer, Int) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            7 -> {
                // The padding, state and actions objects are passed to NavigationHelper unchanged,
                // so this branch only needs all three casts to succeed.
                NavigationHelper.generationScreen(
                    receiver as PaddingValues2,
                    param1 as GenerationState,
                    param2 as GenerationActions,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            8 -> {
                NavigationHelper.generationSettings(
                    receiver as GenerationSettings,
                    param1 as () -> Unit,
                    param2 as (Any?) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            9 -> {
                // Skip when nothing changed and the composer allows skipping.
                if (changed and 0xb xor 2 == 0) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val listState = receiver as ListState
                // Snapshot of the helper hash taken before reset. It is compared at the end of the
                // body to decide whether the callback in param1 must run.
                val itemCache = listState.helpersHashCode
                // Cleared before any references are created, so the references and helpers built
                // in this pass start from a fresh state.
                listState.reset()
                val composerImpl = composer as ComposerImpl
                // Opens the group that holds the avatar and name children. It is closed by the
                // end(false) after the name text, so the two calls must stay paired.
                composerImpl.startReplaceableGroup(-926029915)
                val refs = listState.createRefs()
                val avatarRef = refs.component1()
                val nameRef = refs.component2()
                // The avatar uses the fixed AVATAR constraints directly, which is why, unlike the
                // name, it needs no remembered value keyed on another reference.
                val avatarModifier = ListState.constrainAs(modifier, avatarRef, AiModelItemConstraints.AVATAR)
                val dto = param2 as AiModelDTO
                // Only the image link, the modifier and the composer vary. The two trailing
                // integers are passed through to UiHelpers.avatarImage unchanged.
                UiHelpers.avatarImage(
                    dto.avatarImageLink,
                    avatarModifier,
                    null,
                    false,
                    0f,
                    null,
                    null,
                    0,
                    false,
                    composerImpl,
                    100663296,
                    252
                )
                // The name constraints depend on avatarRef, so they are rebuilt only when
                // changed(avatarRef) reports a new reference or the slot holds EMPTY. Otherwise
                // the stored lambda is reused. The inner group is closed right after by
                // end(false).
                composerImpl.startReplaceableGroup(-926029367)
                val invalid = composerImpl.changed(avatarRef)
                val rememberedValue = composerImpl.rememberedValue()
                val nameConstraints = (if (invalid || rememberedValue === empty) {
                    RuntimeHelpers.rememberConstraint(avatarRef, 3, composerImpl)
                } else {
                    rememberedValue
                }) as (Any?) -> Unit
                composerImpl.end(false)
                val nameModifier = ListState.constrainAs(modifier, nameRef, nameConstraints)
                // Locale.ROOT keeps the upper-casing independent of the device locale, so a name
                // such as "anna" always becomes "ANNA". A Turkish default locale, for example,
                // would map a lowercase i to a dotted capital instead.
                val name = dto.name.uppercase(Locale.ROOT)
                val fontSize = com.bumptech.glide.d_2.E(16)
                // The color, size and TextAlign(3) are passed as separate arguments rather than in
                // a TextStyle. The last three integers travel to BasicText.text unchanged.
                BasicText.text(
                    name,
                    nameModifier,
                    androidx.compose.ui.graphics.a_2.c(4278650631L),
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    3456,
                    0,
                    130544
                )
                // Closes the group opened with key -926029915.
                composerImpl.end(false)
                // The callback runs only when the helper hash after this pass differs from the
                // snapshot. A pass that leaves the hash as it was triggers no call.
                if (listState.helpersHashCode != itemCache) {
                    (param1 as () -> Unit).invoke()
                }
                return
            }

            10 -> {
                ScreenComponents.promptSection(
                    receiver as Modifier,
                    param1 as PromptState,
                    param2 as (Any?) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            11 -> {
                ComposeHelpers.screenContent(
                    receiver as ScreenState,
                    param1 as () -> Unit,
                    param2 as () -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            12 -> {
                UiHelpers.repositoryHost(
                    receiver as ImageGenerationRepository,
                    param1 as (Composer, Int) -> Unit,
                    param2 as (Composer, Int) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            13 -> {
                if (changed and 0xb xor 2 == 0) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Banner layout built from four references: an image, a title, a subtitle and a
                // button, each placed relative to the one before it.
                val listState = receiver as ListState
                val itemCache = listState.helpersHashCode
                listState.reset()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1947755255)
                val refs = listState.createRefs()
                val imageRef = refs.component1()
                val titleRef = refs.component2()
                val subtitleRef = refs.component3()
                val buttonRef = refs.component4()
                // The image is the anchor of the chain, so it takes the fixed IMAGE constraints
                // and no remembered value.
                val imageModifier = ListState.constrainAs(modifier, imageRef, BannerConstraints.IMAGE)
                // The empty string is passed as the content description together with the painter
                // loaded from the resource number.
                androidx.compose.foundation.a_2.c(
                    Painters.painterResource(2131231167, composerImpl),
                    "",
                    imageModifier,
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                composerImpl.startReplaceableGroup(-1947754697)
                // Title constraints are keyed only on imageRef. The subtitle is keyed on titleRef
                // below, and the button on subtitleRef. Changing one reference therefore rebuilds
                // only the constraint that follows it.
                val invalid = composerImpl.changed(imageRef)
                val rememberedValue = composerImpl.rememberedValue()
                val titleConstraints = (if (invalid || rememberedValue === empty) {
                    RuntimeHelpers.rememberConstraint(imageRef, 8, composerImpl)
                } else {
                    rememberedValue
                }) as (Any?) -> Unit
                composerImpl.end(false)
                val titleModifier = ListState.constrainAs(modifier, titleRef, titleConstraints)
                // The title and subtitle share the color resource and differ in the value passed
                // through d_2.E and in the FontWeight, TITLE here and BODY below.
                BasicText.text(
                    kotlin.jvm.internal.k_2.R(2132083370, composerImpl),
                    titleModifier,
                    com.bumptech.glide.d_2.t(2131100579, composerImpl),
                    com.bumptech.glide.d_2.E(18),
                    null,
                    FontWeight.TITLE,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    199680,
                    0,
                    131024
                )
                composerImpl.startReplaceableGroup(-1947754149)
                val invalid2 = composerImpl.changed(titleRef)
                val rememberedValue2 = composerImpl.rememberedValue()
                val subtitleConstraints = (if (invalid2 || rememberedValue2 === empty) {
                    RuntimeHelpers.rememberConstraint(titleRef, 9, composerImpl)
                } else {
                    rememberedValue2
                }) as (Any?) -> Unit
                composerImpl.end(false)
                val subtitleModifier = ListState.constrainAs(modifier, subtitleRef, subtitleConstraints)
                BasicText.text(
                    kotlin.jvm.internal.k_2.R(2132083369, composerImpl),
                    subtitleModifier,
                    com.bumptech.glide.d_2.t(2131100579, composerImpl),
                    com.bumptech.glide.d_2.E(14),
                    null,
                    FontWeight.BODY,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    199680,
                    0,
                    131024
                )
                composerImpl.startReplaceableGroup(-1947753593)
                val invalid3 = composerImpl.changed(subtitleRef)
                val rememberedValue3 = composerImpl.rememberedValue()
                val buttonConstraints = (if (invalid3 || rememberedValue3 === empty) {
                    RuntimeHelpers.rememberConstraint(subtitleRef, 10, composerImpl)
                } else {
                    rememberedValue3
                }) as (Any?) -> Unit
                composerImpl.end(false)
                val buttonModifier = ListState.constrainAs(modifier, buttonRef, buttonConstraints)
                val shapeSpec = ShapeSpec.ACCENT_BUTTON
                // param2 is the click handler of the button, and the label text comes from its own
                // resource number.
                ScreenComponents.accentButton(
                    buttonModifier,
                    kotlin.jvm.internal.k_2.R(2132083368, composerImpl),
                    param2 as () -> Unit,
                    shapeSpec,
                    0,
                    false,
                    0f,
                    0f,
                    0f,
                    0f,
                    null,
                    null,
                    false,
                    null,
                    composerImpl,
                    3072,
                    0,
                    16368
                )
                // Closes the group opened with key -1947755255, before the hash comparison.
                composerImpl.end(false)
                // Same rule as in case 9: param1 runs only if the helper hash moved during this
                // pass.
                if (listState.helpersHashCode != itemCache) {
                    (param1 as () -> Unit).invoke()
                }
                return
            }

            14 -> {
                com.google.android.gms.common.internal.r_2.n(
                    receiver as MainViewModel,
                    param1 as (Any?) -> Unit,
                    param2 as (Any?) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            15 -> {
                UiHelpers.iconButton(
                    receiver as ImageSource,
                    param1 as String,
                    param2 as () -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            16 -> {
                UiHelpers.imagesGrid(
                    receiver as Modifier,
                    param1 as ImagesData,
                    param2 as MainScreenActions,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            17 -> {
                UiHelpers2.audienceList(
                    receiver as PaddingValues2,
                    param1 as AudienceState,
                    param2 as Audience,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            18 -> {
                UiHelpers2.audienceItem(
                    receiver as Modifier,
                    param1 as String,
                    param2 as Audience,
                    composer,
                    RecomposeFlags.updateChangedFlags(1 or flags)
                )
                return
            }

            19 -> {
                if (changed and 0xb xor 2 == 0) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val listState = receiver as ListState
                val itemCache = listState.helpersHashCode
                listState.reset()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-850377381)
                // Destructuring yields five references. The scope then creates the sixth and
                // seventh directly, giving seven references in total.
                val refs = listState.createRefs()
                val headerRef = refs.component1()
                val firstStepRef = refs.component2()
                val secondStepRef = refs.component3()
                val thirdStepRef = refs.component4()
                val firstTextRef = refs.component5()
                val secondTextRef = (refs.scope as ListState).createRef()
                val thirdTextRef = (refs.scope as ListState).createRef()
                // The header is constrained to the fixed HEADER constraints, and the result is
                // then passed with the value 260 to layout.c_2.b.
                val headerModifier = androidx.compose.foundation.layout.c_2.b(
                    ListState.constrainAs(modifier, headerRef, ReferralConstraints.HEADER),
                    260
                )
                androidx.compose.foundation.a_2.c(
                    Painters.painterResource(2131231274, composerImpl),
                    "",
                    headerModifier,
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                composerImpl.startReplaceableGroup(-850376761)
                // The first step image is anchored to the header through a remembered constraint
                // keyed on headerRef.
                val invalid = composerImpl.changed(headerRef)
                val rememberedValue = composerImpl.rememberedValue()
                val firstStepConstraints = (if (invalid || rememberedValue === empty) {
                    RuntimeHelpers.rememberConstraint(headerRef, 17, composerImpl)
                } else {
                    rememberedValue
                }) as (Any?) -> Unit
                composerImpl.end(false)
                val firstStepModifier = ListState.constrainAs(modifier, firstStepRef, firstStepConstraints)
                androidx.compose.foundation.a_2.c(
                    Painters.painterResource(2131231271, composerImpl),
                    "",
                    firstStepModifier,
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                composerImpl.startReplaceableGroup(-850376317)
                // Keyed on two references. A change to either one rebuilds the RelativeConstraints
                // object that places the second step relative to the first step and to the header.
                val invalid2 = composerImpl.changed(firstStepRef) or composerImpl.changed(headerRef)
                var rememberedValue2 = composerImpl.rememberedValue()
                if (invalid2 || rememberedValue2 === empty) {
                    // Unlike the rememberConstraint path, the new value is built here and stored
                    // explicitly with updateRememberedValue, so later passes can reuse it.
                    rememberedValue2 = RelativeConstraints(firstStepRef, headerRef, 1)
                    composerImpl.updateRememberedValue(rememberedValue2)
                }
                val secondStepConstraints = rememberedValue2 as (Any?) -> Unit
                composerImpl.end(false)
                val secondStepModifier = ListState.constrainAs(modifier, secondStepRef, secondStepConstraints)
                androidx.compose.foundation.a_2.c(
                    Painters.painterResource(2131231272, composerImpl),
                    "",
                    secondStepModifier,
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                composerImpl.startReplaceableGroup(-850375838)
                // The third step follows the same pattern, keyed on the second step and the
                // header, with 2 as the last RelativeConstraints argument instead of 1.
                val invalid3 = composerImpl.changed(secondStepRef) or composerImpl.changed(headerRef)
                var rememberedValue3 = composerImpl.rememberedValue()
                if (invalid3 || rememberedValue3 === empty) {
                    rememberedValue3 = RelativeConstraints(secondStepRef, headerRef, 2)
                    composerImpl.updateRememberedValue(rememberedValue3)
                }
                val thirdStepConstraints = rememberedValue3 as (Any?) -> Unit
                composerImpl.end(false)
                // The constrained modifier of the third step is passed to layout.a_2.p with the
                // numbers shown before the image is drawn.
                val thirdStepModifier = androidx.compose.foundation.layout.a_2.p(
                    ListState.constrainAs(modifier, thirdStepRef, thirdStepConstraints),
                    0f,
                    0f,
                    0f,
                    24,
                    7
                )
                androidx.compose.foundation.a_2.c(
                    Painters.painterResource(2131231273, composerImpl),
                    "",
                    thirdStepModifier,
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                // Vertical chain over the three step images.
                val chainRefs = arrayOf(firstStepRef, secondStepRef, thirdStepRef)
                // The three step references and the style form one chain helper added to the state
                // of listState. This addition is what can make the helper hash differ from the
                // snapshot, and so fire the callback.
                val chainStyle = ChainStyle.DEFAULT
                // A fresh helper id is read and the counter advanced, so a second helper added in
                // the same pass would get the next id. Starting from 0, this chain takes 0 and the
                // counter becomes 1.
                val helperId = listState.helperId
                listState.helperId = helperId + 1
                listState.helpers.add(Box2(helperId, chainRefs, chainStyle))
                // The hash is updated in a fixed order: seed 17, then the hash of each step
                // reference, then the style hash. Reordering these calls would feed the same
                // values in a different sequence.
                listState.updateHelpersHashCode(17)
                // Bounded by the three entries of chainRefs, so the loop never indexes past the
                // array.
                for (i in 0 until 3) {
                    listState.updateHelpersHashCode(chainRefs[i].hashCode())
                }
                listState.updateHelpersHashCode(chainStyle.hashCode())
                androidx.appcompat.app.e_2(Integer.valueOf(helperId), 4)
                composerImpl.startReplaceableGroup(-850375085)
                // The first text block is anchored only to the first step image. The second and
                // third blocks are also placed against firstTextRef.
                val invalid4 = composerImpl.changed(firstStepRef)
                val rememberedValue4 = composerImpl.rememberedValue()
                val firstTextConstraints = (if (invalid4 || rememberedValue4 === empty) {
                    RuntimeHelpers.rememberConstraint(firstStepRef, 18, composerImpl)
                } else {
                    rememberedValue4
                }) as (Any?) -> Unit
                composerImpl.end(false)
                val firstTextModifier = ListState.constrainAs(modifier, firstTextRef, firstTextConstraints)

                // First text column.
                composerImpl.startReplaceableGroup(-483455358)
                // Top arrangement and start alignment are created once and shared by all three
                // text columns, each of which builds its own measure policy from them.
                val arrangement = Arrangements.top
                val alignment = Alignments.start
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The compound key hash and the composition locals are read before the node is
                // started, then written into the node below.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val scope = listState
                val constructor = NodeOps.CONSTRUCTOR
                val content = androidx.compose.ui.layout.a_2.j(firstTextModifier)
                // Checked once and reused for all three columns. If the applier is not an Applier,
                // d_2.H is called and a NullPointerException is thrown before any node is started.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                // A new node is created only while inserting. On later passes the existing node is
                // reused, so its measure policy, locals and key hash are set again.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                // The measure policy and the composition locals are written through
                // NodeUpdater.set with their setters from NodeOps.
                NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                NodeUpdater.set(composerImpl, localMap, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so an unchanged hash costs no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    RuntimeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Opens the content of the column. It must be matched by the endContent call after
                // the body text, or the groups stay unbalanced.
                RuntimeHelpers.startContent(composerImpl, content, composerImpl, integer, 2058660585)
                val firstTitle = kotlin.jvm.internal.k_2.R(2132083426, composerImpl)
                val firstTitleSize = com.bumptech.glide.d_2.E(18)
                val firstTitleColor = com.bumptech.glide.d_2.t(2131100585, composerImpl)
                // Color and size go into a TextStyle rather than as separate arguments. All other
                // arguments keep the defaults marked by the last mask, and the same call shape
                // repeats for every title and body in the three columns.
                BasicText.text(
                    firstTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(firstTitleColor, firstTitleSize, null, null, null, 0L, null, 0, 0L, 16777212),
                    composerImpl, 0, 0, 65534
                )
                val firstBody = kotlin.jvm.internal.k_2.R(2132083428, composerImpl)
                val firstBodySize = com.bumptech.glide.d_2.E(14)
                val firstBodyColor = com.bumptech.glide.d_2.t(2131100585, composerImpl)
                BasicText.text(
                    firstBody, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(firstBodyColor, firstBodySize, null, null, null, 0L, null, 0, 0L, 16777212),
                    composerImpl, 0, 0, 65534
                )
                // Closes the first column.
                RuntimeHelpers.endContent(composerImpl, false, true, false, false)

                // Second text column.
                composerImpl.startReplaceableGroup(-850374019)
                // The second column is keyed on secondStepRef and firstTextRef, so moving either
                // reference rebuilds its RelativeConstraints, which has 3 as the last argument.
                val invalid5 = composerImpl.changed(secondStepRef) or composerImpl.changed(firstTextRef)
                var rememberedValue5 = composerImpl.rememberedValue()
                if (invalid5 || rememberedValue5 === empty) {
                    rememberedValue5 = RelativeConstraints(secondStepRef, firstTextRef, 3)
                    composerImpl.updateRememberedValue(rememberedValue5)
                }
                val secondTextConstraints = rememberedValue5 as (Any?) -> Unit
                composerImpl.end(false)
                val secondTextModifier = ListState.constrainAs(modifier, secondTextRef, secondTextConstraints)
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy2 = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash2 = composerImpl.compoundKeyHash
                val localMap2 = composerImpl.currentCompositionLocalMap()
                val content2 = androidx.compose.ui.layout.a_2.j(secondTextModifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy2, setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap2, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash2) {
                    RuntimeHelpers.updateCompositeKeyHash(keyHash2, composerImpl, keyHash2, setKeyHash)
                }
                RuntimeHelpers.startContent(composerImpl, content2, composerImpl, integer, 2058660585)
                val secondTitle = kotlin.jvm.internal.k_2.R(2132083422, composerImpl)
                val secondTitleSize = com.bumptech.glide.d_2.E(18)
                val secondTitleColor = com.bumptech.glide.d_2.t(2131100585, composerImpl)
                BasicText.text(
                    secondTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(secondTitleColor, secondTitleSize, null, null, null, 0L, null, 0, 0L, 16777212),
                    composerImpl, 0, 0, 65534
                )
                val secondBody = kotlin.jvm.internal.k_2.R(2132083423, composerImpl)
                val secondBodySize = com.bumptech.glide.d_2.E(14)
                val secondBodyColor = com.bumptech.glide.d_2.t(2131100585, composerImpl)
                BasicText.text(
                    secondBody, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(secondBodyColor, secondBodySize, null, null, null, 0L, null, 0, 0L, 16777212),
                    composerImpl, 0, 0, 65534
                )
                RuntimeHelpers.endContent(composerImpl, false, true, false, false)

                // Third text column.
                composerImpl.startReplaceableGroup(-850372959)
                // The third column depends on thirdStepRef and firstTextRef, with 4 as the last
                // argument.
                val invalid6 = composerImpl.changed(thirdStepRef) or composerImpl.changed(firstTextRef)
                var rememberedValue6 = composerImpl.rememberedValue()
                if (invalid6 || rememberedValue6 === empty) {
                    rememberedValue6 = RelativeConstraints(thirdStepRef, firstTextRef, 4)
                    composerImpl.updateRememberedValue(rememberedValue6)
                }
                val thirdTextConstraints = rememberedValue6 as (Any?) -> Unit
                composerImpl.end(false)
                val thirdTextModifier = ListState.constrainAs(modifier, thirdTextRef, thirdTextConstraints)
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy3 = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash3 = composerImpl.compoundKeyHash
                val localMap3 = composerImpl.currentCompositionLocalMap()
                val content3 = androidx.compose.ui.layout.a_2.j(thirdTextModifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy3, setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap3, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash3) {
                    RuntimeHelpers.updateCompositeKeyHash(keyHash3, composerImpl, keyHash3, setKeyHash)
                }
                RuntimeHelpers.startContent(composerImpl, content3, composerImpl, integer, 2058660585)
                val thirdTitle = kotlin.jvm.internal.k_2.R(2132083421, composerImpl)
                val thirdTitleSize = com.bumptech.glide.d_2.E(18)
                val thirdTitleColor = com.bumptech.glide.d_2.t(2131100585, composerImpl)
                BasicText.text(
                    thirdTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(thirdTitleColor, thirdTitleSize, null, null, null, 0L, null, 0, 0L, 16777212),
                    composerImpl, 0, 0, 65534
                )
                // The reward-day count goes in slot 0 and the activation count in slot 1. Both are
                // passed with the resource number to k_2.S, so their order must match the text
                // that this resource expects.
                val formatArgs = arrayOfNulls<Any>(2)
                val dto = param2 as RefererInfoDTO
                formatArgs[0] = dto.countReferralDaysReward
                formatArgs[1] = dto.countToActivatePremium
                val thirdBody = kotlin.jvm.internal.k_2.S(2132083427, formatArgs, composerImpl)
                val thirdBodySize = com.bumptech.glide.d_2.E(14)
                val thirdBodyColor = com.bumptech.glide.d_2.t(2131100585, composerImpl)
                BasicText.text(
                    thirdBody, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(thirdBodyColor, thirdBodySize, null, null, null, 0L, null, 0, 0L, 16777212),
                    composerImpl, 0, 0, 65534
                )
                // Closes the third column.
                RuntimeHelpers.endContent(composerImpl, false, true, false, false)
                // Closes the group opened with key -850377381.
                composerImpl.end(false)
                // scope is the same listState, so this is the same snapshot comparison as in the
                // other two layout cases.
                if (scope.helpersHashCode != itemCache) {
                    (param1 as () -> Unit).invoke()
                }
                return
            }

            20 -> {
                // From here on the low bit is set with flags or 1, which gives the same value as 1
                // or flags in the earlier cases.
                InputFields.textField(
                    receiver as Modifier,
                    param1 as String,
                    param2 as (Any?) -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1)
                )
                return
            }

            21 -> {
                // Both list-taking cases, 21 and 22, cast param1 to List<*> only. The element type
                // is not checked here.
                StyleScreens.styleList(
                    receiver as StyleParams,
                    param1 as List<*>,
                    param2 as SdScreenActions,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1)
                )
                return
            }

            22 -> {
                ScreenComponents.optionList(
                    receiver as TextToImageParams,
                    param1 as List<*>,
                    param2 as SdScreenActions,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1)
                )
                return
            }

            23 -> {
                StyleScreens.applyStyleSheet(
                    receiver as Modifier,
                    param1 as ApplyStyleBottomState,
                    param2 as ApplyStyleBottomActions,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1)
                )
                return
            }

            24 -> {
                CoroutineLauncher.referralContent(
                    receiver as ReferralViewModel,
                    param1 as () -> Unit,
                    param2 as () -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1)
                )
                return
            }

            25 -> {
                JobFactory.previewList(
                    receiver as Modifier,
                    param1 as List<*>,
                    param2 as PreviewContext,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1)
                )
                return
            }

            else -> {
                // Handles every b outside 0 to 25. An unexpected index therefore draws this image
                // button, as long as the captured values cast to Modifier, String and a
                // no-argument callback.
                BitmapUtils.imageButton(
                    receiver as Modifier,
                    param1 as String,
                    param2 as () -> Unit,
                    composer,
                    RecomposeFlags.updateChangedFlags(flags or 1)
                )
                return
            }
        }
    }

    /**
     * Every branch does the same thing: composer must be a Composer and changed a Number. The
     * Number is narrowed with toInt before d runs, and Unit is returned. A non-Number changed
     * value fails with ClassCastException before any content is composed.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        val unit = Unit
        when (b) {
            0 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            1 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            2 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            3 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            4 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            5 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            6 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            7 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            8 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            9 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            10 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            11 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            12 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            13 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            14 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            15 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            16 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            17 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            18 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            19 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            20 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            21 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            22 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            23 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            24 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            25 -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }

            else -> {
                d(composer as Composer, (changed as Number).toInt())
                return unit
            }
        }
    }
}
