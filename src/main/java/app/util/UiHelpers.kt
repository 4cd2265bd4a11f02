/*
 * Collects independent top-level helpers into one facade class: view-tree and navigation lookups,
 * reflection wrappers, drawable composition, a preference-to-Bundle copier, notification and ad
 * setup, a component dependency-cycle check, and Compose screens for editing, prompts, style
 * picking and subscription offers. The device-feature checks share nullable top-level caches that
 * keep their first answer unless reassigned. The reflection wrappers share helpersClass as the key
 * they pass to every ba.a_2 call. Among the Compose functions, PaywallOffers composes FeatureRow
 * and SubscriptionOfferCard, PromptScreen composes PromptLayout and then PromptContent, and
 * StyleGrid composes StyleItem.
 */
@file:JvmName("UiHelpers")

package app.util

import app.ads.AdLoadListener
import ads.DefaultAdLoadListener
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import buttons.ButtonStyle
import buttons.PrimaryButton
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.common.internal.r_2
import com.google.android.gms.internal.ads.zzbep
import com.google.android.gms.internal.ads.zzfvg
import com.google.android.gms.internal.ads.zzfvh
import com.google.android.gms.internal.ads.zzfxr
import com.google.android.gms.internal.ads.zzfyt
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzqr
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzqs
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzqu
import com.google.firebase.components.Component
import com.google.firebase.components.DependencyCycleException
import com.google.firebase.components.h_2
import com.google.firebase.components.i_2
import com.weldeto.laika.data.billing.SubscriptionOffer
import com.weldeto.laika.data.billing.config.DesignVariant
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import editor.CanvasState
import editor.EditorActions
import editor.EditorState
import editor.EditorWorkspace
import editor.ToolbarCallbacks
import editor.ToolbarState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layouts.AspectRatioBox
import layouts.formatMessage
import model.EditorMode
import org.json.JSONArray
import org.json.JSONException
import prompt.PromptActions
import prompt.PromptUiState
import prompt.PromptViewModel
import styles.StylePreviewImage
import widgets.IconTextButton
import widgets.LoadingIndicator
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Random

/**
 * Cache for isWatch; null means the package manager has not been asked yet.
 */
var watchFeature: Boolean? = null
/**
 * Cache for hasCnGoogleFeature, filled on its first call.
 */
var cnGoogleFeature: Boolean? = null
/**
 * Cache for hasServicesUpdater; it holds the combined answer for both required features.
 */
var servicesUpdaterFeature: Boolean? = null
var cachedFlagD: Boolean? = null
var cachedFlagE: Boolean? = null
var cachedFlagF: Boolean? = null

val NO_FLAGS = 0

// Class object of this file's facade; used as the crash-shield key.
private val helpersClass: Class<*> = object {}.javaClass.enclosingClass

/**
 * Stores the owner under the view-tree lifecycle owner tag. Passing null clears the tag, so
 * findLifecycleOwner looks past this view to its parents.
 */
fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) {
    setTag(R.id.view_tree_lifecycle_owner, owner)
}

/**
 * Walks from this view up through its parents for as long as they are Views and returns the first
 * tagged owner. The sequence is lazy, so the walk stops at the first match. It returns null when
 * no view up to the root carries the tag.
 */
fun View.findLifecycleOwner(): LifecycleOwner? {
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner }
        .firstOrNull()
}

/**
 * Checks this destination and then each enclosing graph through parent, not its children. The
 * result is true if any of them has the id, for example when a destination sits inside a nested
 * graph with that id.
 */
fun NavDestination.hasDescendantWithId(id: Int): Boolean {
    return generateSequence(this) { it.parent }.any { it.id == id }
}

/**
 * An l7.a_2 bound yields its g field. For any other bound, virtualDirection picks an open end: 1
 * gives Int.MIN_VALUE and 2 gives Int.MAX_VALUE. Direction 0 throws NullPointerException, and any
 * other value throws NoWhenBranchMatchedException.
 */
