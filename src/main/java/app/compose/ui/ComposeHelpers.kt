/*
 * Builds Jetpack Compose screens and widgets by driving a composer object directly, and also holds
 * standalone helpers: drawable elevation, byte-range checks, a grid run-length score,
 * device-protected preferences, MediaPipe packet conversion and theme easing lookup. Each UI
 * function casts the composer to r_2 and folds the results of the composer's g, i, d, e, f or h
 * calls into three-bit slots of a dirty mask, giving 4 when the call returns true and 2 when it
 * returns false. It then either takes the P() path or emits its layout, and finally stores an
 * object built from its arguments in the d field of whatever v() returns. aiTransferIntro calls
 * featureRow twice, loadingOverlay calls loadingIndicator, and resolveThemeInterpolator relies on
 * isFunctionCall and parseControlPoint.
 */
package app.compose.ui

import android.animation.TimeInterpolator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import b2.g0_2
import com.google.mediapipe.framework.Packet
import com.google.mediapipe.framework.PacketGetter
import e1.i0_2
import e1.q_2
import app.ui.components.t4_2
import app.suspend.d0_2
import i1.f_2
import java.nio.ByteBuffer
import app.ui.compose.k3_2
import app.ui.compose.q0_2
import state.e_2
import state.h1_2
import state.k2_2
import state.n_2
import state.p3
import state.q1_2
import state.r_2
import app.share.t_2
import r1.n0_2
import re.i_2
import ai.avatar.transfer.a0_2
import ai.avatar.transfer.z_2
import app.main.l1_2
import t1.e1_2
import t1.k_2
import u1.y0_2
import app.lambdas.b0_2
import app.lambdas.u_2
import app.util.callbacks.b1_2
import app.util.callbacks.c1_2
import app.util.callbacks.l_2
import app.util.callbacks.u0_2
import app.util.callbacks.y_2
import w3.r0_2
import app.util.functions.m_2
import app.util.functions.p_2

/**
 * Filled lazily by getDeviceProtectedPreferences and returned by it on every later call, so any
 * other assignment changes what that function hands out.
 */
var preferences: SharedPreferences? = null

@Volatile
var dataStore: z7.c_2? = null

@Volatile
var database: z7.d_2? = null

var workManager: f_2? = null

/**
 * Any background other than an i_2 is ignored, so views with other drawables are left untouched.
 */
fun syncShadowOffset(topView: View) {
    val background = topView.background
    if (background is i_2) {
        updateShadowOffset(topView, background)
    }
}

// Sums the elevation of all ancestor views and hands it to the drawable when its elevation overlay is enabled.
fun updateShadowOffset(topView: View, background: i_2) {
    // A null background.b.b, or a false flag a on it, ends the call before the hierarchy walk, so
    // the stored offset stays as it was.
    val shapeAppearanceModel = background.b.b ?: return
    if (!shapeAppearanceModel.a) return

    // The walk stops at the first parent that is not a View, such as a window root, and adds
    // r0_2.i for each View ancestor; for example, parents giving 2f and 4f produce 6f.
    var parent: ViewParent? = topView.parent
    var offset = 0.0f
    while (parent is View) {
        offset += r0_2.i(parent)
        parent = parent.parent
    }

    val state = background.b
    // o() runs only when the sum differs from state.m, so repeated calls on an unchanged hierarchy
    // cost only the walk.
    if (state.m != offset) {
        state.m = offset
        background.o()
    }
}

/**
 * In order, emits a column, then a box with a title text, then two featureRow calls, then a button
 * whose click handler is an l1_2 built around navigateToAiTransfer.
 */
