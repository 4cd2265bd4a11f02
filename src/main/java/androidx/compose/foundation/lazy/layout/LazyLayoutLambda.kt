/*
 * Holds four untyped arguments, two flag words and a case number, and when invoked with a composer
 * and an int it runs one of nine bodies chosen by caseIndex. Cases 0, 1, 2, 5 and 6 cast the
 * stored arguments and forward them, with the flag words, to one other function each. Cases 3, 4,
 * 7 and the default case build their content inline. Each of those four may return early through
 * the B()/P() check, saves scopeVal.b, calls g(), lays out content anchored through u2.u_2.d, and
 * calls firstArg when scopeVal.b has changed by the end. The secondary constructors only reorder
 * their parameters into the primary one, so which field holds which value depends on the
 * constructor used.
 */
package androidx.compose.foundation.lazy.layout

import com.weldeto.laika.data.billing.config.DesignVariant
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import app.ui.components.b4_2
import app.ui.components.c5_2
import app.ui.compose.k3_2
import state.p1_2
import state.q1_2
import app.main.l1_2

/**
 * Restartable composable body shared by several call sites; [caseIndex] selects which one runs.
 */
class LazyLayoutLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val changedBits: Int,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), xn.n_2<Any?, Any?, Any?> {

    /**
     * Takes secondArg before firstArg and stores them the other way round. fourthArg must be a
     * kn.c_2 but is kept as Any?, so only caseIndex decides later what it is cast to.
     */
    constructor(
        secondArg: Any?,
        firstArg: Any?,
        thirdArg: Any?,
        fourthArg: kn.c_2<*>,
        changedFlags: Int,
        changedBits: Int,
        caseIndex: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg as Any?, changedFlags, changedBits, caseIndex)

    /**
     * scope is stored as secondArg and onHelpersChanged as firstArg. The inline cases rely on
     * this: they cast secondArg to u2.u_2 and invoke firstArg as an xn.a_2 when the helper value
     * changes. changedFlags precedes onHelpersChanged in this parameter list.
     */
    constructor(
        scope: u2.u_2,
        changedFlags: Int,
        onHelpersChanged: xn.a_2<*>,
        changedBits: Int,
        thirdArg: Any?,
        fourthArg: Any?,
        caseIndex: Int
    ) : this(onHelpersChanged, scope, thirdArg, fourthArg, changedFlags, changedBits, caseIndex)

    /**
     * Fixes changedFlags to 6 and caseIndex to 7, so an instance built here always runs case 7.
     * That case casts state (thirdArg) to oj.a_2 and onClick (fourthArg) to xn.k_2.
     */
    constructor(
        scope: u2.u_2,
        onHelpersChanged: xn.a_2<*>,
        state: oj.a_2,
        onClick: xn.k_2<*, *>,
        changedBits: Int
    ) : this(onHelpersChanged, scope, state, onClick as Any?, 6, changedBits, 7)