fun toIntBound(bound: com.bumptech.glide.d_2, virtualDirection: Int): Int {
    return when (bound) {
        is l7.a_2 -> bound.g
        else -> when (virtualDirection) {
            0 -> throw NullPointerException()
            1 -> Int.MIN_VALUE
            2 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Reads a JSON array of objects with "bk" (bundle key), "sk" (preference key) and "type", and
 * copies each matching preference value into a Bundle. A null, empty or unparseable query gives
 * Bundle.EMPTY. An entry with a blank key, an unknown type, an absent preference or a stored value
 * of a different type is skipped without error.
 */
fun readPreferenceBundle(context: Context, query: String?): Bundle {
    var jSONArray: JSONArray? = null
    if (!TextUtils.isEmpty(query)) {
        try {
            jSONArray = JSONArray(query)
        } catch (e: JSONException) {
            // A parse error is reported, and then falls through to the empty result below.
            cc.f_2.c("JSON parsing error", e)
        }
    }
    if (jSONArray == null) {
        // This is the shared Bundle.EMPTY constant, not a fresh Bundle, so callers should not
        // write into the result.
        return Bundle.EMPTY
    }
    val bundle = Bundle()
    for (i in 0 until jSONArray.length()) {
        val jSONObject = jSONArray.optJSONObject(i)
        val bundleKey = jSONObject.optString("bk")
        val prefKey = jSONObject.optString("sk")
        // Maps type 0 to code 1 (string), 1 to 2 (number) and 2 to 3 (boolean). Any other value
        // becomes 0, including a missing "type" that defaults to -1, and such an entry is skipped.
        val valueType = when (jSONObject.optInt("type", -1)) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 0
        }
        if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(prefKey) && valueType != 0) {
            // "file/key" selects a named preferences file, a bare "key" the default one
            val keyParts = zzfyt.zzc(zzfxr.zzc('/')).zzf(prefKey)
            var obj: Any? = null
            // A key that splits into more than two parts leaves obj null, so that entry adds
            // nothing.
            if (keyParts.size <= 2 && !keyParts.isEmpty()) {
                val sharedPreferences: SharedPreferences
                val key: String
                if (keyParts.size == 1) {
                    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    key = keyParts[0]
                } else {
                    sharedPreferences = context.getSharedPreferences(keyParts[0], Context.MODE_PRIVATE)
                    key = keyParts[1]
                }
                // The value is read through the all map, so its stored type comes through
                // unchanged and is checked below instead of being coerced by a typed getter. A
                // missing key gives null.
                obj = sharedPreferences.all[key]
            }
            if (obj != null) {
                // Subtracting 1 turns codes 1, 2 and 3 into branches 0, 1 and else. The numeric
                // branch keeps Int, Long or Float exactly as stored. A mismatch, such as a Boolean
                // under type 0, writes nothing.
                when (valueType - 1) {
                    0 -> {
                        if (obj is String) {
                            bundle.putString(bundleKey, obj)
                        }
                    }

                    1 -> {
                        when (obj) {
                            is Int -> bundle.putInt(bundleKey, obj)
                            is Long -> bundle.putLong(bundleKey, obj)
                            is Float -> bundle.putFloat(bundleKey, obj)
                        }
                    }

                    else -> {
                        if (obj is Boolean) {
                            bundle.putBoolean(bundleKey, obj)
                        }
                    }
                }
            }
        }
    }
    return bundle
}

/**
 * Deletes OfflineUpload.db, then runs the cleanup calls on the zzfvg and zzfvh objects built from
 * the context, two of them only when their zzbep flags read true. An IOException goes to zzw with
 * the label "clearStorageOnIdlessMode". Other exceptions propagate to the caller.
 */
fun clearOfflineStorage(context: Context?) {
    val flags = zb.r_2.d
    // Both the zzgs flag and a non-null context are needed before the database is deleted. The
    // flag is read first and cast to Boolean.
    if (flags.c.zza(zzbep.zzgs) as Boolean && context != null) {
        context.deleteDatabase("OfflineUpload.db")
    }
    try {
        val zzj = zzfvg.zzj(context)
        val zzi = zzfvh.zzi(context)
        zzj.zzk()
        zzj.zzl()
        zzi.zzj()
        if (flags.c.zza(zzbep.zzcX) as Boolean) {
            zzi.zzk()
        }
        if (flags.c.zza(zzbep.zzcY) as Boolean) {
            zzi.zzl()
        }
    } catch (e: IOException) {
        yb.i_2.B.g.zzw(e, "clearStorageOnIdlessMode")
    }
}

/**
 * Registers a high-importance channel with blue lights, vibration and the given sound. After a
 * channel id has been created, the system keeps its user-facing settings such as sound and
 * importance. Calling this again with a different soundUri therefore does not change an existing
 * channel.
 */
fun setupNotificationChannel(
    notificationManager: NotificationManager,
    channelId: String,
    channelName: String,
    channelDescription: String,
    soundUri: Uri
) {
    val channel = NotificationChannel(
        channelId,
        channelName,
        NotificationManager.IMPORTANCE_HIGH
    ).apply {
        description = channelDescription
        enableLights(true)
        lightColor = android.graphics.Color.BLUE
        enableVibration(true)
        // The attributes mark the sound as sonification with notification-event usage on the
        // notification stream.
        setSound(
            soundUri,
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .build()
        )
    }
    notificationManager.createNotificationChannel(channel)
}

/**
 * Resolves the ad unit id from the string resource and starts an asynchronous load with a default
 * AdRequest. Either callback runs later through AdLoadListener, not before this returns.
 */
fun loadAdFromResource(
    context: Context,
    @StringRes res: Int,
    onAdFailedToLoad: () -> Unit,
    onAdLoaded: (dc.a_2) -> Unit
) {
    val adUnitId = context.getString(res)
    dc.a_2.load(
        context,
        adUnitId,
        AdRequest.Builder().build(),
        AdLoadListener(onAdFailedToLoad, onAdLoaded)
    )
}

/**
 * Follows the same flow as loadAdFromResource, with a fixed string resource for the unit id and
 * DefaultAdLoadListener to deliver the result.
 */
fun loadAd(
    context: Context,
    onAdFailedToLoad: () -> Unit,
    onAdLoaded: (mc.a_2) -> Unit
) {
    val adUnitId = context.getString(2132083132)
    mc.a_2.load(
        context,
        adUnitId,
        AdRequest.Builder().build(),
        DefaultAdLoadListener(onAdFailedToLoad, onAdLoaded)
    )
}

/**
 * The message is written only when the InstallReferrerClient tag is loggable at VERBOSE. Both
 * install-referrer loggers use this same tag.
 */
fun logInstallReferrerVerbose(message: String) {
    if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
        Log.v("InstallReferrerClient", message)
    }
}

/**
 * Writes only when the tag is loggable at WARN, so warnings can be enabled while verbose output
 * stays off.
 */
