/*
 * Collects shared helpers for the UI layer: named marker constants, packing of two floats into one
 * long, and hit tests for rectangles and ellipses. renderItemListState remembers an effect built
 * from the host's current item and the accessibility local, launches it keyed on that item, then
 * calls renderItemList with its modifier and content already resolved. renderItemList keeps a
 * remembered ItemListState whose keyed items are rebuilt only when the state key changes, and
 * composes each of them inside a movable group under one layout node. The other helpers draw a
 * text layout onto a canvas, turn an annotated string into an Android spannable, forward pointer
 * events to a MotionEvent handler and build debug strings.
 */
package app.ui.render

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent

import blend.BlendModeKind
import boxlayout.BoxPolicies
import app.ui3.ContentLambda
import collections.EmptyLists
import collections.ListOps
import colors.ColorMath
import com.android.billingclient.api.l_2
import components.CurrentItemEffect
import components.DefaultContents
import components.ItemData
import components.ItemHost
import components.ItemListState
import components.KeyedItem
import dispatch.DispatchingContinuation
import drawing.DrawScope
import font.FontWeight
import geometry.OffsetMath
import geometry.Radii
import geometry.Rect
import graphics.Colors
import input.PointerEvent
import listutil.ListFilter
import node.NodeSetters
import overflow.OverflowModes
import platform.Accessibility
import platform.PlatformLocals
import runtime.Applier
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerHelpers
import runtime.ComposerImpl
import runtime.Effects
import runtime.UpdaterScope
import semantics.SemanticsConfig
import semantics.SemanticsKey
import spancache.UrlSpanCache
import spans.LocaleSpans
import support.Utilities
import text.AnnotatedString
import text.Range
import text.RangeUtils
import text.SpanStyle
import text.SpeechAnnotation
import text.TextLayout
import text.UrlAnnotation
import text.VerbatimAnnotation
import textstyle.Foregrounds
import textstyle.TextDecoration
import profile.Alignments
import profile.EmptyModifier
import profile.Modifier
import unit.Density

import java.util.ArrayList

import kotlin.coroutines.Continuation

/**
 * Eight named markers, each built once with the same second argument 4, so only the name tells
 * them apart.
 */
@JvmField
val RESUME_TOKEN: l_2 = l_2("RESUME_TOKEN", 4)

@JvmField
val REMOVED_TASK: l_2 = l_2("REMOVED_TASK", 4)

@JvmField
val CLOSED_EMPTY: l_2 = l_2("CLOSED_EMPTY", 4)

@JvmField
val COMPLETING_ALREADY: l_2 = l_2("COMPLETING_ALREADY", 4)

@JvmField
val COMPLETING_WAITING_CHILDREN: l_2 = l_2("COMPLETING_WAITING_CHILDREN", 4)

@JvmField
val COMPLETING_RETRY: l_2 = l_2("COMPLETING_RETRY", 4)

@JvmField
val TOO_LATE_TO_CANCEL: l_2 = l_2("TOO_LATE_TO_CANCEL", 4)

@JvmField
val SEALED: l_2 = l_2("SEALED", 4)

/**
 * Two shared StoreEmptyState instances, one for each boolean, so the same objects can be reused
 * instead of allocated again.
 */
@JvmField
val FALSE_VALUE: StoreEmptyState = StoreEmptyState(false)

@JvmField
val TRUE_VALUE: StoreEmptyState = StoreEmptyState(true)

/**
 * Packs two floats into one long, the first in the high 32 bits.
 */
public fun packOffset(
    x: Float,
    y: Float,
): Long {
    // Masks to the low 32 bits so the sign extension of a negative float cannot spill into the
    // high half. Example: -1f has raw bits 0xBF800000, toLong gives 0xFFFFFFFFBF800000, and the
    // mask leaves 0x00000000BF800000.
    val xBits = 0xffffffffL and x.toRawBits().toLong()
    val yBits = 0xffffffffL and y.toRawBits().toLong()
    // Example: x = 1f (0x3F800000) and y = 2f (0x40000000) give 0x3F80000040000000.
    return (xBits shl 32) or yBits
}

/**
 * Packs two floats into one long, the first in the high 32 bits.
 */
public fun packSize(
    width: Float,
    height: Float,
): Long {
    // Same bit layout as packOffset: the width sits in the high 32 bits and the height in the low
    // 32.
    val widthBits = 0xffffffffL and width.toRawBits().toLong()
    val heightBits = 0xffffffffL and height.toRawBits().toLong()
    return (widthBits shl 32) or heightBits
}