fun aiTransferIntro(navigateToAiTransfer: () -> Unit, composer: n_2?, changed: Int) {
    val composerImpl = composer as r_2
    composerImpl.W(21331086)
    // The low slot (mask 0xe) of changed belongs to navigateToAiTransfer. When the caller left it
    // zero, i() is asked; for example, changed 0 with i() true yields dirty 4, and with i() false
    // yields 2.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(navigateToAiTransfer)) 4 else 2) or changed
    } else {
        changed
    }
    // Only slot value 2 passes this test, since (2 and 0xb) == 2. Dirty 4 gives 0, so the body
    // always runs whenever the lambda compared as true.
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val base = m_2.b
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val backgroundColor = com.bumptech.glide.d_2.t(2131099684, composerImpl)
        val rectangle = i0_2.a
        val columnModifier = androidx.compose.foundation.a_2.f(fillMaxWidth, backgroundColor, rectangle)
        composerImpl.V(-483455358)
        val columnPolicy = y_2.a(l_2.c, y0.a_2.m, composerImpl)
        composerImpl.V(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.p()
        val constructor = k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
        // hasApplier is read once and reused for the box below. When composerImpl.a is not an e_2,
        // d_2.H() runs and a NullPointerException is thrown before any node work.
        val hasApplier = composerImpl.a is e_2
        if (!hasApplier) {
            com.bumptech.glide.d_2.H()
            throw NullPointerException()
        }
        composerImpl.Y()
        // O picks between o(k_2.b) and k0(). Both branches are followed by the same A0 calls with
        // the policy and locals, using k_2.f and k_2.e in that order.
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = k_2.f
        k6.i0_2.A0(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = k_2.e
        k6.i0_2.A0(composerImpl, columnLocals, setLocals)
        val setKeyHash = k_2.i
        // q1_2.x runs only when O is true or K() differs from the key hash read from P before the
        // node steps.
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            q1_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        q1_2.y(0, columnContent, k2_2(composerImpl), composerImpl, 2058660585)
        val boxModifier = androidx.compose.foundation.a_2.f(base, com.bumptech.glide.d_2.t(2131099682, composerImpl), rectangle)
        composerImpl.V(733328855)
        val boxPolicy = w.r_2.c(y0.a_2.b, false, composerImpl)
        composerImpl.V(-1323940314)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.p()
        val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
        if (!hasApplier) {
            com.bumptech.glide.d_2.H()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.k0()
        }
        k6.i0_2.A0(composerImpl, boxPolicy, setMeasurePolicy)
        k6.i0_2.A0(composerImpl, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != boxKeyHash) {
            q1_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        q1_2.y(0, boxContent, k2_2(composerImpl), composerImpl, 2058660585)
        val titlePadding = 36f
        val titleModifier = androidx.compose.foundation.layout.a_2.o(fillMaxWidth, titlePadding, 14f, titlePadding, 12f)
        val title = kotlin.jvm.internal.k_2.R(2132083271, composerImpl)
        val titleSize = com.bumptech.glide.d_2.E(20)
        val titleWeight = d0_2.j
        k3_2.b(title, titleModifier, com.bumptech.glide.d_2.t(2131100585, composerImpl), titleSize, null, titleWeight, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024)
        q1_2.B(composerImpl, false, true, false, false)
        // 1797558 is 0x1B6DB6, which puts 6 in each of the seven three-bit slots. featureRow
        // therefore asks the composer nothing, and its skip test sees (0x1B6DB6 and 0x2db6db) ==
        // 599186.
        featureRow(fillMaxWidth, 2132083269, 2132083266, 2131231107, 2131231108, 2131231109, 2131231110, composerImpl, 1797558)
        featureRow(fillMaxWidth, 2132083270, 2132083267, 2131231103, 2131231104, 2131231105, 2131231106, composerImpl, 1797558)
        val buttonHorizontalPadding = 22f
        val buttonVerticalPadding = 24f
        val buttonModifier = androidx.compose.foundation.layout.a_2.o(
            fillMaxWidth, buttonHorizontalPadding, buttonVerticalPadding, buttonHorizontalPadding, buttonVerticalPadding
        )
        val buttonHeight = 47f
        val buttonText = kotlin.jvm.internal.k_2.R(2132083268, composerImpl)
        val colorScheme = xh.e_2.PURPLE
        composerImpl.V(-501951101)
        // navigateChanged holds only for slot value 4. In that case, or when K() returns the
        // m0.m_2.b marker, a new l1_2 is built and passed to h0; otherwise the object from K() is
        // reused as the click handler.
        val navigateChanged = (dirty and 0xe) == 4
        var onClick = composerImpl.K()
        if (navigateChanged || onClick === m0.m_2.b) {
            onClick = l1_2(navigateToAiTransfer, 13)
            composerImpl.h0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onButtonClick = onClick as () -> Unit
        composerImpl.t(false)
        s6.f_2.a(buttonModifier, buttonText, onButtonClick, colorScheme, 0, false, 0.0f, 0.0f, buttonHeight, 0.0f, null, null,
            false, null, composerImpl, 100666368, 0, 16112)
        q1_2.B(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The stored object keeps navigateToAiTransfer and the caller's original changed, not
        // dirty.
        scope.d = bi.c_2(navigateToAiTransfer, changed, 1)
    }
}

fun addScreenContent(
    paddingValues: u0_2,
    viewState: a0_2,
    addState: vh.a_2,
    actions: rh.a_2,
    composer: n_2?,
    changed: Int,
) {
    val composerImpl = composer as r_2
    composerImpl.W(-1225871276)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(paddingValues)) 4 else 2) or changed
    } else {
        changed
    }
    // Each further parameter has its own three-bit slot: viewState 0x70 (32/16), addState 0x380
    // (256/128) and actions 0x1c00 (2048/1024). A slot the caller already filled is kept as given.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(viewState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(addState)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.g(actions)) 2048 else 1024) else dirty
    // 1170 is 2 + 16 + 128 + 1024, the false-comparison value in all four slots with bit 0 clear.
    // A true comparison in any slot changes the masked value and forces the body.
    if ((dirtyAll and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, paddingValues)
        composerImpl.V(-270267587)
        composerImpl.V(-3687241)
        // The measurer, the scope and the remeasure state are each taken from K() unless it
        // returns the m0.m_2.b marker. In that case q1_2.u, q1_2.t or rj.a0_2.F0(false, p3.a)
        // makes a new one, and only the third is passed to h0 here.
        val cachedMeasurer = composerImpl.K()
        val empty = m0.m_2.b
        val measurerValue = if (cachedMeasurer === empty) q1_2.u(composerImpl) else cachedMeasurer
        composerImpl.t(false)
        val measurer = measurerValue as b0_2
        composerImpl.V(-3687241)
        val cachedScope = composerImpl.K()
        val scopeValue = if (cachedScope === empty) q1_2.t(composerImpl) else cachedScope
        composerImpl.t(false)
        val constraintScope = scopeValue as u_2
        composerImpl.V(-3687241)
        var remeasureState = composerImpl.K()
        if (remeasureState === empty) {
            remeasureState = rj.a0_2.F0(false, p3.a)
            composerImpl.h0(remeasureState)
        }
        composerImpl.t(false)
        // The policy in b drives the layout call below, while the callback in c goes into the t_2
        // content object together with constraintScope, dirtyAll and the three state arguments.
        val measureResult = eo.h0.M(constraintScope, remeasureState as h1_2, measurer, composerImpl)
        val measurePolicy = measureResult.b as n0_2
        @Suppress("UNCHECKED_CAST")
        val onHelpersChanged = measureResult.c as () -> Unit
        // z1.l_2.a extends the padded modifier with a ph.f_2 built from the measurer using variant
        // 2; subscriptionOffer uses the same builder with variant 12.
        androidx.compose.ui.layout.a_2.a(
            z1.l_2.a(modifier, false, ph.f_2(measurer, 2)),
            k6.i0_2.J(composerImpl, -819894182, t_2(constraintScope, onHelpersChanged, dirtyAll, actions, viewState, addState)),
            measurePolicy, composerImpl, 48, 0
        )
        composerImpl.t(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = u0.a_2(paddingValues, viewState, addState, actions, changed, 2)
    }
}

/**
 * Reads uiState from viewModel.x, resolves a Context from y0_2.b and an activity from that
 * context, then builds the action bundle that the content object of q0_2.b receives.
 */
fun addScreen(
    viewModel: z_2,
    navigateBack: () -> Unit,
    navigateToSubscription: () -> Unit,
    composer: n_2?,
    changed: Int,
) {
    val composerImpl = composer as r_2
    composerImpl.W(-614663010)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateBack)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateToSubscription)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, the false-comparison value for viewModel, navigateBack and
    // navigateToSubscription.
    if ((dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val uiState = rj.a0_2.A(viewModel.x, composerImpl)
        val context = composerImpl.m(y0_2.b) as Context
        val activity = hd.a_2.K(context)
        composerImpl.V(402030189)
        // addStateHolder is created once with vh.a_2.INITIAL when K() returns the marker, and
        // reused afterwards, so the add state carries over between passes that run this body.
        var addStateHolder = composerImpl.K()
        if (addStateHolder === m0.m_2.b) {
            addStateHolder = rj.a0_2.F0(vh.a_2.INITIAL, p3.a)
            composerImpl.h0(addStateHolder)
        }
        val addState = addStateHolder as h1_2
        composerImpl.t(false)
        // addAction, submitAction and the two rh.m_2 objects (variants 0 and 1) are rebuilt on
        // every pass through the body. submitAction wraps addAction, so addAction must be built
        // first.
        val addAction = s2.b_2(context, activity, uiState, addState, viewModel, 1)
        val submitAction = rh.k_2(viewModel, context, addAction, uiState, 1)
        val actions = rh.a_2(
            navigateBack, navigateToSubscription, submitAction,
            rh.m_2(viewModel, context, 0), rh.m_2(viewModel, context, 1)
        )
        q0_2.b(
            null, null, null, null, null, 0, com.bumptech.glide.d_2.t(2131099684, composerImpl), 0L, null,
            k6.i0_2.J(composerImpl, 1284410093, rh.l_2(uiState, actions, navigateBack, addState, viewModel, context, addAction)),
            composerImpl, 805306368, 447
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = androidx.compose.foundation.lazy.layout.i0_2(viewModel, navigateBack, navigateToSubscription, changed, 11)
    }
}

/**
 * Defaults bit 1 means no modifier was supplied: its slot is forced to 6 without a comparison, and
 * the body substitutes m_2.b.
 */
fun loadingIndicator(modifier: p_2?, composer: n_2?, changed: Int, defaults: Int) {
    var currentModifier = modifier
    val composerImpl = composer as r_2
    composerImpl.W(-1120213852)
    val modifierDefault = defaults and 1
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        if (modifierDefault != 0) {
            currentModifier = m_2.b
        }
        // (dirty and 0xe) forwards the modifier slot unchanged as the first slot for k0.i0_2.a,
        // and 0x180 fills its third slot.
        k0.i0_2.a(currentModifier, com.bumptech.glide.d_2.t(2131099708, composerImpl), 4.5f, 0L, 0, composerImpl,
            (dirty and 0xe) or 0x180, 24)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // currentModifier is the resolved value, so after the body runs with the default the
        // stored object holds m_2.b rather than the null that was passed.
        scope.d = ci.a_2(currentModifier, changed, defaults, 0)
    }
}

