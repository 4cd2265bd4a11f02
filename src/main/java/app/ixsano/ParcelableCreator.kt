/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, picking
 * the type by the kind number fixed at construction. createFromParcel either hands the whole
 * parcel to the type's own parcel constructor or reads the fields itself in a fixed order.
 * newArray returns an all-null array of the matching element type for the same kind. Each kind
 * must map to the same type in both methods, and every branch must read values in exactly the
 * order the matching writer wrote them, because a Parcel carries no field names. Any kind other
 * than 0 to 28, negatives included, yields ShareHashtag.
 */
package app.ixsano

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.y_2
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl
import builders.ParamsBuilder
import coil.memory.MemoryCache
import collectionutil.MapConversions
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.DeviceAuthMethodHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.InstagramAppLoginMethodHandler
import com.facebook.login.KatanaProxyLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.WebViewLoginMethodHandler
import com.facebook.share.internal.ShareFeedContent
import com.facebook.share.model.AppGroupCreationContent
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.CameraEffectTextures
import com.facebook.share.model.GameRequestContent
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareHashtag
import parcelutil.ParcelReader
import runtimecore.DoubleStateRecord

/**
 * One instance serves one type, chosen by kind in both methods.
 */
class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any> {

  override fun createFromParcel(parcel: Parcel): Any =
      when (kind) {
        // Reads the result code, then an int flag; only a non-zero flag means an Intent was
        // written next, so a flag of 0 leaves the data null and reads nothing more.
        0 -> ActivityResult(
            parcel.readInt(),
            if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null,
        )
        // The IntentSender must be present, since the non-null assertion throws on null; the
        // fill-in Intent may be null, and the two trailing ints are read as flags mask, then flags
        // values.
        1 -> IntentSenderRequest(
            parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!! as IntentSender,
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt(),
        )
        // The state is created empty, and its record is then replaced with one holding the read
        // double.
        2 -> ParcelableSnapshotMutableDoubleState()
            .apply { record = DoubleStateRecord(parcel.readDouble()) }
        3 -> ParcelableSnapshotMutableFloatState(parcel.readFloat())
        4 -> ParcelableSnapshotMutableIntState(parcel.readInt())
        5 -> ParcelableSnapshotMutableLongState(parcel.readLong())
        6 -> NavBackStackEntryState(parcel)
        7 -> ParcelImpl(parcel)
        // Reads the key string, a pair count, then that many key and value strings; a count of 2,
        // for example, consumes four more strings. LinkedHashMap keeps the written order, and a
        // repeated key keeps its last value. A null string throws through the assertion, and a
        // negative count makes the LinkedHashMap constructor throw.
        8 -> {
          val cacheKey = parcel.readString()!!
          val size = parcel.readInt()
          val extras = LinkedHashMap<String, String>(size)
          repeat(size) {
            val key = parcel.readString()!!
            extras[key] = parcel.readString()!!
          }
          MemoryCache.Key(cacheKey, extras)
        }
        9 -> AccessToken(parcel)
        10 -> AuthenticationToken(parcel)
        11 -> AuthenticationTokenClaims(parcel)
        12 -> AuthenticationTokenHeader(parcel)
        // Only three ints and four strings come from the parcel; the last three arguments are
        // fixed at null, null and false.
        13 -> FacebookRequestError(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            null,
            null,
            false,
        )
        14 -> GraphRequest.ParcelableResourceWithMimeType<Parcelable>(parcel)
        15 -> Profile(parcel)
        16 -> CustomTabLoginMethodHandler(parcel)
        17 -> DeviceAuthMethodHandler(parcel)
        18 -> GetTokenLoginMethodHandler(parcel)
        19 -> InstagramAppLoginMethodHandler(parcel)
        20 -> KatanaProxyLoginMethodHandler(parcel)
        // c is set to -1 first and is overwritten by the int read after the handler array.
        21 -> LoginClient().apply {
          c = -1
          // A missing array is treated as empty. mapNotNull then keeps only the elements that are
          // a LoginMethodHandler, assigns this client to the c of each, and drops the rest.
          val handlerParcelables = parcel.readParcelableArray(LoginMethodHandler::class.java.classLoader)
              ?: emptyArray<Parcelable>()
          b = ArrayList(
              handlerParcelables.mapNotNull { parcelable ->
                val handler = parcelable as? LoginMethodHandler
                handler?.c = this
                handler
              },
          ).toTypedArray()
          c = parcel.readInt()
          h = parcel.readParcelable(LoginClient.Request::class.java.classLoader)
          // Either map may be absent: a null read stays null, and otherwise the map is converted
          // with MapConversions.toMap.
          i = ParcelReader.readHashMap(parcel)?.let { MapConversions.toMap(it) }
          j = ParcelReader.readHashMap(parcel)?.let { MapConversions.toMap(it) }
        }
        22 -> WebViewLoginMethodHandler(parcel)
        23 -> ShareFeedContent(parcel)
        24 -> AppGroupCreationContent(parcel)
        25 -> CameraEffectArguments(parcel)
        26 -> CameraEffectTextures(parcel)
        27 -> GameRequestContent(parcel)
        // The ShareCameraEffectContent constructor consumes its own part of the parcel first; the
        // reads here continue after it, ending with the arguments and then the textures.
        28 -> ShareCameraEffectContent(parcel).apply {
          h = parcel.readString()
          // The read arguments' entries are copied into the builder's bundle, and a new
          // CameraEffectArguments is built from it, so a null read still gives an object built
          // from an empty builder rather than null.
          val builder = y_2(26)
          val arguments = parcel.readParcelable<CameraEffectArguments>(CameraEffectArguments::class.java.classLoader)
          if (arguments != null) {
            (builder.c as Bundle).putAll(arguments.b)
          }
          i = CameraEffectArguments(builder)
          // Textures follow the same pattern: a null read still yields a CameraEffectTextures
          // built from an empty builder.
          val texturesBuilder = ParamsBuilder(25)
          val textures = parcel.readParcelable<CameraEffectTextures>(CameraEffectTextures::class.java.classLoader)
          if (textures != null) {
            (texturesBuilder.values as Bundle).putAll(textures.b)
          }
          j = CameraEffectTextures(texturesBuilder)
        }
        else -> ShareHashtag(parcel)
      }