/**
 * Shows the current item and keeps the previous ones composed under their own keys.
 */
public fun renderItemList(
    state: ItemData?,
    modifier: Modifier?,
    content: (ItemData, Composer, Int) -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    // The cast has no null check, so a null composer, or a Composer of another class, throws here
    // before any group is opened.
    val composerImpl = composer as ComposerImpl
    // Opens a restart group that endRestartGroup closes at the very end, where the restart block
    // is attached.
    composerImpl.startRestartGroup(-1316639904)

    // Change flags for each parameter, as the composer expects them.
    var dirty = when {
        (defaults and 1) != 0 -> changed or 6
        (changed and 6) == 0 -> (if (composerImpl.changed(state)) 4 else 2) or changed
        else -> changed
    }
    // Bit 2 of defaults means no modifier was passed; its flag slot is then set to 0x30, and the
    // empty modifier is substituted later.
    val modifierDefault = defaults and 2
    var mod = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        // Each parameter has its own slot: state uses 2 or 4, the modifier 16 or 32 and the
        // content 128 or 256, where the lower value means unchanged.
        dirty = dirty or if (composerImpl.changed(modifier)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 256 else 128
    }

    // The 0x93 mask keeps bit 0 and the unchanged bit of each slot, so 146 (2 + 16 + 128) means
    // all three are unchanged. Example: a changed state gives 4 instead of 2, bit 1 is then clear,
    // and the body runs even while skipping.
    if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // The empty modifier replaces the default only when the body runs; on a skip mod keeps the
        // passed value, and the restart block captures that.
        if (modifierDefault != 0) {
            mod = EmptyModifier.instance
        }

        // Keeps one ItemListState per call site across recompositions; it is built only when the
        // slot still holds the empty marker, so only on first composition.
        composerImpl.startReplaceableGroup(-733279506)
        var remembered = composerImpl.rememberedValue()
        if (remembered === ComposerConstants.empty) {
            val created = ItemListState()
            remembered = created
            // The key starts as a new Any(), which by identity matches no state, so the first call
            // rebuilds the item list.
            created.currentKey = Any()
            created.items = ArrayList()
            composerImpl.updateRememberedValue(remembered)
        }
        val stateHolder = remembered as ItemListState
        composerImpl.end(false)

        // Compared with equals, not identity; while the state stays equal the holder's items, and
        // the lambdas they carry, are reused as they are.
        val sameKey = state == stateHolder.currentKey
        val items = stateHolder.items
        if (!sameKey) {
            stateHolder.currentKey = state
            // Collects the keys of the items already shown, in their current order, so earlier
            // states can stay composed next to the new one.
            val keys = ArrayList<ItemData?>(items.size)
            for (k in 0 until items.size) {
                keys.add((items[k] as KeyedItem).key as ItemData?)
            }
            val allKeys = ListOps.toArrayList(keys)
            // The state is added only if absent, so coming back to an earlier state keeps its old
            // position. Example: keys [A, B] with new state A stay [A, B], while new state C gives
            // [A, B, C].
            if (!allKeys.contains(state)) {
                allKeys.add(state)
            }
            // The holder's list is cleared and refilled in place; each kept key gets a new
            // KeyedItem whose lambda is built from that key, the new state, allKeys and the
            // holder.
            items.clear()
            // Only the keys returned by filterItems get an item, so a key dropped here gets no
            // movable group in the loop below.
            val shownKeys = ListFilter.filterItems(allKeys)
            for (k in 0 until shownKeys.size) {
                val key = shownKeys[k] as ItemData
                items.add(
                    KeyedItem(
                        key,
                        Utilities.composableLambda(
                            composerImpl,
                            -1654683077,
                            androidx.compose.foundation.lazy.layout.w_2(key, state, allKeys, stateHolder, 3),
                        ),
                    ),
                )
            }
        }

        // Moves bits 4 to 6 of dirty, which hold the modifier slot, down to bits 1 to 3.
        val contentFlags = dirty shr 3 and 0xe
        composerImpl.startReplaceableGroup(733328855)

        val measurePolicy = BoxPolicies.rememberMeasurePolicy(Alignments.defaultAlignment, false, composerImpl)

        composerImpl.startReplaceableGroup(-1323940314)

        val keyHash = composerImpl.currentKeyHash
        val locals = composerImpl.currentLocals()
        val factory = NodeSetters.factory
        val layoutScope = androidx.compose.ui.layout.a_2.j(mod)
        val materializedFlags = (contentFlags shl 3 and 0x70) shl 9 and 0x1c00 or 6

        // Throws when the composer's applier is not an Applier, before any node is started.
        if (composerImpl.applier !is Applier) {
            com.bumptech.glide.d_2.H()
            throw NullPointerException()
        }
        // A new node is created from the factory only while inserting; otherwise the existing node
        // is reused, and the setters below update it.
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }

        Utilities.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        Utilities.set(composerImpl, locals, NodeSetters.setLocals)

        val keyHashSetter = NodeSetters.setKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposerHelpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
        }

        ComposerHelpers.invokeMaterialized(
            materializedFlags shr 3 and 0x70,
            layoutScope,
            UpdaterScope(composerImpl),
            composerImpl,
            2058660585,
        )

        stateHolder.scope = com.bumptech.glide.d_2.A(composerImpl)

        // Each item is composed inside a movable group keyed by its ItemData, so when the key
        // order changes an item's composed state moves with its key instead of being rebuilt.
        composerImpl.startReplaceableGroup(-733277083)

        val count = items.size
        for (k in 0 until count) {
            val item = items[k] as KeyedItem
            val node = item.key as ItemData
            composerImpl.startMovableGroup(870027604, node)

            // The item's stored lambda is called with a composable built from the caller's content
            // and that item's key, plus the flag value 6.
            val itemScope = Utilities.composableLambda(composerImpl, -1135367807, ContentLambda(8, content, node))
            item.content.invoke(itemScope, composerImpl, 6)

            composerImpl.end(false)
        }

        ComposerHelpers.endGroups(composerImpl, false, false, true, false)

        composerImpl.end(false)
    }

    // When a restart scope exists, its block is built from the original state, changed and
    // defaults, and from mod as resolved above.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = androidx.compose.foundation.lazy.layout.r_2(state, mod, content, changed, defaults, 4)
    }
}