fun logInstallReferrerWarning(message: String) {
    if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
        Log.w("InstallReferrerClient", message)
    }
}

/**
 * Returns a copy of the typeface whose weight is the base weight plus the system font weight
 * adjustment, clamped to 1..1000. It returns null, meaning keep the base typeface, below API 31,
 * when the adjustment is undefined (Int.MAX_VALUE) or zero, or when there is no base typeface.
 * Example: 400 + 300 gives 700, and 900 + 300 is clamped to 1000.
 */
fun applyFontWeightAdjustment(configuration: Configuration, baseTypeface: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
        configuration.fontWeightAdjustment != 0 && baseTypeface != null
    ) {
        val weight = baseTypeface.weight
        return Typeface.create(
            baseTypeface,
            (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
            baseTypeface.isItalic
        )
    }
    return null
}

/**
 * Returns null without any reflection when the ba.a_2.b check on helpersClass is true. Otherwise
 * any Throwable outside the invoke step is passed with helpersClass to ba.a_2.a, and the result is
 * null.
 */
fun invokeSafely(method: Method, expectedType: Class<*>, receiver: Any?, vararg args: Any?): Any? {
    if (ba.a_2.b(helpersClass)) {
        return null
    }

    try {
        // If the receiver is not an instance of expectedType, the cast throws ClassCastException,
        // which lands in the outer catch and is reported. A null receiver is passed through for
        // static methods.
        val typedReceiver = if (receiver != null) expectedType.cast(receiver) else receiver

        try {
            // An exception thrown by the target arrives wrapped in InvocationTargetException and
            // becomes null. So does an access failure, which makes null indistinguishable from a
            // method that returns null or is void.
            return method.invoke(typedReceiver, *args)
        } catch (e: IllegalAccessException) {
            return null
        } catch (e: InvocationTargetException) {
            return null
        }
    } catch (t: Throwable) {
        ba.a_2.a(helpersClass, t)
    }

    return null
}

/**
 * A missing class gives null without reporting. Other failures, such as errors while loading or
 * initializing the class, are reported through ba.a_2.a before returning null.
 */
fun classForNameOrNull(name: String): Class<*>? {
    if (ba.a_2.b(helpersClass)) {
        return null
    }

    return try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    } catch (t: Throwable) {
        ba.a_2.a(helpersClass, t)
        null
    }
}

/**
 * getDeclaredMethod finds a method of any visibility, but only one declared on clazz itself, not
 * one inherited. A missing method gives null without reporting.
 */
fun getDeclaredMethodOrNull(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
    if (ba.a_2.b(helpersClass)) {
        return null
    }

    return try {
        try {
            clazz.getDeclaredMethod(methodName, *parameterTypes)
        } catch (ex: NoSuchMethodException) {
            null
        }
    } catch (t: Throwable) {
        ba.a_2.a(helpersClass, t)
        null
    }
}

/**
 * getMethod finds only public methods, including inherited ones, which differs from
 * getDeclaredMethodOrNull. A missing method gives null without reporting.
 */
fun getMethodOrNull(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
    if (ba.a_2.b(helpersClass)) {
        return null
    }

    return try {
        try {
            clazz.getMethod(methodName, *parameterTypes)
        } catch (ex: NoSuchMethodException) {
            null
        }
    } catch (t: Throwable) {
        ba.a_2.a(helpersClass, t)
        null
    }
}

/**
 * Only solid-color drawables produce a result: a ColorDrawable becomes a single-color list, and
 * from API 29 a ColorStateListDrawable returns its own list. Null and every other drawable give
 * null.
 */
fun getColorStateListOrNull(drawable: Drawable?): ColorStateList? {
    if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
        return drawable.colorStateList
    }
    return null
}

/**
 * Stacks topDrawable centered over baseDrawable. A size of -1 means "use an intrinsic size",
 * taking the top's first and the base's if the top has none. The overlay is shrunk to fit inside
 * the base while keeping its aspect ratio.
 */
fun overlayDrawable(baseDrawable: Drawable?, topDrawable: Drawable?, topWidth: Int, topHeight: Int): Drawable? {
    // When one drawable is missing, the other is returned as it is, and null is returned when both
    // are missing.
    if (baseDrawable == null) return topDrawable
    if (topDrawable == null) return baseDrawable

    var width = topWidth
    var height = topHeight

    if (width == -1) {
        width = if (topDrawable.intrinsicWidth != -1) topDrawable.intrinsicWidth else baseDrawable.intrinsicWidth
    }
    if (height == -1) {
        height = if (topDrawable.intrinsicHeight != -1) topDrawable.intrinsicHeight else baseDrawable.intrinsicHeight
    }
    // Only an oversized overlay is scaled, so a smaller one keeps its size. Example: base 100x100
    // and top 50x200 give ratios 0.25 and 1.0. Because 0.25 is less than 1.0, height becomes 100
    // and width becomes 25. With base 100x50 and top 200x100, both ratios are 2.0, so width
    // becomes 100 and height 50.
    if (width > baseDrawable.intrinsicWidth || height > baseDrawable.intrinsicHeight) {
        val topAspectRatio = width.toFloat() / height
        val baseAspectRatio = baseDrawable.intrinsicWidth.toFloat() / baseDrawable.intrinsicHeight

        if (topAspectRatio >= baseAspectRatio) {
            width = baseDrawable.intrinsicWidth
            height = (width / topAspectRatio).toInt()
        } else {
            height = baseDrawable.intrinsicHeight
            width = (height * topAspectRatio).toInt()
        }
    }

    // The base is layer 0, and layer 1 is the overlay that receives the computed size and
    // centering.
    val overlayDrawable = LayerDrawable(arrayOf(baseDrawable, topDrawable))
    overlayDrawable.setLayerSize(1, width, height)
    overlayDrawable.setLayerGravity(1, Gravity.CENTER)

    return overlayDrawable
}