  /**
   * Returns an array of size nulls, typed for the same kind as in createFromParcel; kind 21, for
   * example, gives an array of LoginClient.
   */
  override fun newArray(size: Int): Array<out Any?> =
      when (kind) {
        0 -> arrayOfNulls<ActivityResult>(size)
        1 -> arrayOfNulls<IntentSenderRequest>(size)
        2 -> arrayOfNulls<ParcelableSnapshotMutableDoubleState>(size)
        3 -> arrayOfNulls<ParcelableSnapshotMutableFloatState>(size)
        4 -> arrayOfNulls<ParcelableSnapshotMutableIntState>(size)
        5 -> arrayOfNulls<ParcelableSnapshotMutableLongState>(size)
        6 -> arrayOfNulls<NavBackStackEntryState>(size)
        7 -> arrayOfNulls<ParcelImpl>(size)
        8 -> arrayOfNulls<MemoryCache.Key>(size)
        9 -> arrayOfNulls<AccessToken>(size)
        10 -> arrayOfNulls<AuthenticationToken>(size)
        11 -> arrayOfNulls<AuthenticationTokenClaims>(size)
        12 -> arrayOfNulls<AuthenticationTokenHeader>(size)
        13 -> arrayOfNulls<FacebookRequestError>(size)
        14 -> arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<*>>(size)
        15 -> arrayOfNulls<Profile>(size)
        16 -> arrayOfNulls<CustomTabLoginMethodHandler>(size)
        17 -> arrayOfNulls<DeviceAuthMethodHandler>(size)
        18 -> arrayOfNulls<GetTokenLoginMethodHandler>(size)
        19 -> arrayOfNulls<InstagramAppLoginMethodHandler>(size)
        20 -> arrayOfNulls<KatanaProxyLoginMethodHandler>(size)
        21 -> arrayOfNulls<LoginClient>(size)
        22 -> arrayOfNulls<WebViewLoginMethodHandler>(size)
        23 -> arrayOfNulls<ShareFeedContent>(size)
        24 -> arrayOfNulls<AppGroupCreationContent>(size)
        25 -> arrayOfNulls<CameraEffectArguments>(size)
        26 -> arrayOfNulls<CameraEffectTextures>(size)
        27 -> arrayOfNulls<GameRequestContent>(size)
        28 -> arrayOfNulls<ShareCameraEffectContent>(size)
        else -> arrayOfNulls<ShareHashtag>(size)
      }
}