fun tagLabel(
    modifier: p_2,
    backgroundColor: Long,
    text: String,
    textColor: Long,
    icon: h1.c_2?,
    tint: q_2?,
    fontSize: Float,
    composer: n_2?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as r_2
    composerImpl.W(-204963895)
    var dirty: Int
    // For each of the first four parameters, a set defaults bit forces the slot to 6 shifted into
    // place (6, 0x30, 0x180, 0xc00). Otherwise the value is compared with g() for objects or f()
    // for the Long colors.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(backgroundColor)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(text)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(textColor)) 2048 else 1024)
    }
    // icon is never compared: it gets slot value 0x2000 only when defaulted. The skip test below
    // also requires iconDefault == 16, so any call that passes its own icon always runs the body.
    val iconDefault = defaults and 0x10
    if (iconDefault != 0) {
        dirty = dirty or 0x2000
    }
    val tintDefault = defaults and 0x20
    var currentTint = tint
    if (tintDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(tint)) 131072 else 65536)
    }
    val fontSizeDefault = defaults and 0x40
    if (fontSizeDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(fontSize)) 1048576 else 524288)
    }
    var currentFontSize = fontSize
    val currentIcon: h1.c_2?
    if (iconDefault == 16 && (dirty and 0x2db6db) == 599186 && composerImpl.B()) {
        composerImpl.P()
        // On this path icon, tint and fontSize keep the caller's values, so the object stored at
        // the end carries them unresolved.
        currentIcon = icon
    } else {
        // The defaults are null for icon and tint and 16f for fontSize; without the matching
        // defaults bit, the passed value is used.
        currentIcon = if (iconDefault != 0) null else icon
        if (tintDefault != 0) {
            currentTint = null
        }
        if (fontSizeDefault != 0) {
            currentFontSize = 16f
        }
        // The resolved size goes to xh.f_2 twice, once inside fontSizeRef.b and once as
        // currentFontSize, along with icon, tint, text and textColor.
        val fontSizeRef = kotlin.jvm.internal.v_2()
        fontSizeRef.b = currentFontSize
        // (dirty shr 3) and 0xe moves the backgroundColor slot into the first slot for hd.a_2.w;
        // for example, a defaulted color slot of 0x30 becomes 6. The modifier slot is forwarded as
        // is.
        rj.a0_2.a(
            modifier, c0.f_2.a(9), hd.a_2.w(backgroundColor, composerImpl, (dirty shr 3) and 0xe), null, null,
            k6.i0_2.J(composerImpl, 1860553623, xh.f_2(currentIcon, currentTint, fontSizeRef, currentFontSize, text, textColor)),
            composerImpl, (dirty and 0xe) or 0x30000, 24
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = t4_2(modifier, backgroundColor, text, textColor, currentIcon, currentTint, currentFontSize, changed, defaults)
    }
}

