/*
 * Drives the feed, likes, comments, hashtags, user search and the signed-out like through the
 * running app against a backend server that lives for the whole class. Each test first writes its
 * data through the app's own Koin-provided RemoteStorage, signed in as the tagged author, then
 * signs in as Bob and opens the feed from the home screen. It then taps views and waits on the
 * main looper until the screen shows the result. Many tests finish by reading the server back
 * through the same RemoteStorage. tearDown must undo the login listener, the signed-in account and
 * Koin before the next test starts the app again.
 */
package com.weldeto.laika.view.social

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.feed2.FeedAdapter
import app.feed2.PostItem
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.rasalexman.kdispatcher.KDispatcher
import com.rasalexman.kdispatcher.subscribe
import com.rasalexman.kdispatcher.unsubscribeAll
import com.weldeto.laika.AppRunner
import com.weldeto.laika.AppTesting.navHost
import com.weldeto.laika.AppTesting.tap
import com.weldeto.laika.BackendServer
import com.weldeto.laika.DeviceGpu
import com.weldeto.laika.R
import com.weldeto.laika.view.avatar.AiAppStart
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.request.FeedPostsRequest
import com.weldeto.laika.data.main.datasource.remote.request.MakePostRequest
import com.weldeto.laika.data.main.datasource.remote.request.PostCommentRequest
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.view.custom.ShowMoreTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.util.UUID

/**
 * The social screens from the app's start (the manifest's App with its Koin modules, AppActivity from the launcher
 * intent on a later start, the home screen's community button) against the in-process stand-in backend.
 */