/**
 * A null tint returns the drawable untouched, so tintMode alone has no effect. A null drawable
 * gives null.
 */
fun tintDrawable(innerDrawable: Drawable?, tint: ColorStateList?, tintMode: PorterDuff.Mode?): Drawable? {
    if (innerDrawable == null) {
        return null
    }

    val drawable = if (tint != null) {
        // mutate() is called first so that the tint does not spread to other drawables that share
        // the same constant state.
        innerDrawable.mutate().also {
            it.setTintList(tint)
            if (tintMode != null) {
                n3.a_2.i(it, tintMode)
            }
        }
    } else {
        innerDrawable
    }

    return drawable
}

/**
 * Appends id unencoded as the fragment of a fixed troubleshooting page address.
 */
fun gsonTroubleshootingUrl(id: String): String {
    return "https://github.com/google/gson/blob/main/Troubleshooting.md#".plus(id)
}

// Throws DependencyCycleException when the components' direct dependencies form a cycle.
fun detectDependencyCycles(components: List<Component<*>>) {
    // Groups one node per component under each key, where a key is an interface plus whether it is
    // a set contribution. Two value components providing the same interface throw
    // IllegalArgumentException. Two set contributors share a key and are both kept.
    val nodesByKey = HashMap<i_2, MutableSet<h_2>>(components.size)
    for (component in components) {
        val node = h_2(component)
        for (qualified in component.providedInterfaces) {
            val isSet = !component.isValue
            val key = i_2(qualified, isSet)
            if (!nodesByKey.containsKey(key)) {
                nodesByKey[key] = HashSet()
            }
            val nodes = nodesByKey[key]!!
            if (!nodes.isEmpty() && !isSet) {
                throw IllegalArgumentException(String.format("Multiple components provide %s.", qualified))
            }
            nodes.add(node)
        }
    }
    // Links each node to the providers of its direct-injection dependencies: the node's b set gets
    // the provider, and the provider's c set gets the node. A dependency with no registered
    // provider is skipped, so it cannot form part of a cycle.
    for (nodes in nodesByKey.values) {
        for (node in nodes) {
            for (dependency in node.a.dependencies) {
                if (!dependency.isDirectInjection) {
                    continue
                }
                val providers = nodesByKey[i_2(dependency.getInterface(), dependency.isSet)] ?: continue
                for (provider in providers) {
                    node.b.add(provider)
                    provider.c.add(node)
                }
            }
        }
    }
    // A component that provides several interfaces keeps one node under every key, and the HashSet
    // counts it once.
    val allNodes = HashSet<h_2>()
    for (nodes in nodesByKey.values) {
        allNodes.addAll(nodes)
    }
    val roots = HashSet<h_2>()
    for (node in allNodes) {
        if (node.c.isEmpty()) {
            roots.add(node)
        }
    }
    // This is Kahn's algorithm. It starts from nodes that nothing depends on, takes each one out
    // of its providers' c sets, and queues providers whose c set becomes empty. Nodes on a cycle
    // never reach an empty c set, so they are never processed.
    var processed = 0
    while (!roots.isEmpty()) {
        val node = roots.iterator().next()
        roots.remove(node)
        processed++
        for (dependency in node.b) {
            dependency.c.remove(node)
            if (dependency.c.isEmpty()) {
                roots.add(dependency)
            }
        }
    }
    // The count of processed nodes is compared with the number of components. When they are equal,
    // every component was ordered and there is no cycle.
    if (processed == components.size) {
        return
    }
    // Only nodes that still have edges in both directions are reported, which are the nodes left
    // on or between cycles.
    val cycle = ArrayList<Component<*>>()
    for (node in allNodes) {
        if (!node.c.isEmpty() && !node.b.isEmpty()) {
            cycle.add(node.a)
        }
    }
    throw DependencyCycleException(cycle)
}

/**
 * Builds an sc.c_2 configuration with c set to true, wraps it in sc.d_2, and creates an sc.b_2
 * from the context and those parameters.
 */
fun createConsentHelper(context: Context): sc.b_2 {
    val builder = sc.c_2()
    builder.c = true
    val parameters = sc.d_2(builder)
    return if (context is Activity) {
        sc.b_2(context, parameters)
    } else {
        sc.b_2(context, parameters)
    }
}

/**
 * The first call queries the package manager for "cn.google" and stores the answer. Later calls
 * return the cached value without reading context.
 */
fun hasCnGoogleFeature(context: Context): Boolean {
    return cnGoogleFeature ?: run {
        context.packageManager.hasSystemFeature("cn.google").also {
            cnGoogleFeature = it
        }
    }
}

/**
 * Uses the same caching as hasCnGoogleFeature: only the first call's package manager decides the
 * result for the rest of the process.
 */
fun isWatch(context: Context): Boolean {
    val packageManager = context.packageManager

    if (watchFeature == null) {
        watchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
    }

    return watchFeature!!
}