fun contentInputField(
    modifier: p_2?,
    value: String,
    onValueChange: (String) -> Unit,
    isRandomEnabled: Boolean,
    onRandomContentClick: () -> Unit,
    onClearContentClick: () -> Unit,
    composer: n_2?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as r_2
    composerImpl.W(-1667837221)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Defaults bits 2 through 0x20 map to value, onValueChange, isRandomEnabled,
    // onRandomContentClick and onClearContentClick in order. Each set bit forces that slot to 6
    // shifted into place (0x30, 0x180, 0xc00, 0x6000, 196608).
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(value)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onValueChange)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        // isRandomEnabled is compared with h(), the Boolean overload, while the three lambdas use
        // i().
        dirty = dirty or (if (composerImpl.h(isRandomEnabled)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onRandomContentClick)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onClearContentClick)) 131072 else 65536)
    }
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the false-comparison value in every one of the
    // six slots.
    if ((0x5b6db and dirty) == 74898 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // With defaults bit 1 the modifier becomes m_2.b. Without that bit, a null modifier
        // reaches the !! below and throws NullPointerException, so callers must pass one or set
        // the bit.
        if (modifierDefault != 0) {
            currentModifier = m_2.b
        }
        val textStyle = g0_2(jd.f_2.E(composerImpl).q, com.bumptech.glide.d_2.E(14), null, null, null, 0L, null, 0, 0L, 16777212)
        val placeholder = kotlin.jvm.internal.k_2.R(2132083436, composerImpl)
        // onValueChange is the first argument and value the second. The flags therefore shift
        // onValueChange's slot down by 6 into 0xe (0x100 becomes 4) and keep value's slot at 0x70.
        // The two content objects hold isRandomEnabled with onRandomContentClick, and value with
        // onClearContentClick.
        nc.c_2.f(
            onValueChange, value, currentModifier!!.f(androidx.compose.foundation.layout.c_2.a), placeholder, null,
            k6.i0_2.J(composerImpl, -2041183550, pi.e_2(isRandomEnabled, onRandomContentClick)),
            k6.i0_2.J(composerImpl, -1791905149, t.n0_2(17, value, onClearContentClick)),
            textStyle, composerImpl, ((dirty shr 6) and 0xe) or 0x1b0000 or (dirty and 0x70), 16
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = q.l_2(currentModifier, value, onValueChange, isRandomEnabled, onRandomContentClick, onClearContentClick,
            changed, defaults)
    }
}

