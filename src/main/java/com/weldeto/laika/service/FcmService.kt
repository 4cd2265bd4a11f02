/*
 * Turns Firebase data messages into social notifications and passes refreshed tokens to
 * PushViewModel. onCreate must run first: it sets the notification manager and sound URI and
 * registers the channel that every later notification uses. onMessageReceived reads the numeric
 * type from the payload and parses the matching JSON fields with Gson. It loads the avatar, and
 * for post events the post cover, through loadBitmap, then picks the PendingIntent to open on tap.
 * It shows one notification with the circular avatar and, for like and comment events, posts a
 * group summary keyed by the post id.
 */
package com.weldeto.laika.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.dto.SimpleUserDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import com.weldeto.laika.view.AppActivity
import com.weldeto.laika.view.social.posts.detail.PostDetailFragment
import app.service.NavigationDispatcher.createLaunchPendingIntent as buildLaunchPendingIntent
import notifications.createNotificationChannel
import notifications.showNotification
import org.koin.android.ext.android.get
import push.PushViewModel
import timber.log.Timber
import utils.circularBitmap
import java.io.Serializable
import java.util.Random

class FcmService : FirebaseMessagingService() {

    // Lazy inject ViewModel
    private val viewModelLazy: Lazy<PushViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PushViewModel>()
    }

    /**
     * One Gson instance is reused for every payload field, and each field is parsed into an
     * explicit DTO class.
     */
    private val gson = Gson()

    /**
     * Both are set in onCreate, and any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager
    private lateinit var defaultSoundUri: Uri

    /**
     * Blocks the calling thread until Glide decodes the image scaled to width by height pixels,
     * for example 180x180 for avatars or 400x200 for post covers. Any exception during the load
     * falls back to the bundled app icon, so a broken image link still gives a picture.
     */
    private fun loadBitmap(width: Int, height: Int, url: String?): Bitmap {
        return try {
            Glide.with(this)
                .asBitmap()
                .placeholder(R.drawable.no_image_placeholder)
                .load(url)
                .submit(width, height) //width and height in pixels
                .get()
        } catch (e: Exception) {
            BitmapFactory.decodeResource(resources, R.drawable.icon_laika_black)
        }
    }

    /**
     * Builds the group summary that the event notification joins through the same group key. It
     * opens the same intent as the event, and auto-cancel removes it once it is tapped.
     */
    private fun buildNotification(groupKey: String, intent: PendingIntent) : Notification {
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(intent)
            .setGroup(groupKey)
            .setAutoCancel(true)
            .setGroupSummary(true)
        return notificationBuilder.build()
    }

    override fun onCreate() {
        super.onCreate()
        // The channel is created before any message arrives, so showNotification can post to
        // CHANNEL_ID with the default notification sound.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelName = getString(R.string.social_push_channel_name)
        val channelDescription = getString(R.string.social_push_channel_description)
        notificationManager.createNotificationChannel(
            channelId = CHANNEL_ID,
            channelName = channelName,
            channelDescription = channelDescription,
            soundUri = defaultSoundUri
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("From: %s", remoteMessage.from)
        Timber.d("Data payload: %s", remoteMessage.data)

        // A missing type becomes -1, which matches no branch below; a value that is not a number
        // makes toInt throw NumberFormatException.
        val pushType = remoteMessage.data[PUSH_TYPE_KEY]?.toInt() ?: -1
        val channelName = getString(R.string.social_push_title)
        var channelDescription = ""
        // By default a tap launches the app; each branch replaces this with an intent for its own
        // screen.
        var pendingIntent = buildLaunchPendingIntent(this)
        // These stay null unless a branch sets them. For an unknown type bitmapOne stays null, so
        // nothing at all is shown.
        var bitmapOne: Bitmap? = null
        var bitmapTwo: Bitmap? = null
        var groupKey: String? = null
        var notification: Notification? = null

        when(pushType) {
            PUSH_TYPE_POST_LIKED -> {
                val simpleUserJson = remoteMessage.data[PUSH_KEY_USER_LIKED].orEmpty()
                val postJson = remoteMessage.data[PUSH_KEY_POST].orEmpty()
                val userLiked: SimpleUserDto = gson.fromJson(simpleUserJson, UserDto::class.java)
                val post = gson.fromJson(postJson, PostDto::class.java)
                // The text reads as the liker's name, then the liked-post string, then the post
                // text, separated by spaces.
                channelDescription = "${userLiked.userName} ${getString(R.string.notification_user_liked_post)} ${post.text}"
                bitmapOne = loadBitmap(
                    width = PUSH_IMAGE_AVATAR_WIDTH,
                    height = PUSH_IMAGE_AVATAR_HEIGHT,
                    url = userLiked.avatarUrl
                )
                bitmapTwo = loadBitmap(
                    width = PUSH_POST_COVER_WIDTH,
                    height = PUSH_POST_COVER_HEIGHT,
                    url = post.imageUrl
                )
                // The post id string is both the notification tag and the group key, so likes and
                // comments on one post stack under one group.
                val postId = post.id.toString()
                groupKey = postId
                pendingIntent = PostDetailFragment.buildPendingIntent(context = this, post = post)
                notification = buildNotification(
                    groupKey = postId,
                    intent = pendingIntent
                )
            }
            // Follow events set neither groupKey nor a summary, so this notification is posted
            // with a null tag, no group summary and no cover image.
            PUSH_TYPE_FOLLOWED -> {
                val userJson = remoteMessage.data[PUSH_KEY_SUBSCRIBER].orEmpty()
                val user: SimpleUserDto = gson.fromJson(userJson, UserDto::class.java)
                channelDescription = "${user.userName} ${getString(R.string.notification_user_followed)}"
                bitmapOne = loadBitmap(
                    width = PUSH_IMAGE_AVATAR_WIDTH,
                    height = PUSH_IMAGE_AVATAR_HEIGHT,
                    url = user.avatarUrl
                )
                // The user goes into its own bundle as a Parcelable when the DTO class implements
                // it, and otherwise as a Serializable. A class that is neither throws before any
                // intent is built.
                val extras = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
                    extras.putParcelable("user", user as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SimpleUserDto::class.java)) {
                        throw UnsupportedOperationException(
                            SimpleUserDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    extras.putSerializable("user", user)
                }
                // AppActivity reads these three keys in handleIntent, so the key strings must
                // match its constants. The user bundle becomes the arguments of userProfileFragment.
                val navigationExtras = Bundle()
                navigationExtras.putBoolean(PUSH_NAVIGATION_KEY, true)
                navigationExtras.putParcelable(PUSH_BUNDLE_KEY, extras)
                navigationExtras.putInt(PUSH_DESTINATION_KEY, R.id.userProfileFragment)
                // FLAG_IMMUTABLE keeps these extras fixed when the intent is sent, and
                // FLAG_ONE_SHOT lets the pending intent be used only once.
                val intent = Intent(this, AppActivity::class.java)
                intent.putExtras(navigationExtras)
                // A random request code keeps earlier pending intents from being replaced
                pendingIntent = PendingIntent.getActivity(
                    this,
                    Random().nextInt(Int.MAX_VALUE),
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            PUSH_TYPE_COMMENTED -> {
                val postJson = remoteMessage.data[PUSH_KEY_POST].orEmpty()
                val commentJson = remoteMessage.data[PUSH_KEY_COMMENT].orEmpty()
                val post = gson.fromJson(postJson, PostDto::class.java)
                val comment = gson.fromJson(commentJson, CommentDto::class.java)
                // For example, a user named anna leaving the comment hi gives: anna, then the
                // commented string, a colon and "hi". The avatar shown is the comment author's.
                channelDescription = "${comment.author.userName} ${getString(R.string.notification_user_commented)}: \"${comment.text}\""
                bitmapOne = loadBitmap(
                    width = PUSH_IMAGE_AVATAR_WIDTH,
                    height = PUSH_IMAGE_AVATAR_HEIGHT,
                    url = comment.author.avatarUrl
                )
                bitmapTwo = loadBitmap(
                    width = PUSH_POST_COVER_WIDTH,
                    height = PUSH_POST_COVER_HEIGHT,
                    url = post.imageUrl
                )
                val postId = post.id.toString()
                groupKey = postId
                pendingIntent = PostDetailFragment.buildPendingIntent(context = this, post = post)
                notification = buildNotification(
                    groupKey = postId,
                    intent = pendingIntent
                )
            }
        }

        // Mostra la notifica solo se l'avatar è stato caricato
        val resultBitmap = bitmapOne?.circularBitmap(false)

        // Receives groupKey as its tag and the optional post cover, which is null on the follow
        // path.
        resultBitmap?.let {
            notificationManager.showNotification(
                context = this,
                channelId = CHANNEL_ID,
                channelName = channelName,
                channelDescription = channelDescription,
                avatar = it,
                pendingIntent = pendingIntent,
                soundUri = defaultSoundUri,
                tag = groupKey,
                imageBipmap = bitmapTwo,
            )

            // The summary is tagged with the post id and uses pushType as its id, so each post keeps
            // its own like summary and its own comment summary.
            notification?.let { summary ->
                notificationManager.notify(
                    groupKey,
                    pushType,
                    summary
                )
            }
        }
    }

    /**
     * Each refreshed registration token is handed to the view model, which is created here on
     * first use.
     */
    override fun onNewToken(token: String) {
        Timber.d("Refreshed token")
        viewModelLazy.value.saveFcmToken(token)
    }

    /**
     * The PUSH_TYPE values must match the numeric type field in the payload, and the three
     * navigation keys must equal the ones AppActivity reads.
     */
    companion object {
        private const val CHANNEL_ID = "SOCIAL_MESSAGES_CHANNEL_ID"
        private const val PUSH_TYPE_KEY = "type"
        private const val PUSH_TYPE_POST_LIKED = 1
        private const val PUSH_TYPE_FOLLOWED = 2
        private const val PUSH_TYPE_COMMENTED = 3
        private const val PUSH_KEY_USER_LIKED = "user_liked"
        private const val PUSH_KEY_POST = "post"
        private const val PUSH_KEY_COMMENT = "comment"
        private const val PUSH_KEY_SUBSCRIBER = "subscriber"
        private const val PUSH_IMAGE_AVATAR_WIDTH = 180
        private const val PUSH_IMAGE_AVATAR_HEIGHT = 180
        private const val PUSH_POST_COVER_WIDTH = 400
        private const val PUSH_POST_COVER_HEIGHT = 200
        private const val PUSH_NAVIGATION_KEY = "PUSH_NAVIGATION_KEY"
        private const val PUSH_BUNDLE_KEY = "PUSH_BUNDLE_KEY"
        private const val PUSH_DESTINATION_KEY = "PUSH_DESTINATION_KEY"
    }

}