/**
 * Calling isWatch first fills the watchFeature cache. The result is true only when the cn.google
 * feature is present and r_2.W() also returns true.
 */
fun isCnGoogleDevice(context: Context): Boolean {
    isWatch(context)
    return hasCnGoogleFeature(context) && r_2.W()
}

/**
 * Requires both the services_updater feature and cn.google.services. The combined result is cached
 * on the first call.
 */
fun hasServicesUpdater(context: Context): Boolean {
    if (servicesUpdaterFeature == null) {
        val packageManager = context.packageManager

        servicesUpdaterFeature = packageManager.hasSystemFeature("com.google.android.feature.services_updater") &&
                packageManager.hasSystemFeature("cn.google.services")
    }

    return servicesUpdaterFeature!!
}

fun buildConfig(init: NavOptionsBuilder.() -> Unit): NavOptions {
    return navOptions(init)
}

/**
 * An options.a value of 1 selects stream mode, and any other value selects single-image mode. The
 * fixed values 0.7f and false go to the remaining builder setters before zze() builds the result.
 */
fun createSegmenterOptions(options: xg.a_2): zzqu {
    val zzqrVar = zzqr()
    if (options.a == 1) {
        zzqrVar.zza(zzqs.STREAM)
    } else {
        zzqrVar.zza(zzqs.SINGLE_IMAGE)
    }
    zzqrVar.zzc(0.7f)
    zzqrVar.zzb(false)
    val zze = zzqrVar.zze()
    return zze
}

/**
 * Builds and posts a notification with title, text, icon, sound, accent color, vibration and a
 * content intent. The picture, sub text and large icon are added only when given.
 */
fun NotificationManager.showNotification(
    context: Context,
    channelId: String,
    title: String,
    content: String,
    bigPicture: Bitmap? = null,
    contentIntent: PendingIntent,
    soundUri: Uri,
    subText: String? = null,
    largeIcon: Bitmap? = null
) {
    // Each call draws a random id in 0 until Int.MAX_VALUE, so new notifications usually add
    // entries instead of replacing earlier ones. The id is not returned, so callers cannot cancel
    // the notification by id.
    val notificationId = Random().nextInt(Int.MAX_VALUE)
    val notificationBuilder = h3.y_2(context, channelId).apply {
        e = h3.y_2.b(title)
        f = h3.y_2.b(content)
        u.icon = 2131231237
        u.sound = soundUri
        u.audioStreamType = -1
        u.audioAttributes = h3.x_2.a(
            h3.x_2.e(
                h3.x_2.c(
                    h3.x_2.b(),
                    AudioAttributes.CONTENT_TYPE_SONIFICATION
                ),
                AudioAttributes.USAGE_NOTIFICATION
            )
        )
        q = j3.h_2.getColor(context, 2131099708)
        c(true)
        g = contentIntent
        // In a vibration pattern the first value is a delay, so the device waits 100 ms and then
        // vibrates for 200 ms.
        u.vibrate = longArrayOf(100, 200)

        if (bigPicture != null) {
            d(bigPicture)
        }

        if (subText != null) {
            m = subText
        }

        // The builder object passed to e depends on whether a large icon was supplied. Without
        // one, the content text is used instead.
        if (largeIcon != null) {
            e(
                h3.v_2().apply {
                    b = IconCompat(1).apply { b = largeIcon }
                }
            )
        } else {
            e(
                h3.w_2().apply {
                    b = h3.y_2.b(content)
                }
            )
        }
    }

    notify(notificationId, notificationBuilder.a())
}

/**
 * Maps a single-bit value from 1 to 256 to its bit position from 0 to 8, for example 32 to 5.
 * Zero, combined masks such as 3, and larger bits throw IllegalArgumentException.
 */