fun featureRow(
    modifier: p_2?,
    titleRes: Int,
    descriptionRes: Int,
    firstImageRes: Int,
    secondImageRes: Int,
    thirdImageRes: Int,
    fourthImageRes: Int,
    composer: n_2?,
    changed: Int,
) {
    val composerImpl = composer as r_2
    composerImpl.W(1477045999)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.e(titleRes)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.e(descriptionRes)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.e(firstImageRes)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.e(secondImageRes)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.e(thirdImageRes)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.e(fourthImageRes)) 1048576 else 524288)
    }
    // 599186 requires all seven slots, the modifier and six resource ids, to hold the
    // false-comparison value. The ids are compared with e(), the Int overload.
    if ((0x2db6db and dirty) == 599186 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val modifierDirty = dirty and 0xe
        composerImpl.V(-483455358)
        val columnPolicy = y_2.a(l_2.c, y0.a_2.m, composerImpl)
        composerImpl.V(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.p()
        val constructor = k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.j(modifier)
        // For any modifierDirty from 0 to 14, the shifted bits land outside 0x1c00, so
        // columnChanged is always 6 and q1_2.y below receives (6 shr 3) and 0x70 = 0.
        val columnChanged = ((((modifierDirty shl 3) and 0x70) shl 9) and 0x1c00) or 6
        val hasApplier = composerImpl.a is e_2
        if (!hasApplier) {
            com.bumptech.glide.d_2.H()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = k_2.f
        k6.i0_2.A0(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = k_2.e
        k6.i0_2.A0(composerImpl, columnLocals, setLocals)
        val setKeyHash = k_2.i
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            q1_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        q1_2.y((columnChanged shr 3) and 0x70, columnContent, k2_2(composerImpl), composerImpl, 2058660585)
        val base = m_2.b
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val textPadding = 36f
        val titleModifier = androidx.compose.foundation.layout.a_2.p(fillMaxWidth, textPadding, 25f, textPadding, 0.0f, 8)
        // Title and description share the 36f side value and text color resource 2131100585, but
        // differ in size (18 versus 12), weight (d0_2.j versus d0_2.h) and the second padding
        // value (25f versus 8f).
        val title = kotlin.jvm.internal.k_2.R(titleRes, composerImpl)
        val titleSize = com.bumptech.glide.d_2.E(18)
        val titleWeight = d0_2.j
        k3_2.b(title, titleModifier, com.bumptech.glide.d_2.t(2131100585, composerImpl), titleSize, null, titleWeight, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024)
        val descriptionModifier = androidx.compose.foundation.layout.a_2.p(fillMaxWidth, textPadding, 8f, textPadding, 0.0f, 8)
        val description = kotlin.jvm.internal.k_2.R(descriptionRes, composerImpl)
        val descriptionSize = com.bumptech.glide.d_2.E(12)
        val descriptionWeight = d0_2.h
        k3_2.b(description, descriptionModifier, com.bumptech.glide.d_2.t(2131100585, composerImpl), descriptionSize, null,
            descriptionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024)
        val rowPadding = 35f
        val rowModifier = androidx.compose.foundation.layout.a_2.p(fillMaxWidth, rowPadding, 12f, rowPadding, 0.0f, 8)
        composerImpl.V(693286680)
        val rowPolicy = b1_2.a(l_2.a, y0.a_2.k, composerImpl)
        composerImpl.V(-1323940314)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.p()
        val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
        if (!hasApplier) {
            com.bumptech.glide.d_2.H()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.k0()
        }
        k6.i0_2.A0(composerImpl, rowPolicy, setMeasurePolicy)
        k6.i0_2.A0(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
            q1_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        q1_2.y(0, rowContent, k2_2(composerImpl), composerImpl, 2058660585)
        // The four images are built identically apart from their resource id. Each uses a modifier
        // from a_2.d(base, 1.0f, false) passed through c1_2.a, and each pair of neighbours is
        // separated by a spacer from c_2.k(base, 7f).
        val firstImageModifier = c1_2.a(androidx.compose.foundation.layout.a_2.d(base, 1.0f, false), 1.0f)
        androidx.compose.foundation.a_2.c(rj.a0_2.L0(firstImageRes, composerImpl), "", firstImageModifier, null, null, 0.0f,
            null, composerImpl, 56, 120)
        val imageSpacing = 7f
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.k(base, imageSpacing), composerImpl)
        val secondImageModifier = c1_2.a(androidx.compose.foundation.layout.a_2.d(base, 1.0f, false), 1.0f)
        androidx.compose.foundation.a_2.c(rj.a0_2.L0(secondImageRes, composerImpl), "", secondImageModifier, null, null, 0.0f,
            null, composerImpl, 56, 120)
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.k(base, imageSpacing), composerImpl)
        val thirdImageModifier = c1_2.a(androidx.compose.foundation.layout.a_2.d(base, 1.0f, false), 1.0f)
        androidx.compose.foundation.a_2.c(rj.a0_2.L0(thirdImageRes, composerImpl), "", thirdImageModifier, null, null, 0.0f,
            null, composerImpl, 56, 120)
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.k(base, imageSpacing), composerImpl)
        val fourthImageModifier = c1_2.a(androidx.compose.foundation.layout.a_2.d(base, 1.0f, false), 1.0f)
        androidx.compose.foundation.a_2.c(rj.a0_2.L0(fourthImageRes, composerImpl), "", fourthImageModifier, null, null, 0.0f,
            null, composerImpl, 56, 120)
        q1_2.B(composerImpl, false, true, false, false)
        q1_2.B(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = li.a_2(modifier, titleRes, descriptionRes, firstImageRes, secondImageRes, thirdImageRes, fourthImageRes, changed)
    }
}

fun subscriptionOffer(
    btColorScheme: xh.e_2,
    priceText: String,
    trialDaysText: String,
    subscribe: () -> Unit,
    close: () -> Unit,
    composer: n_2?,
    changed: Int,
) {
    val composerImpl = composer as r_2
    composerImpl.W(-1332319642)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(btColorScheme)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(priceText)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(trialDaysText)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(subscribe)) 2048 else 1024)
    }
    val dirtyAll = if ((0xe000 and changed) == 0) dirty or (if (composerImpl.i(close)) 16384 else 8192) else dirty
    // 9362 is 2 + 16 + 128 + 1024 + 8192 for the five parameters; close occupies slot 0xe000, with
    // values 16384 and 8192.
    if ((0xb6db and dirtyAll) == 9362 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // The outer box takes its modifier from c_2.c with background color resource 2131100621,
        // and places its content with alignment y0.a_2.f.
        val boxModifier = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.c_2.c, com.bumptech.glide.d_2.t(2131100621, composerImpl), i0_2.a
        )
        val alignment = y0.a_2.f
        composerImpl.V(733328855)
        val boxPolicy = w.r_2.c(alignment, false, composerImpl)
        composerImpl.V(-1323940314)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.p()
        val constructor = k_2.b
        val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
        if (composerImpl.a !is e_2) {
            com.bumptech.glide.d_2.H()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.k0()
        }
        k6.i0_2.A0(composerImpl, boxPolicy, k_2.f)
        k6.i0_2.A0(composerImpl, boxLocals, k_2.e)
        val setKeyHash = k_2.i
        if (composerImpl.O || composerImpl.K() != boxKeyHash) {
            q1_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        q1_2.y(0, boxContent, k2_2(composerImpl), composerImpl, 2058660585)
        // Inside the box, the measurer, scope and remeasure state are fetched as in
        // addScreenContent, here paired with ph.f_2 variant 12. nj.c_2 receives all five arguments
        // plus dirtyAll.
        val constraintModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.a)
        composerImpl.V(-270267587)
        composerImpl.V(-3687241)
        val cachedMeasurer = composerImpl.K()
        val empty = m0.m_2.b
        val measurerValue = if (cachedMeasurer === empty) q1_2.u(composerImpl) else cachedMeasurer
        composerImpl.t(false)
        val measurer = measurerValue as b0_2
        composerImpl.V(-3687241)
        val cachedScope = composerImpl.K()
        val scopeValue = if (cachedScope === empty) q1_2.t(composerImpl) else cachedScope
        composerImpl.t(false)
        val constraintScope = scopeValue as u_2
        composerImpl.V(-3687241)
        var remeasureState = composerImpl.K()
        if (remeasureState === empty) {
            remeasureState = rj.a0_2.F0(false, p3.a)
            composerImpl.h0(remeasureState)
        }
        composerImpl.t(false)
        val measureResult = eo.h0.M(constraintScope, remeasureState as h1_2, measurer, composerImpl)
        val measurePolicy = measureResult.b as n0_2
        @Suppress("UNCHECKED_CAST")
        val onHelpersChanged = measureResult.c as () -> Unit
        androidx.compose.ui.layout.a_2.a(
            z1.l_2.a(constraintModifier, false, ph.f_2(measurer, 12)),
            k6.i0_2.J(
                composerImpl, -819894182,
                nj.c_2(constraintScope, onHelpersChanged, dirtyAll, subscribe, btColorScheme, trialDaysText, priceText, close)
            ),
            measurePolicy, composerImpl, 48, 0
        )
        q1_2.B(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = u0.b_2(changed, 2, btColorScheme, priceText, trialDaysText, subscribe, close)
    }
}

