/*
 * Drives FcmService.onMessageReceived with hand-built data messages and checks what the shadow
 * NotificationManager holds afterwards. The "type" entry selects the kind. Types 1 and 3 carry a
 * post whose id becomes the notification group, with a group summary posted alongside, and tapping
 * them opens the post detail through a navigation deep link. Type 2 carries a subscriber, and its
 * tap opens AppActivity with push extras. A new token is read back from LocalStorage through the
 * Koin container, which tearDown stops after each test.
 */
package com.weldeto.laika.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.LocalStorage
import com.weldeto.laika.data.main.datasource.remote.dto.SimpleUserDto
import com.weldeto.laika.view.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.weldeto.laika.AppRunner
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Push messages in the started app: each social type posts its notification on the social channel, opening the post
 * or the follower; a new token is kept for sign-in.
 */
@RunWith(AppRunner::class)
class FcmServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Robolectric creates the service and calls onCreate; JUnit builds a new test instance, and so
     * a new service, for each test.
     */
    private val service = Robolectric.setupService(FcmService::class.java)

    @After
    fun tearDown() = stopKoin()

    private val user = """{"id":7,"user_name":"mia","avatar_url":"","subscribed":false,"my_profile":false}"""
    /**
     * The post's id 42 is the group key the tests expect; its author is [user], whose id is 7.
     */
    private val post = """{"id":42,"author":$user,"image_url":"","text":"Sunset","liked":false,"likes_count":1,
        "comments_count":1,"created_date_timestamp":0,"inappropriate_content":false}"""

    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("laika@fcm").setData(mapOf(*data)).build())

    /** The notification for one push (not its group's summary). */
    private fun posted(): Notification =
        shadowOf(notifications).allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }

    private fun assertOpensPost(notification: Notification) {
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The navigation library stores the deep link's destination ids under this extra; the last
        // id is the screen the tap lands on.
        val deepLink = tap.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!
        assertEquals(R.id.postDetailFragment, deepLink.last())
    }

    @Test
    fun aLikePostsItsNotificationInThePostsGroupOpeningThePost() {
        push("type" to "1", "user_liked" to user, "post" to post)

        val notification = posted()
        assertEquals("SOCIAL_MESSAGES_CHANNEL_ID", notification.channelId)
        assertEquals("mia liked your post Sunset", shadowOf(notification).contentText)
        assertEquals("42", notification.group)
        assertNotNull(notification.getLargeIcon())
        assertOpensPost(notification)
        // The summary is looked up by tag "42" and notification id 1.
        val summary = shadowOf(notifications).getNotification("42", 1)
        assertTrue(summary.flags and Notification.FLAG_GROUP_SUMMARY != 0)
        assertEquals("42", summary.group)
    }

    @Test
    fun likesOfTwoPostsKeepASummaryEach() {
        push("type" to "1", "user_liked" to user, "post" to post)
        // Only the post's own id matches this replacement, since the author's id is 7, so the
        // second like belongs to post 43.
        push("type" to "1", "user_liked" to user, "post" to post.replace("\"id\":42", "\"id\":43"))

        val summaries = shadowOf(notifications).allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
        assertEquals(listOf("42", "43"), summaries.map { it.group }.sorted())
    }

    @Test
    fun aFollowPostsItsNotificationOpeningTheFollowersProfile() {
        push("type" to "2", "subscriber" to user)

        val notification = posted()
        assertEquals("mia started following you", shadowOf(notification).contentText)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppActivity::class.java.name, tap.component?.className)
        assertTrue(tap.getBooleanExtra("PUSH_NAVIGATION_KEY", false))
        assertEquals(R.id.userProfileFragment, tap.getIntExtra("PUSH_DESTINATION_KEY", 0))
        // The follower travels in the bundle under "user" as a Serializable SimpleUserDto.
        val follower = tap.getBundleExtra("PUSH_BUNDLE_KEY")!!.getSerializable("user") as SimpleUserDto
        assertEquals("mia", follower.userName)
    }

    @Test
    fun aCommentPostsItsNotificationOpeningThePost() {
        push("type" to "3", "post" to post, "comment" to """{"text":"Wow","created_date_timestamp":0,"author":$user}""")

        val notification = posted()
        assertEquals("mia commented on your post: \"Wow\"", shadowOf(notification).contentText)
        assertEquals("42", notification.group)
        assertOpensPost(notification)
    }

    @Test
    fun aPushOfNoKnownTypePostsNothing() {
        // Without a "type" entry no notification kind applies, so nothing may be posted, not even
        // a summary.
        push("title" to "hello")

        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsKeptForSignIn() {
        service.onNewToken("token-1")

        // The token is read from the Koin container that the started app holds, so the service
        // must have written it there.
        assertEquals("token-1", GlobalContext.get().get<LocalStorage>().getFcmToken())
    }
}