fun bitToIndex(type: Int): Int {
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

/**
 * Returns an array that contains state_checked without changing the input. If the checked state is
 * already present, the same array comes back. Otherwise a copy is returned with the first zero
 * slot filled, or a copy grown by one slot at the end. Example: [a, 0, 0] becomes [a, checked, 0],
 * and [a, b] becomes [a, b, checked].
 */
fun addCheckedState(states: IntArray): IntArray {
    for (i in states.indices) {
        val stateAttr = states[i]
        if (stateAttr == android.R.attr.state_checked) {
            return states
        }
        // The first empty slot takes the checked state
        if (stateAttr == 0) {
            val newStates = states.clone()
            newStates[i] = android.R.attr.state_checked
            return newStates
        }
    }
    val newStates = states.copyOf(states.size + 1)
    newStates[states.size] = android.R.attr.state_checked
    return newStates
}

/**
 * From API 34 the typed getParcelable is used. Older versions use the untyped call with a safe
 * cast, so a non-ActivityResult parcelable or a missing key gives null.
 */
fun getActivityResult(bundle: Bundle, key: String): Any? =
    if (Build.VERSION.SDK_INT >= 34) {
        bundle.getParcelable(key, ActivityResult::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable<Parcelable>(key) as? ActivityResult
    }

fun isSameInt(x: Int, y: Int): Boolean {
    return x == y
}

fun isEqualInt(x: Int, y: Int): Boolean {
    return x == y
}

/**
 * Codes 1 to 9 map to their names through isSameInt, and any other code gives "Invalid".
 */
fun inputTypeName(type: Int): String {
    return if (isSameInt(type, 1)) {
        "Text"
    } else if (isSameInt(type, 2)) {
        "Ascii"
    } else if (isSameInt(type, 3)) {
        "Number"
    } else if (isSameInt(type, 4)) {
        "Phone"
    } else if (isSameInt(type, 5)) {
        "Uri"
    } else if (isSameInt(type, 6)) {
        "Email"
    } else if (isSameInt(type, 7)) {
        "Password"
    } else if (isSameInt(type, 8)) {
        "NumberPassword"
    } else if (isSameInt(type, 9)) {
        "Decimal"
    } else {
        "Invalid"
    }
}

/**
 * Shows the list in a fixed number of rows with user scrolling disabled, and advances one item
 * after each delay. An empty list renders nothing and starts no scrolling.
 */
@Composable
fun <T> AutoScrollGrid(
    modifier: Modifier = Modifier,
    list: List<T>,
    rows: Int = 2,
    reverseLayout: Boolean = false,
    scrollDelayMillis: Int = 900,
    horizontalSpacing: Float = 4f,
    verticalSpacing: Float = 4f,
    itemContent: @Composable (T) -> Unit
) {
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    if (list.isNotEmpty()) {
        // The items start empty and are filled by the effect after the first composition. Because
        // the effect is keyed on list.size, only a change in size replaces the displayed items.
        val items = remember { mutableStateOf(emptyList<T>()) }
        LaunchedEffect(list.size) {
            items.value = list
        }
        LazyHorizontalGrid(
            rows = GridCells.Fixed(rows),
            modifier = modifier,
            state = gridState,
            reverseLayout = reverseLayout,
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing.dp),
            verticalArrangement = Arrangement.spacedBy(verticalSpacing.dp),
            userScrollEnabled = false
        ) {
            items(items.value) { item -> itemContent(item) }
        }
        // Advances the grid by one item after every delay
        LaunchedEffect(Unit) {
            // The loop runs until the grid leaves composition, which cancels the effect. Each step
            // launches a separate coroutine, so the next delay starts without waiting for the
            // scroll animation to finish.
            while (true) {
                delay(scrollDelayMillis.toLong())
                scope.launch {
                    gridState.animateScrollToItem(gridState.firstVisibleItemIndex + 1)
                }
            }
        }
    }
}

/**
 * Renders HTML through a platform TextView embedded in Compose, with colors and sizes taken from
 * Compose values.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    fontResId: Int = 2131296266
) {
    // The explicit color wins, then the style's color, then the ambient content color with its
    // alpha. Example: Unspecified color with a red style gives red.
    val styleColor = if (color != Color.Unspecified) color else style.color
    val textColor = if (styleColor == Color.Unspecified) {
        LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    } else {
        styleColor
    }
    val textColorArgb = textColor.toArgb()
    val density = LocalDensity.current
    // An unspecified font size or line height falls back to the ambient text style before being
    // converted to pixels.
    val fontSize = style.fontSize.takeOrElse { LocalTextStyle.current.fontSize }
    val fontSizePx = with(density) { fontSize.toPx() }
    val lineHeight = style.lineHeight.takeOrElse { LocalTextStyle.current.lineHeight }
    val lineHeightPx = with(density) { lineHeight.roundToPx() }
    // The HTML is parsed again only when html changes.
    val spanned = remember(html) { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    // The factory runs once per view, and update runs on every recomposition. Update is the only
    // place the text is set, and it reapplies color, font and size so that later value changes
    // reach the view.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setTextColor(textColorArgb)
                typeface = ResourcesCompat.getFont(context, fontResId)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx)
                // setLineHeight(int) exists only from API 28, so older versions keep the default
                // line height.
                if (Build.VERSION.SDK_INT >= 28) {
                    setLineHeight(lineHeightPx)
                }
            }
        },
        modifier = modifier,
        update = {
            it.text = spanned
            it.setTextColor(textColorArgb)
            it.typeface = ResourcesCompat.getFont(it.context, fontResId)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx)
            if (Build.VERSION.SDK_INT >= 28) {
                it.setLineHeight(lineHeightPx)
            }
        }
    )
}

/**
 * Builds toolbar and canvas state from EditorState and shows the workspace inside an
 * AspectRatioBox. Toolbar actions are forwarded to actions together with the current state.
 */
@Composable
fun EditorContent(state: EditorState, actions: EditorActions) {
    val controlsVisible = remember { mutableStateOf(true) }
    // The canvas reads this local zoom, which is copied from state.zoom whenever controls
    // visibility, state.zoom or the mode changes.
    val zoom = remember { mutableFloatStateOf(state.zoom) }
    LaunchedEffect(controlsVisible.value, state.zoom, state.mode) {
        zoom.floatValue = state.zoom
    }
    val toolbarState = ToolbarState(
        state.mode == EditorMode.EDIT,
        state.tools.activeTool,
        state.tools.toolOptions,
        state.overlay
    )
    val toolbarCallbacks = ToolbarCallbacks { action -> actions.onToolbarAction(state, action) }
    val canvasState = CanvasState(
        zoom.floatValue,
        state.originalBitmap,
        state.processedBitmap,
        state.adjustments,
        state.preview
    )
    AspectRatioBox(
        modifier = Modifier.fillMaxSize(),
        onControlsVisibilityChange = { visible: Boolean -> controlsVisible.value = visible },
        aspectRatio = state.aspectRatio
    ) {
        EditorWorkspace(canvasState, state, toolbarState, toolbarCallbacks)
    }
}

/**
 * Collects the view model's UI state and formats its message into the PromptActions it builds.
 * PromptLayout formats the same message again for the subtitle.
 */
@Composable
fun PromptScreen(viewModel: PromptViewModel, navBack: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val message = formatMessage(context, uiState.value.message)
    Scaffold { paddingValues ->
        PromptLayout(paddingValues, uiState.value, PromptActions(navBack, viewModel, context, message))
    }
}

/**
 * Uses a fixed 260 dp height and shows a centered loading indicator while the list is empty. Items
 * are arranged in two columns, and selection is decided by equality with selectedStyle.
 */
@Composable
fun StyleGrid(
    modifier: Modifier = Modifier,
    styleList: List<StylePresetDTO>,
    selectedStyle: StylePresetDTO?,
    onStyleSelected: (StylePresetDTO) -> Unit
) {
    val gridState = rememberLazyGridState()
    Box(modifier.height(260.dp)) {
        if (styleList.isEmpty()) {
            LoadingIndicator(Modifier.align(Alignment.Center))
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(styleList) { style ->
                    StyleItem(dto = style, selected = style == selectedStyle, onClick = onStyleSelected)
                }
            }
        }
    }
}