fun navigationTile(fraction: Float, navigate: (String) -> Unit, composer: n_2?, changed: Int) {
    val composerImpl = composer as r_2
    composerImpl.W(614843454)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.d(fraction)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(navigate)) 32 else 16)
    }
    // 18 is 2 + 16: both fraction, compared with d() (the Float overload), and navigate hold the
    // false-comparison value.
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val color = q_2.d
        composerImpl.V(-1483878776)
        // Only slot value 32 counts as changed for navigate. Then, or when K() returns the marker,
        // e1_2(4, navigate) is rebuilt and stored through h0.
        val navigateChanged = (dirty and 0x70) == 32
        var onClick = composerImpl.K()
        if (navigateChanged || onClick === m0.m_2.b) {
            onClick = e1_2(4, navigate)
            composerImpl.h0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onTileClick = onClick as () -> Unit
        composerImpl.t(false)
        // uj.i_2.a receives the fraction slot with 0xc30 added, and the q_2.d color goes both to
        // it and to the tj.y_2 content.
        uj.i_2.a(fraction, color, onTileClick, k6.i0_2.J(composerImpl, -1530189967, tj.y_2(color, 1)), composerImpl,
            (dirty and 0xe) or 0xc30)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = uj.b_2(fraction, navigate, changed, 0)
    }
}

/**
 * Follows navigationTile step for step. It differs only in the color (resource 2131099795), the
 * variants of e1_2 (5) and tj.y_2 (2), the 0xc00 flags and uj.b_2 variant 1.
 */