/**
 * Shows the host's current item and starts an effect keyed on it.
 */
public fun renderItemListState(
    state: ItemHost,
    modifier: Modifier?,
    content: (ItemData, Composer, Int) -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    // Uses the same flag slots as renderItemList, but here a content that was not passed is also
    // replaced, with DefaultContents.item.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(464178177)

    var dirty = when {
        (defaults and 1) != 0 -> changed or 6
        (changed and 6) == 0 -> (if (composerImpl.changed(state)) 4 else 2) or changed
        else -> changed
    }
    val modifierDefault = defaults and 2
    var mod = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 32 else 16
    }
    val contentDefault = defaults and 4
    var itemContent = content
    if (contentDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 256 else 128
    }

    if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            mod = EmptyModifier.instance
        }
        if (contentDefault != 0) {
            itemContent = DefaultContents.item
        }

        // The current item is read here for the effect and again for the call below.
        val root = state.currentItem.value as ItemData?

        val accessibility = composerImpl.consume(PlatformLocals.accessibility) as Accessibility
        composerImpl.startReplaceableGroup(-1401194142)
        // The effect object is rebuilt whenever the item or the accessibility instance changes, so
        // the remembered effect always matches the current pair; otherwise the remembered one is
        // reused.
        val invalid = composerImpl.changed(root) or composerImpl.changedInstance(accessibility)
        var callback = composerImpl.rememberedValue()
        if (invalid || callback === ComposerConstants.empty) {
            callback = CurrentItemEffect(root, accessibility, null)
            composerImpl.updateRememberedValue(callback)
        }
        val effect = callback as Function2<Any?, Any?, Any?>
        composerImpl.end(false)

        // Hands the remembered effect to launchedEffect with root as its key; both come from the
        // same read of the current item.
        Effects.launchedEffect(root, effect, composerImpl)

        // Forwards only the modifier and content slots (0x70 and 0x380) and defaults 0, since mod
        // and itemContent are already resolved; the state slot stays clear, so renderItemList
        // checks the item with the composer itself.
        renderItemList(
            state.currentItem.value as ItemData?,
            mod,
            itemContent,
            composerImpl,
            dirty and 0x70 or (dirty and 0x380),
            0,
        )
    }

    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = androidx.compose.foundation.lazy.layout.r_2(state, mod, itemContent, changed, defaults, 5)
    }
}

/**
 * Appends the short class name of the value, an opening brace and its identity hash.
 */