/**
 * Shows a title, optional feature rows, one card per offer and a subscribe button. The button
 * reports whichever offer the user last tapped.
 */
@Composable
fun PaywallOffers(
    modifier: Modifier,
    subscriptionOffers: List<SubscriptionOffer>,
    designVariant: DesignVariant,
    isPurchasing: Boolean,
    showFeatures: Boolean,
    subscribe: (SubscriptionOffer?) -> Unit
) {
    val textColor = Color.White
    val checkIcon = painterResource(2131231321)
    val bestIcon = painterResource(2131231315)
    val cardColor = Color(0xFF563BAC)
    val selectedCardColor = Color(0xFFAD84FF)
    val buttonStyle = ButtonStyle.WHITE_BUTTON
    // Both values start null and are reset each time the offer list changes: the first offer
    // becomes selected and the last is flagged as best. With a single offer, the same card is both
    // selected and best.
    val selectedOffer = remember { mutableStateOf<SubscriptionOffer?>(null) }
    val bestOffer = remember { mutableStateOf<SubscriptionOffer?>(null) }
    val value = selectedOffer.value
    // When an offer is selected, the period description, a resource string and the price in bold
    // are joined. Example: "monthly <text> " followed by a bold price.
    val selectedOfferText = if (value == null) {
        null
    } else {
        val period = stringResource(value.period.toDescription())
        val priceFormatted = value.priceFormatted
        buildAnnotatedString {
            append(period + " " + stringResource(2132083467) + " ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(priceFormatted)
            }
        }
    }
    val offerText = selectedOfferText ?: AnnotatedString("")
    LaunchedEffect(subscriptionOffers) {
        selectedOffer.value = subscriptionOffers.firstOrNull()
        bestOffer.value = subscriptionOffers.lastOrNull()
    }
    Box(modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(start = 16.dp, end = 16.dp)
        ) {
            Text(
                stringResource(2132083022),
                Modifier.fillMaxWidth(),
                color = textColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            if (showFeatures) {
                Spacer(Modifier.height(5.dp))
                FeatureRow(Modifier.fillMaxWidth(), textColor, checkIcon, stringResource(2132082976))
                FeatureRow(Modifier.fillMaxWidth(), textColor, checkIcon, stringResource(2132082977))
                FeatureRow(Modifier.fillMaxWidth(), textColor, checkIcon, stringResource(2132082978))
                FeatureRow(Modifier.fillMaxWidth(), textColor, checkIcon, stringResource(2132082979))
            }
            Spacer(Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // While no offers are available, three disabled placeholder cards keep the row's
                // layout in place.
                if (subscriptionOffers.isEmpty()) {
                    repeat(3) {
                        SubscriptionOfferCard(
                            Modifier.weight(1f).aspectRatio(1f),
                            textColor,
                            bestIcon,
                            cardColor,
                            selectedCardColor,
                            selected = false,
                            isBest = false,
                            offer = null,
                            select = {},
                            enabled = false
                        )
                    }
                } else {
                    for (offer in subscriptionOffers) {
                        SubscriptionOfferCard(
                            Modifier.weight(1f).aspectRatio(1f),
                            textColor,
                            bestIcon,
                            cardColor,
                            selectedCardColor,
                            selected = selectedOffer.value == offer,
                            isBest = bestOffer.value == offer,
                            offer = offer,
                            select = { selectedOffer.value = it },
                            enabled = true
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            // The button is disabled during a purchase. subscribe may receive null if no offer has
            // been selected yet.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().height(46.dp),
                text = stringResource(2132083017),
                onClick = { subscribe(selectedOffer.value) },
                style = buttonStyle,
                enabled = !isPurchasing
            )
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(2132083006),
                Modifier.fillMaxWidth(),
                color = textColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(6.dp))
        }
    }
}

/**
 * The leading spacer is emitted into the caller's column, because this function has no wrapper of
 * its own. Consecutive rows therefore sit 5 dp apart, and the first row sits 10 dp below the
 * title, counting the caller's own spacer.
 */
@Composable
fun FeatureRow(modifier: Modifier, color: Color, checkIconRes: Painter, featureText: String) {
    Spacer(Modifier.height(5.dp))
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(checkIconRes, "")
        Text(
            featureText,
            Modifier.fillMaxWidth().padding(start = 12.dp),
            color = color,
            fontSize = 14.sp
        )
    }
}

@Composable
fun SubscriptionOfferCard(
    modifier: Modifier,
    textColor: Color,
    bestIconRes: Painter,
    cardColor: Color,
    selectedCardColor: Color,
    selected: Boolean,
    isBest: Boolean,
    offer: SubscriptionOffer?,
    select: (SubscriptionOffer?) -> Unit,
    enabled: Boolean
) {
    val containerColor = if (selected) selectedCardColor else cardColor
    val radioIcon = if (selected) {
        painterResource(2131231335)
    } else {
        painterResource(2131231336)
    }
    val periodRes = offer?.period?.toDescription()
    val periodText = if (periodRes != null) stringResource(periodRes) else ""
    val priceFormatted = offer?.priceFormatted ?: ""
    // Invisible hides the period and price but keeps their space, so placeholder cards have the
    // same layout as loaded ones.
    val contentVisibility = if (enabled) Visibility.Visible else Visibility.Invisible
    // Tapping calls select with this card's offer. Placeholder cards are given a no-op select, so
    // tapping them changes nothing.
    Card(
        modifier = modifier.clickable { select(offer) },
        shape = RoundedCornerShape(26.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        ConstraintLayout(Modifier.fillMaxSize()) {
            val (radio, best, period, price) = createRefs()
            Image(
                radioIcon,
                null,
                Modifier.constrainAs(radio) {
                    top.linkTo(parent.top, 8.dp)
                    start.linkTo(parent.start, 8.dp)
                }
            )
            // The best-offer badge is drawn only on the flagged card, pinned to the top-right
            // corner.
            if (isBest) {
                Image(
                    bestIconRes,
                    null,
                    Modifier.constrainAs(best) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                )
            }
            Text(
                periodText,
                Modifier.constrainAs(period) {
                    centerTo(parent)
                    visibility = contentVisibility
                },
                color = textColor
            )
            Text(
                priceFormatted,
                Modifier.constrainAs(price) {
                    // The price hangs below the centered period text, so the pair sits a little
                    // below the card's middle.
                    top.linkTo(period.bottom)
                    centerHorizontallyTo(parent)
                    visibility = contentVisibility
                },
                color = textColor
            )
        }
    }
}

/**
 * Applies the scaffold padding and pins the prompt content to the bottom edge, centered
 * horizontally.
 */
@Composable
fun PromptLayout(paddingValues: PaddingValues, uiState: PromptUiState, actions: PromptActions) {
    ConstraintLayout(Modifier.padding(paddingValues).fillMaxSize()) {
        val content = createRef()
        PromptContent(
            Modifier.constrainAs(content) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
            },
            formatMessage(LocalContext.current, uiState.message),
            actions
        )
    }
}

/**
 * Stacks a title, the subtitle and two icon buttons that call actions.onPrimaryClick and
 * actions.onSecondaryClick.
 */
@Composable
fun PromptContent(modifier: Modifier, subtitle: String, actions: PromptActions) {
    Box(modifier) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(2132083429),
                Modifier.padding(start = 32.dp, top = 35.dp, end = 32.dp),
                style = TextStyle(
                    color = colorResource(2131100579),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                subtitle,
                Modifier.padding(start = 40.dp, top = 1.dp, end = 40.dp),
                style = TextStyle(
                    color = colorResource(2131100579),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )
            IconTextButton(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 55.dp, top = 16.dp, end = 55.dp)
                    .clickable { actions.onPrimaryClick() },
                colorResource(2131100551),
                stringResource(2132083424),
                colorResource(2131100585),
                painterResource(2131231298),
                colorResource(android.R.color.white)
            )
            IconTextButton(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 55.dp, top = 8.dp, end = 55.dp, bottom = 34.dp)
                    .clickable { actions.onSecondaryClick() },
                colorResource(2131099681),
                stringResource(2132083418),
                colorResource(2131100579),
                painterResource(2131231150),
                colorResource(2131100579)
            )
        }
    }
}