fun accentNavigationTile(fraction: Float, navigate: (String) -> Unit, composer: n_2?, changed: Int) {
    val composerImpl = composer as r_2
    composerImpl.W(2090990807)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.d(fraction)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(navigate)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val color = com.bumptech.glide.d_2.t(2131099795, composerImpl)
        composerImpl.V(324949019)
        val navigateChanged = (dirty and 0x70) == 32
        var onClick = composerImpl.K()
        if (navigateChanged || onClick === m0.m_2.b) {
            onClick = e1_2(5, navigate)
            composerImpl.h0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onTileClick = onClick as () -> Unit
        composerImpl.t(false)
        uj.i_2.a(fraction, color, onTileClick, k6.i0_2.J(composerImpl, -1996791990, tj.y_2(color, 2)), composerImpl,
            (dirty and 0xe) or 0xc00)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = uj.b_2(fraction, navigate, changed, 1)
    }
}

fun loadingOverlay(background: q_2?, composer: n_2?, changed: Int, defaults: Int) {
    var color = background
    val composerImpl = composer as r_2
    composerImpl.W(2042356004)
    val backgroundDefault = defaults and 1
    val dirty = if (backgroundDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(background)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // With defaults bit 1 the color becomes q_2(q_2.g). An explicit null without that bit
        // keeps color null, and the background step below is then skipped.
        if (backgroundDefault != 0) {
            color = q_2(q_2.g)
        }
        val base = m_2.b
        composerImpl.V(1798101829)
        // The interaction source is reused from K() unless K() returns the marker, in which case
        // q1_2.v supplies a new one.
        val cachedSource = composerImpl.K()
        val interactionSource = (if (cachedSource === m0.m_2.b) q1_2.v(composerImpl) else cachedSource) as v.m_2
        composerImpl.t(false)
        // The chain starts with a_2.i on base, using that interaction source and ci.b_2.b, then
        // appends c_2.a and c_2.b. h9.i_2.D wraps the result after the optional background.
        var overlayModifier = androidx.compose.foundation.a_2.i(base, interactionSource, null, false, null, ci.b_2.b, 28)
            .f(androidx.compose.foundation.layout.c_2.a).f(androidx.compose.foundation.layout.c_2.b)
        if (color != null) {
            overlayModifier = androidx.compose.foundation.a_2.f(overlayModifier, color.a, i0_2.a)
        }
        val boxModifier = h9.i_2.D(overlayModifier)
        val alignment = y0.a_2.f
        composerImpl.V(733328855)
        val boxPolicy = w.r_2.c(alignment, false, composerImpl)
        composerImpl.V(-1323940314)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.p()
        val constructor = k_2.b
        val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
        if (composerImpl.a !is e_2) {
            com.bumptech.glide.d_2.H()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.k0()
        }
        k6.i0_2.A0(composerImpl, boxPolicy, k_2.f)
        k6.i0_2.A0(composerImpl, boxLocals, k_2.e)
        val setKeyHash = k_2.i
        if (composerImpl.O || composerImpl.K() != boxKeyHash) {
            q1_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        q1_2.y(0, boxContent, k2_2(composerImpl), composerImpl, 2058660585)
        // Defaults 1 makes loadingIndicator replace the null modifier with m_2.b and force its
        // slot to 6. With changed 0, its dirty is therefore 6, and its skip test ((6 and 0xb) ==
        // 2) can pass.
        loadingIndicator(null, composerImpl, 0, 1)
        q1_2.B(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The resolved color is stored, not the argument, together with the original changed and
        // defaults; this call uses ci.a_2 variant 2, where loadingIndicator uses 0.
        scope.d = ci.a_2(color, changed, defaults, 2)
    }
}

// Adds (run length - 2) for every run of five or more equal cells along the rows or the columns.
fun runLengthPenalty(matrix: y4.b_2, isHorizontal: Boolean): Int {
    // The outer loop covers c lines when isHorizontal is true and b lines otherwise. cells is
    // indexed [i][j] with i below c, so the vertical pass reads cells[j][i] to walk the other
    // axis.
    val outerSize = if (isHorizontal) matrix.c else matrix.b
    val innerSize = if (isHorizontal) matrix.b else matrix.c
    @Suppress("UNCHECKED_CAST")
    val cells = matrix.d as Array<ByteArray>
    var penalty = 0
    for (i in 0 until outerSize) {
        // previous starts at -1, so the first cell of a line always yields runLength 1, whether it
        // opens a new run or happens to equal -1.
        var previous: Byte = -1
        var runLength = 0
        for (j in 0 until innerSize) {
            val cell = if (isHorizontal) cells[i][j] else cells[j][i]
            if (cell == previous) {
                runLength++
            } else {
                if (runLength >= 5) {
                    runLength -= 2
                    penalty += runLength
                }
                runLength = 1
                previous = cell
            }
        }
        // Runs still open at the end of a line are scored here; without this check, a run reaching
        // the last cell would add nothing.
        if (runLength >= 5) {
            runLength -= 2
            penalty = runLength + penalty
        }
    }
    return penalty
}

/**
 * Compares byteCount bytes starting at each offset. A byteCount of 0 or less returns true, and an
 * index past either array throws ArrayIndexOutOfBoundsException, since no bounds are checked
 * first.
 */
fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

@Synchronized
fun getDeviceProtectedPreferences(context: Context?): SharedPreferences? {
    if (preferences == null) {
        // Device-protected storage stays readable before the user unlocks the device; mode 0 is
        // Context.MODE_PRIVATE.
        preferences = context!!.createDeviceProtectedStorageContext().getSharedPreferences("aegis", 0)
    }
    return preferences
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // (offset or byteCount) < 0 catches a negative value in either one, because the sign bit
    // survives the or. size - offset < byteCount avoids the overflow that offset + byteCount could
    // hit. Example: size 10, offset 8 and byteCount 3 give 2 < 3, so the call throws.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

// Family 1 has its own treatment; every other value falls back to the default one.
fun createCornerTreatment(cornerFamily: Int): s6.f_2 {
    if (cornerFamily != 0) {
        if (cornerFamily != 1) {
            return re.k_2()
        }
        return re.e_2()
    }
    return re.k_2()
}

fun createDefaultEdgeTreatment(): re.f_2 {
    return re.f_2(0)
}

/**
 * Two nulls are equal through ===, and a null a with a non-null b gives false without calling
 * equals.
 */
fun objectsEqual(a: Any?, b: Any?): Boolean {
    return a === b || (a != null && a.equals(b))
}

fun packetToBitmap(packet: Packet): Bitmap {
    val width = PacketGetter.i(packet)
    val height = PacketGetter.d(packet)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // The buffer holds 4 bytes per pixel to match ARGB_8888; for example, 640 by 480 needs
    // 1,228,800 bytes. It is handed to PacketGetter.n with the packet, then copied into the
    // bitmap.
    val buffer = ByteBuffer.allocateDirect(width * height * 4)
    PacketGetter.n(packet, buffer)
    bitmap.copyPixelsFromBuffer(buffer)
    return bitmap
}

fun obtainFor(key: rg.d_2): sg.a_2 {
    // The lookup of key in component.a may return null, which is passed to sg.a_2 as is, along
    // with component.b and the key.
    val component = ng.h_2.c().a(sg.c_2::class.java) as sg.c_2
    return sg.a_2(component.a.get(key) as sg.g_2?, component.b, key)
}

fun parseControlPoint(index: Int, values: Array<String>): Float {
    // Both ends of the range are allowed, so 0 and 1 pass. Non-numeric text throws
    // NumberFormatException from parseFloat, and an index past the end of values throws
    // ArrayIndexOutOfBoundsException.
    val parseFloat = java.lang.Float.parseFloat(values[index])
    if (parseFloat < 0.0f || parseFloat > 1.0f) {
        throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $parseFloat")
    }
    return parseFloat
}

fun isFunctionCall(value: String, functionName: String): Boolean {
    // Example: cubic-bezier(0,0,1,1) checked against cubic-bezier returns true, while the same
    // text without its closing parenthesis returns false.
    return value.startsWith("$functionName(") && value.endsWith(")")
}

// -1234567890 marks an unset value that is replaced by the receiver's own value.
fun qr.k_2.resolveDefault(value: Int): Int {
    if (value == -1234567890) {
        return e()
    }
    return value
}

fun resolveInteger(context: Context, attributeResId: Int, defaultValue: Int): Int {
    val value = h9.i_2.X(attributeResId, context)
    // Type 16 is TypedValue.TYPE_INT_DEC, so only decimal integers are read. A hex integer, any
    // other type, or a null from h9.i_2.X returns defaultValue.
    return if (value != null && value.type == 16) value.data else defaultValue
}

fun resolveThemeInterpolator(context: Context, attributeResId: Int, defaultInterpolator: Interpolator): TimeInterpolator {
    val value = TypedValue()
    // An attribute the theme does not resolve returns defaultInterpolator. Any value that does
    // resolve must be type 3, TypedValue.TYPE_STRING, or the call throws.
    if (!context.theme.resolveAttribute(attributeResId, value, true)) {
        return defaultInterpolator
    }
    if (value.type != 3) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val easing = value.string.toString()
    // A string in neither function form is treated as a resource reference and loaded from
    // value.resourceId.
    if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
        return AnimationUtils.loadInterpolator(context, value.resourceId)
    }
    val interpolator: Interpolator
    if (isFunctionCall(easing, "cubic-bezier")) {
        // 13 and 5 are the lengths of cubic-bezier( and path(, so each substring holds only the
        // arguments. Example: cubic-bezier(0.4, 0, 0.2, 1) yields four parts, and parseFloat
        // accepts their leading spaces. A trailing comma leaves an empty last part, which
        // dropLastWhile removes; with three parts left, the size check throws.
        val controlPoints = easing.substring(13, easing.length - 1).split(",".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        if (controlPoints.size != 4) {
            throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                    + controlPoints.size)
        }
        interpolator = y3.a_2.b(
            parseControlPoint(0, controlPoints), parseControlPoint(1, controlPoints),
            parseControlPoint(2, controlPoints), parseControlPoint(3, controlPoints)
        )
    } else {
        if (!isFunctionCall(easing, "path")) {
            throw IllegalArgumentException("Invalid motion easing type: $easing")
        }
        // The text between path( and the final parenthesis goes to j6.b0_2.R, and its result goes
        // to y3.a_2.c. The bezier branch passes four values to y3.a_2.b only after each has passed
        // parseControlPoint's 0 to 1 check.
        interpolator = y3.a_2.c(j6.b0_2.R(easing.substring(5, easing.length - 1)))
    }
    return interpolator
}

fun setElevation(view: View, elevation: Float) {
    // Only an i_2 background receives the value through k(); any other drawable is left as it is.
    val background = view.background
    if (background is i_2) {
        background.k(elevation)
    }
}