@RunWith(AppRunner::class)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class SocialTest {
    /**
     * One server serves every test in the class, so users and posts from earlier tests are still
     * there. That is why names carry the tag.
     */
    companion object {
        @JvmField
        @ClassRule
        val backend = BackendServer()
    }

    /** Names unique to each test: the server keeps its users and posts for the whole class. */
    private val tag = "t" + UUID.randomUUID().toString().take(6)
    /**
     * The publishing user. Its uid is this name lowercased, for example "Annt3f9a1c" signs in as
     * uid "annt3f9a1c".
     */
    private val author = "Ann$tag"
    /**
     * An empty compose rule, handed to AiAppStart.fromHome so it can drive the home screen's
     * compose buttons.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each test starts the app and Koin anew, so Koin is stopped here. The login subscription from
     * the signed-out test is removed so it cannot count events in later tests.
     */
    @After
    fun tearDown() {
        KDispatcher.unsubscribeAll("EVENT_REQUEST_LOGIN")
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    /**
     * Looked up in Koin's global context on every call. It works only after the app has started
     * Koin, and it gives the app's own instance.
     */
    private fun repository(): MainRepository = GlobalContext.get().get()
    private fun remote(): RemoteStorage = GlobalContext.get().get()
    /**
     * Blocks the test thread until the block finishes on the IO dispatcher.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Signs [uid] in as the app does after FirebaseUI: the account, then the backend's authorize. */
    private fun signIn(uid: String, name: String) {
        // The account is set before authorize runs, so authorize happens while this user is the
        // current one.
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(uid, name, "$uid@example.com", null))
        // The cast throws if authorize gives anything other than a DataResponse, which fails the
        // test at sign-in.
        val profile = (io { repository().authorize() } as DataResponse).data
        // Keeps the profile locally, as the app does after its own sign-in.
        repository().saveProfileToLocaleUser(profile)
    }

    /**
     * Local user data is cleared first, then the account, leaving no signed-in user before the app
     * opens.
     */
    private fun signOut() {
        repository().clearLocalUserData()
        FirebaseAuth.getInstance().signOut()
    }

    /** [author] publishes [text] (through the app's RemoteStorage, as the share-to-feed screen does). */
    private fun publish(text: String) {
        // The author stays signed in afterwards. Tests that act as Bob must sign him in after
        // publishing.
        signIn(author.lowercase(), author)
        // Three bytes sent as a JPEG form part named "image".
        val image = MultipartBody.Part.createFormData("image", "image.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
        // Any response other than DataResponse fails the test here, before the app is opened.
        assertTrue(io { remote().makePost(MakePostRequest(text, image)) } is DataResponse)
    }

    /** A later start from the launcher intent, on from the home screen's community button to the feed. */
    private fun open(): Pair<FragmentActivity, NavController> {
        // The activity comes from the launcher intent. fromHome taps the "home_social" button and
        // expects the feed destination.
        val activity = AiAppStart.launchHome()
        AiAppStart.fromHome(compose, activity, "home_social", R.id.feedFragment)
        // A short idle with no condition gives the feed's first load time to post results. Tests
        // then wait on their own condition.
        idle()
        return activity to navHost(activity).navController
    }

    /**
     * Runs the main looper while the app's background requests finish: until [done] (at most a few
     * seconds), or for a moment when there is nothing to wait for.
     */
    private fun idle(done: (() -> Boolean)? = null) {
        // With no condition the loop runs for about 300 ms. With one it runs for up to 5000 ms.
        val end = System.currentTimeMillis() + if (done == null) 300 else 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns as soon as the condition holds. On timeout the method returns without
            // failing, and the caller's asserts report the problem.
            if (done?.invoke() == true) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // A last pass runs tasks posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The !! makes a missing view fail at once with a NullPointerException.
     */
    private inline fun <reified T : View> FragmentActivity.view(id: Int): T = findViewById<T>(id)!!
    private inline fun <reified T : View> View.view(id: Int): T = findViewById<T>(id)!!

    /** The texts shown in [view] and its children. */
    private fun texts(view: View): List<String> = when {
        // Only shown TextViews count, EditTexts included. Hidden ones add nothing.
        view is TextView && view.isShown -> listOf(view.text.toString())
        // Depth-first over the children in order, so texts come out in layout order.
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The feed's adapter is a ConcatAdapter whose first adapter is the FeedAdapter. Either cast
     * throws otherwise.
     */
    private fun feedAdapter(activity: FragmentActivity): FeedAdapter =
        (activity.view<RecyclerView>(R.id.feed_rv).adapter as ConcatAdapter).adapters[0] as FeedAdapter

    private fun posts(activity: FragmentActivity): List<PostDto> =
        feedAdapter(activity).snapshot().items.mapNotNull { (it as? PostItem)?.post }

    /** The feed row of the post whose text is [text]. */
    private fun row(activity: FragmentActivity, text: String): View {
        val rv = activity.view<RecyclerView>(R.id.feed_rv)
        // The result is -1 when no loaded post has this text. The view-holder lookup below then
        // finds nothing and the !! fails.
        val index = feedAdapter(activity).snapshot().items.indexOfFirst { (it as? PostItem)?.post?.text == text }
        // The row may be off screen. Scrolling and then idling lets it be laid out and bound
        // before the holder is looked up.
        rv.scrollToPosition(index)
        idle()
        return rv.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun feedShowsTheServersPosts() {
        publish("Sunset over the bay #$tag")
        signIn("bob$tag", "Bob")
        val (activity, _) = open()
        // Waits up to 5 s for the feed's paged load to include the new post.
        idle { posts(activity).any { it.text == "Sunset over the bay #$tag" } }

        val post = posts(activity).first { it.text == "Sunset over the bay #$tag" }
        // The server gives the author as the publishing user, not as Bob who is viewing.
        assertEquals(author, post.author.userName)
        // The row itself shows the author's name, not only the data behind it.
        assertTrue(texts(row(activity, post.text)).contains(author))
    }

    @Test
    fun aLikeRoundTrips() {
        publish("Like me #$tag")
        signIn("bob$tag", "Bob")
        val (activity, _) = open()
        idle { posts(activity).any { it.text == "Like me #$tag" } }

        // Bob is signed in, so the like goes out as his.
        tap(row(activity, "Like me #$tag").view(R.id.likeIv))
        // Waits until some text in the row reads "1". The next line checks that it is the like
        // counter.
        idle { texts(row(activity, "Like me #$tag")).contains("1") }

        val likeTv = row(activity, "Like me #$tag").view<TextView>(R.id.likeTv)
        assertEquals("1", likeTv.text.toString())
        // The server is read back as Bob, who is still signed in, so liked reflects his like.
        val onServer = (io { remote().getFeedPosts(FeedPostsRequest("newest", 0)) } as DataResponse).data.content
            .first { it.text == "Like me #$tag" }
        assertTrue(onServer.liked)
        assertEquals(1, onServer.likesCount)
    }

    @Test
    fun commentsSentShowAndADeleteAfterThemKeepsThem() {
        publish("Comment on me #$tag")
        // Still signed in as the author after publish, so the post's id and the "First!" comment
        // both come from Ann.
        val postId = (io { remote().getFeedPosts(FeedPostsRequest("newest", 0)) } as DataResponse).data.content
            .first { it.text == "Comment on me #$tag" }.id
        io { remote().postComment(PostCommentRequest(postId, "First!")) }
        signIn("bob$tag", "Bob")
        val (activity, nav) = open()
        idle { posts(activity).any { it.text == "Comment on me #$tag" } }
        val post = posts(activity).first { it.text == "Comment on me #$tag" }

        tap(row(activity, post.text).view(R.id.commentBt))
        // Re-reads the comment rows on every call, because the list rebinds as comments arrive.
        val rows = { activity.view<RecyclerView>(R.id.commentsRv).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } }
        val comments = { rows().map { it.view<TextView>(R.id.commentTv).text.toString() } }
        // The screen counts as open only once it is the comments destination and shows Ann's
        // comment alone.
        idle { nav.currentDestination?.id == R.id.commentsFragment && comments() == listOf("First!") }
        for (text in listOf("What a view", "And the light")) {
            activity.view<EditText>(R.id.commentEt).setText(text)
            tap(activity.view(R.id.sendCommentIv))
            // Each send is awaited before the next, so the order on screen and on the server is
            // the order of sending.
            idle { comments().contains(text) }
        }

        assertEquals(listOf("First!", "What a view", "And the light"), comments())
        assertTrue(texts(activity.view<RecyclerView>(R.id.commentsRv)).contains("Bob"))
        // Sending clears the input field.
        assertEquals("", activity.view<EditText>(R.id.commentEt).text.toString())
        val onServer = (io { remote().getComments(post.id) } as DataResponse).data
        // The server keeps the comments in the order they were sent.
        assertEquals(listOf("First!", "What a view", "And the light"), onServer.map { it.text })

        // the other user's comment (only theirs have a menu): a long press, Delete in its menu, and the confirmation;
        // the sent ones stay
        val annsRow = rows().first { it.view<TextView>(R.id.commentTv).text.toString() == "First!" }
        assertTrue(annsRow.isShown)
        annsRow.performLongClick()
        // The long press opens a popup menu, and its Delete item is clicked through the menu's
        // listener.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_delete))
        idle()
        // Delete asks for confirmation in a dialog; its right button confirms.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn_layout)!!)
        idle { !comments().contains("First!") }
        // Only Ann's comment is gone. Bob's two stay in their order.
        assertEquals(listOf("What a view", "And the light"), comments())
    }

    @Test
    fun aHashtagListsItsPosts() {
        publish("First #$tag")
        // Both tagged posts carry this test's tag. The second also has another tag, and the third
        // has none.
        publish("Second #$tag #other")
        publish("Untagged")
        signIn("bob$tag", "Bob")
        val (activity, nav) = open()
        idle { posts(activity).any { it.text == "First #$tag" } }

        // a tap on the hashtag in the post's text
        val text = row(activity, "First #$tag").view<ShowMoreTextView>(R.id.postTextTv)
        val spanned = text.text as Spanned
        // The first clickable span in the post text is clicked directly, as a tap on it would do.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first().onClick(text)
        idle { nav.currentDestination?.id == R.id.listByHashTagFragment }
        val grid = activity.view<RecyclerView>(R.id.posts_rv)
        // Two entries: both tagged posts, and not the untagged one.
        idle { grid.adapter?.itemCount == 2 }

        assertEquals(R.id.listByHashTagFragment, nav.currentDestination?.id)
        assertEquals(2, grid.adapter?.itemCount)
        // a post of the hashtag opens on its own, with its text and its buttons
        tap(grid.getChildAt(0).view(R.id.post_card))
        idle { nav.currentDestination?.id == R.id.postDetailFragment }
        assertTrue(activity.view<TextView>(R.id.postTextTv).text.contains("#$tag"))
        // Each button must be both shown and laid out with a width, not merely present.
        for (button in listOf(R.id.likeIv, R.id.commentBt, R.id.shareBt)) assertTrue(activity.view<View>(button).let { it.isShown && it.width > 0 })
    }

    @Test
    fun searchFindsAUser() {
        publish("Hello #$tag")
        signIn("bob$tag", "Bob")
        val (activity, nav) = open()

        tap(activity.view(R.id.search_iv))
        idle { nav.currentDestination?.id == R.id.searchFragment }
        // Passing true submits the query as well as setting it.
        activity.view<SearchView>(R.id.searchView).setQuery(author, true)
        val results = activity.view<RecyclerView>(R.id.itemsRv)
        idle { texts(results).contains(author) }

        // Other tests' Ann users also begin with "Ann". Only this test's author may appear among
        // them.
        assertEquals(listOf(author), texts(results).filter { it.startsWith("Ann") })
    }

    @Test
    fun aSignedOutLikeAsksForALoginAndSendsNothing() {
        publish("Not yet #$tag")
        signOut()
        val (activity, _) = open()
        // Counts login requests from the app's event dispatcher.
        var loginRequests = 0
        // Subscribed at priority 2; tearDown removes it.
        KDispatcher.subscribe<Any>("EVENT_REQUEST_LOGIN", priority = 2) { loginRequests++ }
        idle { posts(activity).any { it.text == "Not yet #$tag" } }

        tap(row(activity, "Not yet #$tag").view(R.id.likeIv))
        idle { loginRequests > 0 }

        // Exactly one request per tap.
        assertEquals(1, loginRequests)
        // Bob is signed in only to read the feed from the server. The like count must still be 0
        // there.
        signIn("bob$tag", "Bob")
        val onServer = (io { remote().getFeedPosts(FeedPostsRequest("newest", 0)) } as DataResponse).data.content
            .first { it.text == "Not yet #$tag" }
        assertEquals(0, onServer.likesCount)
    }

    @Test
    fun aCommentTakesAtMost500Characters() {
        publish("Long words #$tag")
        signIn("bob$tag", "Bob")
        val (activity, nav) = open()
        idle { posts(activity).any { it.text == "Long words #$tag" } }
        tap(row(activity, "Long words #$tag").view(R.id.commentBt))
        idle { nav.currentDestination?.id == R.id.commentsFragment }

        val field = activity.view<EditText>(R.id.commentEt)
        // 600 characters are put into the field at once.
        field.setText("x".repeat(600))

        // The field keeps only 500 of them; nothing is sent.
        assertEquals(500, field.text.length)
    }
}