/**
 * Shows a square, clickable style preview with a border that marks selection, and a title of up to
 * two lines below it.
 */
@Composable
fun StyleItem(
    modifier: Modifier = Modifier,
    dto: StylePresetDTO,
    selected: Boolean,
    onClick: (StylePresetDTO) -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Unselected items get a zero-width border, so only the selected item shows an outline.
        // The border is applied before aspectRatio, so it follows the square card's rounded shape.
        val borderWidth = if (selected) 3f else 0f
        val borderColor = if (selected) {
            colorResource(2131099708)
        } else {
            colorResource(2131100592)
        }
        val shape = RoundedCornerShape(10.dp)
        Card(
            modifier = modifier
                .fillMaxWidth()
                .border(borderWidth.dp, borderColor, shape)
                .aspectRatio(1f)
                .align(Alignment.CenterHorizontally)
                .clickable { onClick(dto) }
        ) {
            StylePreviewImage(dto)
        }
        // Unselected titles are drawn at half alpha, which leaves the selected title as the only
        // full-contrast label in the grid.
        val titleColor = if (selected) {
            MaterialTheme.colorScheme.onSurface
        } else {
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        }
        Text(
            dto.title,
            Modifier.padding(top = 6.dp).fillMaxWidth(),
            color = titleColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(color = titleColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        )
    }
}