public fun StringBuilder.appendObjectIdentity(value: Any?) {
    // A null value writes only the text null, so no brace or hash follows it.
    if (value == null) {
        append("null")
        return
    }

    // simpleName is empty for anonymous classes, so the name falls back to the part of the full
    // class name after the last dot. Example: a.b.Outer$1 gives Outer$1, and a name with no dot is
    // used whole.
    val name = value.javaClass.simpleName
    val prefix = if (name.length > 0) {
        name
    } else {
        val canonicalName = value.javaClass.name
        val lastDot = canonicalName.lastIndexOf('.')
        if (lastDot > 0) canonicalName.substring(lastDot + 1) else canonicalName
    }

    append(prefix)
    append('{')
    // The identity hash is written in lowercase hex without padding.
    append(Integer.toHexString(System.identityHashCode(value)))
}

/**
 * Tells whether the point lies inside the bounds, edges included.
 */
public fun containsPoint(
    bounds: Rect,
    x: Float,
    y: Float,
): Boolean = x <= bounds.right && bounds.left <= x && y <= bounds.bottom && bounds.top <= y

/**
 * Draws a text layout at the given offset with the given alpha.
 */
public fun drawTextLayout(
    scope: DrawScope,
    layout: TextLayout,
    topLeft: Long,
    alpha: Float,
) {
    val unspecified = Colors.unspecified
    val paragraph = layout.input.style.spanStyle
    val shadow = paragraph.shadow
    val decoration = paragraph.decoration
    val drawStyle = paragraph.drawStyle
    val canvasState = scope.drawContext()
    val previousSize = canvasState.size()
    // The canvas is saved and its size recorded first, so the translate and clip below are undone
    // by restore and setSize at the end; the two steps must stay paired.
    canvasState.canvas().save()
    val dx = OffsetMath.x(topLeft)
    val dy = OffsetMath.y(topLeft)
    val transform = canvasState.transform
    transform.translate(dx, dy)

    val hasVisualOverflow = layout.hasVisualOverflow()
    val glyphLayout = layout.input
    if (hasVisualOverflow && !OverflowModes.matches(glyphLayout.overflow, 3)) {
        // The clip width is read from the high 32 bits of layout.size and the height from the low
        // 32, both as integers. Example: 0x0000006400000032 clips to 100 by 50.
        val clipSize = layout.size
        transform.drawContext.canvas().clipRect(
            0f,
            0f,
            (clipSize shr 32).toInt().toFloat(),
            (0xffffffffL and clipSize).toInt().toFloat(),
            1,
        )
    }

    val shader = glyphLayout.style.spanStyle.foreground.brush()

    val textStyle = glyphLayout.style
    // The brush path runs only when the foreground has a brush; otherwise the text is drawn in a
    // solid colour with the alpha applied.
    if (shader != null && unspecified == unspecified) {
        // A NaN alpha means none was given, so the foreground's own alpha is used instead.
        layout.paragraphs.drawWithBrush(
            scope.drawContext().canvas(),
            shader,
            if (!alpha.isNaN()) alpha else textStyle.spanStyle.foreground.alpha(),
            shadow,
            decoration,
            drawStyle,
            3,
        )
    } else {
        layout.paragraphs.drawWithColor(
            scope.drawContext().canvas(),
            ColorMath.withAlpha(if (unspecified == unspecified) textStyle.color() else unspecified, alpha),
            shadow,
            decoration,
            drawStyle,
            3,
        )
    }

    canvasState.canvas().restore()
    canvasState.setSize(previousSize)
}

/**
 * Loads a drawable resource through the appcompat resource manager.
 */
public fun getDrawableCompat(
    context: Context,
    resId: Int,
): Drawable? {
    val compatContext = androidx.appcompat.widget.f2_2.c()
    return compatContext.e(context, resId)
}

/**
 * Returns the identity hash of the value in hex.
 */