    /**
     * Chooses the body by caseIndex. zero, emptySlot and baseModifier are read before the switch,
     * though only the inline cases use the last two. Every case casts the stored fields to fixed
     * types, so a cast fails when the constructor arguments do not match the chosen caseIndex.
     */
    fun invoke(composer: m0.n_2, changed: Int) {
        val zero: Int = 0
        val emptySlot = m0.m_2.b
        val baseModifier = y0.m_2.b
        when (caseIndex) {
            0 -> {
                // The forwarding cases pass 1 or changedFlags through m0.t_2.n, so the lowest bit
                // is always set: changedFlags 6 becomes 7, and 7 stays 7. changedBits goes through
                // unchanged.
                o_2.c(
                    firstArg as xn.a_2<*>,
                    secondArg as y0.p_2,
                    thirdArg as f0_2,
                    fourthArg as xn.n_2<*, *, *>,
                    composer,
                    m0.t_2.n(1 or changedFlags), changedBits
                )
            }

            1 -> {
                e9.i_2.c(
                    firstArg as g0.b0_2,
                    secondArg as c5_2,
                    thirdArg as b4_2,
                    fourthArg as xn.n_2<*, *, *>,
                    composer,
                    m0.t_2.n(1 or changedFlags), changedBits
                )
            }

            2 -> {
                // secondArg is passed before firstArg, so for this case the first two fields are
                // swapped relative to the parameters of s2.h_2.a.
                s2.h_2.a(
                    secondArg as s2.n_2,
                    firstArg as xn.a_2<*>,
                    thirdArg as s2.o_2,
                    fourthArg as xn.n_2<*, *, *>,
                    composer,
                    m0.t_2.n(1 or changedFlags), changedBits
                )
            }

            3 -> {
                // (changed and 0xb) xor 2 is zero only when bits 0, 1 and 3 of changed read 0, 1
                // and 0. changed 2 or 6 gives 0 and reaches the B() check, while changed 3 gives 1
                // and always composes. When B() is true, P() runs and nothing below it does, so
                // firstArg is not invoked on that pass.
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as m0.r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                val scopeVal = secondArg as u2.u_2
                // This value is compared with scopeVal.b after all content calls; firstArg runs
                // only if they differ. It must be read before g() and the content calls for that
                // comparison to cover them.
                val previousHelpersHash = scopeVal.b
                scopeVal.g()
                val composerImpl = composer as m0.r_2
                // Every V call in this case is matched by a later t(false). This outer one is
                // matched by the last t(false) before the helper check, so adding or removing a
                // group must keep that balance.
                composerImpl.V(-1221772415)
                val topText = scopeVal.f()
                val mainContent = topText.c()
                val bottomContent = topText.d()
                val navigationSection = topText.k()
                composerImpl.V(-1221772303)
                // The navigation block is rebuilt with q1_2.r only when g reports a change for
                // navigationSection or the value from K() is the emptySlot sentinel; otherwise the
                // earlier value is reused. The other two q1_2.r blocks in this case follow the
                // same rule with their own keys.
                val resetKey = composerImpl.g(navigationSection)
                val cachedNavigationModifier = composerImpl.K()
                val navigationModifier =
                    (if (resetKey || cachedNavigationModifier === emptySlot) q1_2.r(
                        navigationSection,
                        11,
                        composerImpl
                    ) else cachedNavigationModifier) as xn.k_2<*, *>
                composerImpl.t(false)
                // Anchors pair references crosswise: the bottomContent reference goes with the
                // block keyed on navigationSection, and the later arrow anchor uses
                // navigationSection with the block keyed on bottomContent.
                val navigationAnchor =
                    u2.u_2.d(baseModifier, bottomContent, navigationModifier)
                val colors = hd.a_2.w(e1.q_2.d, composerImpl, 6)
                val elevation = hd.a_2.x(0, composerImpl, 62)
                // In this case thirdArg must be an xn.a_2. It is reached only through bi.b_2
                // inside the k6.i0_2.J value passed to rj.a0_2.a.
                rj.a0_2.a(
                    navigationAnchor,
                    c0.f_2.b(65f, 65f, 20f, 20f),
                    colors,
                    elevation,
                    androidx.compose.foundation.a_2.a(
                        com.bumptech.glide.d_2.t(
                            2131100558,
                            composerImpl
                        ), 4
                    ),
                    k6.i0_2.J(
                        composerImpl,
                        -215309652,
                        bi.b_2(thirdArg as xn.a_2<*>, 1)
                    ),
                    composerImpl,
                    196608,
                    0
                )
                composerImpl.V(-1221768750)
                val arrowRecomputeKey = composerImpl.g(bottomContent)
                val cached_1 = composerImpl.K()
                val arrowAnchorModifier =
                    (if (arrowRecomputeKey || cached_1 === emptySlot) q1_2.r(
                        bottomContent,
                        12,
                        composerImpl
                    ) else cached_1) as xn.k_2<*, *>
                composerImpl.t(false)
                val arrowAnchor =
                    u2.u_2.d(baseModifier, navigationSection, arrowAnchorModifier)
                androidx.compose.foundation.a_2.c(
                    rj.a0_2.L0(
                        2131231251,
                        composerImpl
                    ),
                    "",
                    arrowAnchor,
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                composerImpl.V(-1221768279)
                val iconRecomputeKey = composerImpl.g(navigationSection)
                val cached_2 = composerImpl.K()
                val iconModifier = (if (iconRecomputeKey || cached_2 === emptySlot) q1_2.r(
                    navigationSection,
                    13,
                    composerImpl
                ) else cached_2) as xn.k_2<*, *>
                composerImpl.t(false)
                val iconAnchor =
                    u2.u_2.d(baseModifier, mainContent, iconModifier)
                composerImpl.V(-1221768124)
                // Keeps bits 4 to 6 of changedBits. The l1_2 lambda is rebuilt and passed to h0
                // only when they equal 0x20 or the slot is empty. For example, changedBits 0x20 or
                // 0x2F rebuilds it, while 0x30 reuses the value from K().
                val composingNav = (changedBits and 0x70) == 32
                var cached_3 = composerImpl.K()
                if (composingNav || cached_3 === emptySlot) {
                    cached_3 = l1_2(fourthArg as xn.a_2<*>, 10)
                    composerImpl.h0(cached_3)
                }
                val navigationClickable = cached_3 as xn.a_2<*>
                composerImpl.t(false)
                val clickableIconAnchor =
                    androidx.compose.foundation.a_2.j(iconAnchor, false, navigationClickable, 7)
                androidx.compose.foundation.a_2.c(
                    rj.a0_2.L0(
                        2131231143,
                        composerImpl
                    ),
                    "",
                    clickableIconAnchor,
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                composerImpl.t(false)
                // Notify the layout when its helpers changed during this composition.
                if (scopeVal.b != previousHelpersHash) {
                    (firstArg as xn.a_2<*>).invoke()
                }
                return
            }

            4 -> {
                // Same skip test as case 3. When it returns early, firstArg is not invoked.
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as m0.r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                val scopeVal = secondArg as u2.u_2
                val previousHelpersHash = scopeVal.b
                scopeVal.g()
                val composerImpl = composer as m0.r_2
                composerImpl.V(902027774)
                val topContent = scopeVal.f()
                val leftContent = topContent.c()
                val centerContent = topContent.d()
                val leftModifier = topContent.k()
                val rightModifier = topContent.l()
                composerImpl.V(902027926)
                val recomposeLeft = composerImpl.g(leftModifier)
                val cachedLeftModifier = composerImpl.K()
                val leftElementModifier = (if (recomposeLeft || cachedLeftModifier === emptySlot) {
                    q1_2.r(leftModifier, 15, composerImpl)
                } else cachedLeftModifier) as xn.k_2<*, *>
                composerImpl.t(false)
                val leftElementAnchor =
                    u2.u_2.d(baseModifier, centerContent, leftElementModifier)
                // layoutScope is the same object as scopeVal, viewed as u2.q_2. The final helper
                // check reads b through it.
                val layoutScope: u2.q_2 = scopeVal
                val leftTextClickable = androidx.compose.foundation.a_2.f(
                    leftElementAnchor,
                    com.bumptech.glide.d_2.t(2131099684, composerImpl),
                    e1.i0_2.a
                )
                // The two V calls that open this box have no t(false) of their own in this method;
                // q1_2.B runs after the box content instead. The centre box below repeats the same
                // shape.
                composerImpl.V(733328855)
                val boxAlignment = y0.a_2.b
                val boxMeasurePolicy = w.r_2.c(boxAlignment, false, composerImpl)
                composerImpl.V(-1323940314)
                val oldDensity = composerImpl.P
                val oldLayoutDirection: p1_2 = composerImpl.p()
                val boxComposeUiNodeFactory = t1.k_2.b
                val measureBlock =
                    androidx.compose.ui.layout.a_2.j(leftTextClickable)
                // canInitialize is computed once here and reused for the centre box, so
                // composerImpl.a must be an m0.e_2 for both boxes. If it is not, d_2.H() is called
                // and a NullPointerException is thrown, unless H throws first.
                val canInitialize = composerImpl.a is m0.e_2
                if (!canInitialize) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                composerImpl.Y()
                // composerImpl.O chooses between o(boxComposeUiNodeFactory) and k0(). The same
                // flag also forces q1_2.x to run below.
                if (composerImpl.O) composerImpl.o(boxComposeUiNodeFactory) else composerImpl.k0()
                val setMeasurePolicy = t1.k_2.f
                k6.i0_2.A0(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                val setCompositionLocals = t1.k_2.e
                k6.i0_2.A0(composerImpl, oldLayoutDirection, setCompositionLocals)
                val setCompositeKeyHash = t1.k_2.i
                // q1_2.x runs when O is set, or when vl.b_2.c(K(), oldDensity) is false. With O
                // false and that check true, it is skipped.
                if (composerImpl.O || !vl.b_2.c(composerImpl.K(), oldDensity)) {
                    q1_2.x(
                        oldDensity,
                        composerImpl,
                        oldDensity,
                        setCompositeKeyHash
                    )
                }
                q1_2.A(
                    composerImpl, measureBlock,
                    composerImpl,
                    zero,
                    2058660585
                )
                val boxScopeReceiver = androidx.compose.foundation.layout.b_2.a
                // thirdArg must be an mi.p_2. Its Boolean a chooses between the fixed k0.i0_2.a
                // element and the per-type branch on c, and its b goes to k9.l_2.j at the end.
                val measuredIcon = thirdArg as mi.p_2
                val iconPainter = measuredIcon.a
                val iconTint = measuredIcon.c
                if (iconPainter) {
                    composerImpl.V(-2028907896)
                    val iconAligned = boxScopeReceiver.a(
                        baseModifier,
                        y0.a_2.f
                    )
                    k0.i0_2.a(
                        iconAligned,
                        com.bumptech.glide.d_2.t(
                            2131099708,
                            composerImpl
                        ), 0.0f, 0L, 0, composerImpl, 0, 28
                    )
                    composerImpl.t(false)
                } else {
                    composerImpl.V(-2028907689)
                    // Only mi.c_2, mi.b_2 and mi.d_2 render content. mi.a_2 and any other type
                    // open and close an empty group, which keeps the V/t balance that the closing
                    // t(false) after this when expects.
                    when (iconTint) {
                        is mi.c_2 -> {
                            composerImpl.V(-2028907593)
                            s6.f_2.l(iconTint.e, composerImpl, 0)
                            composerImpl.t(false)
                        }

                        is mi.b_2 -> {
                            composerImpl.V(-2028907373)
                            // Only this branch uses fourthArg here, and it must then be an mi.e_2.
                            // The flag is (changedBits shr 3) and 0x70, so changedBits 0x380 gives
                            // 0x70 and 0x100 gives 0x20.
                            n9.f_2.f(
                                iconTint.e,
                                fourthArg as mi.e_2,
                                composerImpl,
                                (changedBits shr 3) and 0x70
                            )
                            composerImpl.t(false)
                        }

                        is mi.d_2 -> {
                            composerImpl.V(-2028907105)
                            jd.f_2.o(iconTint.e, composerImpl, 0)
                            composerImpl.t(false)
                        }

                        is mi.a_2 -> {
                            composerImpl.V(-2028906919)
                            composerImpl.t(false)
                        }

                        else -> {
                            composerImpl.V(-2028906877)
                            composerImpl.t(false)
                        }
                    }
                    composerImpl.t(false)
                }
                q1_2.B(composerImpl, false, true, false, false)
                val centerWeightModifier =
                    u2.u_2.d(baseModifier, leftContent, mi.f_2.c)
                composerImpl.V(902029618)
                // eventHandlerBits keeps bits 7 to 9 of changedBits. The mi.g_2 click lambda is
                // rebuilt only when they equal 0x100 or the slot is empty: changedBits 0x100 or
                // 0x13F rebuilds, while 0x180 reuses. The same masked value is passed on to
                // k9.l_2.j.
                val eventHandlerBits = changedBits and 0x380
                val recomposeOnClick = eventHandlerBits == 256
                var cached_4 = composerImpl.K()
                if (recomposeOnClick || cached_4 === emptySlot) {
                    cached_4 = mi.g_2(fourthArg as mi.e_2, 0)
                    composerImpl.h0(cached_4)
                }
                val clickableCenterModifier = cached_4 as xn.a_2<*>
                composerImpl.t(false)
                val clickableCenter = androidx.compose.foundation.a_2.j(
                    centerWeightModifier,
                    false,
                    clickableCenterModifier,
                    7
                )
                // The centre box repeats the first box's setup with its own measure policy and the
                // clickable centre modifier. It shares boxAlignment, the node factory and the
                // setter values read for the first box.
                composerImpl.V(733328855)
                val centerMeasurePolicy = w.r_2.c(boxAlignment, false, composerImpl)
                composerImpl.V(-1323940314)
                val centerDensity = composerImpl.P
                val centerLayoutDirection: p1_2 = composerImpl.p()
                val centerMeasureBlock =
                    androidx.compose.ui.layout.a_2.j(clickableCenter)
                if (!canInitialize) {
                    com.bumptech.glide.d_2.H()
                    throw NullPointerException()
                }
                composerImpl.Y()
                if (composerImpl.O) composerImpl.o(boxComposeUiNodeFactory) else composerImpl.k0()
                k6.i0_2.A0(composerImpl, centerMeasurePolicy, setMeasurePolicy)
                k6.i0_2.A0(composerImpl, centerLayoutDirection, setCompositionLocals)
                if (composerImpl.O || !vl.b_2.c(composerImpl.K(), centerDensity)) {
                    q1_2.x(
                        centerDensity,
                        composerImpl,
                        centerDensity,
                        setCompositeKeyHash
                    )
                }
                q1_2.A(composerImpl, centerMeasureBlock, composerImpl, zero, 2058660585)
                val centerOverlayModifier =
                    androidx.compose.foundation.layout.a_2.l(baseModifier, 14)
                androidx.compose.foundation.a_2.c(
                    rj.a0_2.L0(
                        2131231145,
                        composerImpl
                    ),
                    "",
                    centerOverlayModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    440,
                    120
                )
                q1_2.B(composerImpl, false, true, false, false)
                composerImpl.V(902029907)
                // iconTint was read before the iconPainter branch, so this arrow image appears for
                // every mi.c_2 value, even when iconPainter is true and the per-type branch was
                // skipped.
                if (iconTint is mi.c_2) {
                    composerImpl.V(902030051)
                    val arrowRecomputeKey = composerImpl.g(leftModifier)
                    val cached_5 = composerImpl.K()
                    val arrowOverlayModifier =
                        (if (arrowRecomputeKey || cached_5 === emptySlot) q1_2.r(
                            leftModifier,
                            16,
                            composerImpl
                        ) else cached_5) as xn.k_2<*, *>
                    composerImpl.t(false)
                    val arrowAnchor =
                        u2.u_2.d(baseModifier, rightModifier, arrowOverlayModifier)
                    val arrowWithWidth =
                        androidx.compose.foundation.layout.c_2.h(
                            arrowAnchor,
                            160
                        )
                    val paddedArrow = androidx.compose.foundation.layout.a_2.p(
                        arrowWithWidth,
                        0.0f,
                        0.0f,
                        0.0f,
                        46,
                        7
                    )
                    androidx.compose.foundation.a_2.c(
                        rj.a0_2.L0(
                            2131231153,
                            composerImpl
                        ),
                        "",
                        paddedArrow,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        56,
                        120
                    )
                }
                // Closes the group opened before the mi.c_2 test, on both the taken and the
                // skipped path.
                composerImpl.t(false)
                val textModifier =
                    u2.u_2.d(baseModifier, leftModifier, mi.f_2.d)
                // This cast runs on every composing pass of case 4. fourthArg must therefore be an
                // mi.e_2 even when the mi.b_2 branch and the click rebuild do not cast it.
                val eventHandler = fourthArg as mi.e_2
                k9.l_2.j(
                    textModifier,
                    measuredIcon.b,
                    eventHandler,
                    composerImpl,
                    eventHandlerBits
                )
                composerImpl.t(false)
                // Same helper change check as the other inline cases, reached through layoutScope.
                if (layoutScope.b != previousHelpersHash) {
                    (firstArg as xn.a_2<*>).invoke()
                }
                return
            }

            5 -> {
                nc.c_2.l(
                    firstArg as String,
                    secondArg as b2.y_2,
                    thirdArg as String,
                    fourthArg as b2.y_2,
                    composer,
                    m0.t_2.n(1 or changedFlags), changedBits
                )
            }

            6 -> {
                k9.l_2.e(
                    secondArg as y0.p_2,
                    firstArg as List<*>,
                    thirdArg as StylePresetDTO,
                    fourthArg as xn.k_2<*, *>,
                    composer,
                    m0.t_2.n(1 or changedFlags), changedBits
                )
            }

            7 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as m0.r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                val scopeVal = secondArg as u2.u_2
                val previousHelpersHash = scopeVal.b
                scopeVal.g()
                val composerImpl = composer as m0.r_2
                composerImpl.V(-2129456091)
                val premiumTextSection = scopeVal.f()
                val titleContent = premiumTextSection.c()
                val descriptionContent = premiumTextSection.d()
                composerImpl.V(-2129455943)
                // Uses the same cache rule as case 3. The key is descriptionContent, while the
                // resulting anchor is built on titleContent.
                val titleRecomputeKey = composerImpl.g(descriptionContent)
                val cachedTitleModifier = composerImpl.K()
                val titleModifier = (if (titleRecomputeKey || cachedTitleModifier === emptySlot) {
                    q1_2.r(descriptionContent, 26, composerImpl)
                } else cachedTitleModifier) as xn.k_2<*, *>
                composerImpl.t(false)
                val titleAnchor =
                    u2.u_2.d(baseModifier, titleContent, titleModifier)
                hd.a_2.h(titleAnchor, composerImpl, 0)
                val descriptionModifier =
                    u2.u_2.d(baseModifier, descriptionContent, pj.d_2.d)
                // thirdArg must be an oj.a_2. Its h, f and j feed k9.l_2.f together with the fixed
                // true and fourthArg cast to xn.k_2.
                val premiumPrimitive = thirdArg as oj.a_2
                val designVariant: DesignVariant = premiumPrimitive.f
                val ctaButton = premiumPrimitive.j
                // The flag word shifts changedBits left by 12, keeps bits 16 to 18 and adds
                // 0x6040. For example, changedBits 0x20 gives 0x26040, while 0x380 gives 0x6040
                // because its shifted bits land at 19 to 21 and are masked off.
                k9.l_2.f(
                    descriptionModifier,
                    premiumPrimitive.h,
                    designVariant,
                    ctaButton,
                    true,
                    fourthArg as xn.k_2<*, *>,
                    composerImpl,
                    ((changedBits shl 12) and 0x70000) or 0x6040
                )
                composerImpl.t(false)
                if (scopeVal.b != previousHelpersHash) {
                    (firstArg as xn.a_2<*>).invoke()
                }
                return
            }

            else -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as m0.r_2
                    if (skippingComposer.B()) {
                        skippingComposer.P()
                        return
                    }
                }
                val scopeVal = secondArg as u2.u_2
                val previousHelpersHash = scopeVal.b
                scopeVal.g()
                val composerImpl = composer as m0.r_2
                composerImpl.V(39118068)
                // The six references read here place the icon, dismiss image, title, subtitle and
                // info text. Some anchors pair one reference with a block keyed on a different
                // reference.
                val headerContent = scopeVal.f()
                val iconContent = headerContent.c()
                val dismissContent = headerContent.d()
                val titleContent = headerContent.k()
                val descriptionContent = headerContent.l()
                val btnTextContent = headerContent.m()

                com.google.android.gms.common.internal.r_2.d(
                    u2.u_2.d(
                        baseModifier,
                        iconContent,
                        rk.c_2.c
                    ),
                    0.0f,
                    2131231350,
                    2131231349,
                    true,
                    true,
                    composerImpl,
                    224640,
                    2
                )
                val dismissButtonModifier =
                    u2.u_2.d(baseModifier, dismissContent, rk.c_2.d)
                androidx.compose.foundation.a_2.c(
                    rj.a0_2.L0(
                        2131231363,
                        composerImpl
                    ),
                    "",
                    dismissButtonModifier,
                    null,
                    r1.k_2.g,
                    0.0f,
                    null,
                    composerImpl,
                    24632,
                    104
                )
                composerImpl.V(39119282)
                val starIconAlpha = composerImpl.g(descriptionContent)
                val cachedStarIcon = composerImpl.K()
                // Uses q1_2.s instead of q1_2.r, with the same rebuild rule. It is keyed on
                // descriptionContent, while the anchor is built on titleContent.
                val starIconModifier = (if (starIconAlpha || cachedStarIcon === emptySlot) {
                    q1_2.s(descriptionContent, 16, composerImpl)
                } else cachedStarIcon) as xn.k_2<*, *>
                composerImpl.t(false)
                val starIconAnchor =
                    u2.u_2.d(baseModifier, titleContent, starIconModifier)
                val titleAnnotatedString = kotlin.jvm.internal.k_2.R(
                    2132083032,
                    composerImpl
                )
                val titleTextSize = com.bumptech.glide.d_2.E(18)
                val titleFontWeight = g2.d0_2.h
                k3_2.b(
                    titleAnnotatedString,
                    starIconAnchor,
                    com.bumptech.glide.d_2.t(
                        2131100585,
                        composerImpl
                    ),
                    titleTextSize,
                    null,
                    titleFontWeight,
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
                composerImpl.V(39119852)
                val subtitleAlpha = composerImpl.g(btnTextContent)
                val cachedSubtitleModifier = composerImpl.K()
                // Keyed on btnTextContent, with the anchor built on descriptionContent. The block
                // is rebuilt when g reports a change or the slot is empty.
                val subtitleModifier = (if (subtitleAlpha || cachedSubtitleModifier === emptySlot) {
                    q1_2.s(btnTextContent, 17, composerImpl)
                } else cachedSubtitleModifier) as xn.k_2<*, *>
                composerImpl.t(false)
                val subtitleAnchor =
                    u2.u_2.d(baseModifier, descriptionContent, subtitleModifier)
                val subtitleAnnotatedString =
                    kotlin.jvm.internal.k_2.R(2132083025, composerImpl)
                composerImpl.V(39120214)
                // Keeps bits 1 to 3 of changedBits and rebuilds the l1_2 lambda only when they
                // equal 4 or the slot is empty. For example, changedBits 4 or 5 rebuilds it, while
                // 6 gives 6 and reuses the value from K().
                val changedBits_ = (changedBits and 0xe) == 4
                var cached_6 = composerImpl.K()
                if (changedBits_ || cached_6 === emptySlot) {
                    cached_6 = l1_2(fourthArg as xn.a_2<*>, 26)
                    composerImpl.h0(cached_6)
                }
                val subtitleClick = cached_6 as xn.a_2<*>
                composerImpl.t(false)
                j6.b0_2.c(
                    subtitleAnchor,
                    subtitleAnnotatedString,
                    subtitleClick,
                    composerImpl,
                    0
                )
                val infoIconModifier =
                    u2.u_2.d(baseModifier, btnTextContent, rk.c_2.e)
                val iconSize = com.bumptech.glide.d_2.E(14)
                val textPadding = com.bumptech.glide.d_2.E(14)
                val textStyle = b2.g0_2(
                    0L,
                    iconSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    3,
                    textPadding,
                    16613373
                )
                val infoIconColor = androidx.compose.ui.graphics.a_2.c(2583691263L)
                // In the default case thirdArg must be a String, passed first to k9.l_2.b with the
                // style built just above.
                k9.l_2.b(
                    thirdArg as String,
                    infoIconModifier,
                    infoIconColor,
                    textStyle,
                    0,
                    composerImpl,
                    384,
                    16
                )
                composerImpl.t(false)
                // Same closing helper check as the other inline cases. A P() skip at the top of
                // this case bypasses it.
                if (scopeVal.b != previousHelpersHash) {
                    (firstArg as xn.a_2<*>).invoke()
                }
                return
            }
        }
    }

    /**
     * Generic entry point. p1 must be an m0.n_2, and p2 must be a non-null Number, which is
     * narrowed with toInt(). A null or non-Number p2 fails the cast. The result is always
     * kn.z_2.a, whatever case ran.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = kn.z_2.a
        invoke(p1 as m0.n_2, (p2 as Number).toInt())
        return unit
    }
}