public fun identityHex(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

/**
 * Returns the value stored for the key, or null when the config holds none.
 */
public fun SemanticsConfig.getMapValue(key: SemanticsKey<*>): Any? = values[key] ?: null

/**
 * Tells whether the point lies inside the ellipse centred at the given point with the packed radii.
 */
public fun isInsideEllipse(
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
    scale: Long,
): Boolean {
    // Standard ellipse test (dx/rx)² + (dy/ry)² ≤ 1, with the boundary counted as inside. Example:
    // radii 2 and 1 and an offset of (1, 0.5) give 0.25 + 0.25 = 0.5, so the point is inside. A
    // zero radius makes a term infinite or NaN, so the result is false.
    val deltaX = x - centerX
    val deltaY = y - centerY
    val horizontalScale = Radii.x(scale)
    val verticalScale = Radii.y(scale)
    return ((deltaY * deltaY) / (verticalScale * verticalScale)) +
        ((deltaX * deltaX) / (horizontalScale * horizontalScale)) <=
        1.0f
}

/**
 * Maps the blend mode to its PorterDuff counterpart, or null if there is none.
 */
public fun BlendModeKind.toPorterDuffMode(): PorterDuff.Mode? = when (ordinal) {
    // Maps by ordinal, so the result depends on the declaration order of BlendModeKind; reordering
    // its constants changes the mapping, and ordinals above 17 give null.
    0 -> PorterDuff.Mode.CLEAR
    1 -> PorterDuff.Mode.SRC
    2 -> PorterDuff.Mode.DST
    3 -> PorterDuff.Mode.SRC_OVER
    4 -> PorterDuff.Mode.DST_OVER
    5 -> PorterDuff.Mode.SRC_IN
    6 -> PorterDuff.Mode.DST_IN
    7 -> PorterDuff.Mode.SRC_OUT
    8 -> PorterDuff.Mode.DST_OUT
    9 -> PorterDuff.Mode.SRC_ATOP
    10 -> PorterDuff.Mode.DST_ATOP
    11 -> PorterDuff.Mode.XOR
    12 -> PorterDuff.Mode.ADD
    13 -> PorterDuff.Mode.MULTIPLY
    14 -> PorterDuff.Mode.SCREEN
    15 -> PorterDuff.Mode.OVERLAY
    16 -> PorterDuff.Mode.DARKEN
    17 -> PorterDuff.Mode.LIGHTEN
    else -> null
}

/**
 * Turns the annotated string into a spannable with style, TTS and URL spans.
 */
public fun AnnotatedString.buildStyledText(
    density: Density,
    linkHandler: UrlSpanCache,
): SpannableString {
    val rawText = text
    val spannable = SpannableString(rawText)

    // When spanStyles is null no style spans are added, and only the annotation passes below run.
    val spanStyles = spanStyles
    if (spanStyles != null) {
        var i = 0
        val styleCount = spanStyles.size
        // Every span from one style range covers the same start and end; the flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the spans do not grow when text is inserted at
        // their edges.
        while (i < styleCount) {
            val range = spanStyles[i] as Range<*>
            val style = range.item as SpanStyle
            val start = range.start
            val end = range.end

            val textColor = style.foreground.color()
            val fontSize = style.fontSize
            var foreground = style.foreground
            if (!Colors.equal(textColor, foreground.color())) {
                foreground = Foregrounds.fromColor(textColor)
            }

            kotlin.jvm.internal.k_2.O(spannable, foreground.color(), start, end)
            kotlin.jvm.internal.k_2.P(spannable, fontSize, density, start, end)

            val fontWeight = style.fontWeight
            val fontStyle = style.fontStyle
            if (fontWeight != null || fontStyle != null) {
                // A missing weight falls back to FontWeight.defaultWeight and a missing style to
                // 0, so a range that sets only one of them still gets a StyleSpan.
                val weight = fontWeight ?: FontWeight.defaultWeight

                val style1 = com.bumptech.glide.c_2.s(
                    weight,
                    if (fontStyle != null) fontStyle.value else 0,
                )

                spannable.setSpan(
                    StyleSpan(style1),
                    start,
                    end,
                    33,
                )
            }

            val decoration = style.decoration
            if (decoration != null) {
                // Underline and line-through are checked separately, so a decoration holding both
                // adds two spans.
                if (decoration.contains(TextDecoration.underline)) {
                    spannable.setSpan(
                        UnderlineSpan(),
                        start,
                        end,
                        33,
                    )
                }

                if (decoration.contains(TextDecoration.lineThrough)) {
                    spannable.setSpan(
                        StrikethroughSpan(),
                        start,
                        end,
                        33,
                    )
                }
            }

            val geometricTransform = style.geometricTransform
            if (geometricTransform != null) {
                spannable.setSpan(
                    ScaleXSpan(geometricTransform.scaleX),
                    start,
                    end,
                    33,
                )
            }

            val localeList = style.localeList
            if (localeList != null) {
                spannable.setSpan(
                    LocaleSpans.instance.create(localeList),
                    start,
                    end,
                    33,
                )
            }

            val unspecified = Colors.unspecified
            val backgroundColor = style.background

            if (backgroundColor != unspecified) {
                spannable.setSpan(
                    BackgroundColorSpan(androidx.compose.ui.graphics.a_2.t(backgroundColor)),
                    start,
                    end,
                    33,
                )
            }

            i++
        }
    }

    // Keeps only speech annotations whose range intersects the span from 0 to the text length.
    val ttsLength = rawText.length
    var urlSpans: List<*> = EmptyLists.empty
    val annotations = annotations
    val ttsSpans: List<*>
    if (annotations != null) {
        val filtered = ArrayList<Any?>(annotations.size)
        ttsSpans = filtered
        for (i in 0 until annotations.size) {
            val element = annotations[i]
            val range = element as Range<*>
            if (range.item is SpeechAnnotation && RangeUtils.intersects(0, ttsLength, range.start, range.end)) {
                filtered.add(element)
            }
        }
    } else {
        // Without annotations both lists stay the shared empty list, so neither loop below runs.
        ttsSpans = urlSpans
    }

    for (i in 0 until ttsSpans.size) {
        val span = ttsSpans[i] as Range<*>
        val metadata = span.item as SpeechAnnotation
        // Only verbatim speech annotations are handled; any other kind throws, and no spannable is
        // returned.
        if (metadata !is VerbatimAnnotation) {
            throw androidx.fragment.app.z_2()
        }

        spannable.setSpan(
            TtsSpan.VerbatimBuilder(metadata.verbatim).build(),
            span.start,
            span.end,
            33,
        )
    }

    // The URL pass filters the annotations again, by the same intersection rule and independently
    // of the speech pass.
    val urlLength = rawText.length
    if (annotations != null) {
        val filtered = ArrayList<Any?>(annotations.size)
        urlSpans = filtered
        for (i in 0 until annotations.size) {
            val element = annotations[i]
            val range = element as Range<*>
            if (range.item is UrlAnnotation && RangeUtils.intersects(0, urlLength, range.start, range.end)) {
                filtered.add(element)
            }
        }
    }

    for (i in 0 until urlSpans.size) {
        val span = urlSpans[i] as Range<*>
        val metadata = span.item as UrlAnnotation

        // URLSpans are cached per annotation in linkHandler.spans, so later builds with an equal
        // annotation reuse the same span object.
        val linkSpan = linkHandler.spans.getOrPut(metadata) {
            URLSpan(metadata.url)
        } as URLSpan

        spannable.setSpan(linkSpan, span.start, span.end, 33)
    }

    return spannable
}

/**
 * Describes a continuation as "text@hash", falling back to its class name if toString fails.
 */
public fun describeContinuation(continuation: Continuation<*>): String {
    // A dispatching continuation uses its own toString as it is, with no hash suffix.
    if (continuation is DispatchingContinuation<*>) {
        return continuation.toString()
    }

    // toString of an arbitrary continuation may throw; the class name then takes its place, and
    // the identity hash is still appended.
    return runCatching {
        "$continuation@${identityHex(continuation)}"
    }.getOrElse {
        "${continuation.javaClass.name}@${identityHex(continuation)}"
    }
}

/**
 * Passes the underlying MotionEvent, shifted by the offset and optionally marked as cancelled,
 * to the handler, then restores its location and action.
 */
public fun PointerEvent.dispatchPointerEvent(
    offset: Long,
    handler: (MotionEvent) -> Unit,
    isCancelled: Boolean,
) {
    val internal = internalEvent
    val event = (if (internal != null) internal.inputEvent.motionEvent else null)
        ?: throw IllegalArgumentException(
            "The PointerEvent receiver cannot have a null MotionEvent.",
        )

    // The action is saved before it may be overwritten, and it is restored after the handler along
    // with the location, so the event object is left as it was found.
    val preservedAction = event.action
    if (isCancelled) {
        // 3 is MotionEvent.ACTION_CANCEL.
        event.action = 3
    }

    // Shifts by the negated offset so the handler sees coordinates relative to it. Example: an
    // offset of (10, 20) turns a touch at (15, 25) into (5, 5).
    event.offsetLocation(-OffsetMath.x(offset), -OffsetMath.y(offset))
    handler.invoke(event)

    event.offsetLocation(OffsetMath.x(offset), OffsetMath.y(offset))
    event.action = preservedAction
}

/**
 * Returns the wrapped state if the value is a wrapper holding one, else the value itself.
 */
public fun unwrapResult(value: Any?): Any? {
    // A wrapper holding a null state returns the wrapper itself, not null.
    val wrapper = value as? StateWrapper
    return wrapper?.state ?: value
}
