/*
 * Drives RemoteStorage as the app builds it: RetrofitInitializer's API with the API-token and
 * access-token interceptors, a FirebaseAuthManager over the process-wide FirebaseAuth, and a
 * NetworkMonitor, all against the BackendServer rule's in-process server. signIn switches the
 * current Firebase user and authorises with the server, returning the user id the server assigns,
 * so a test can act as several users in turn. Calls run on the IO dispatcher, and tearDown signs
 * out so no user carries into the next test.
 */
package com.weldeto.laika.data.main.datasource.remote

import android.app.Application
import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.feed.FeedSort
import app.feed4.FeedPostsPageSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.weldeto.laika.AppTesting.initializeFirebaseApp
import com.weldeto.laika.BackendServer
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.AccessTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.ApiTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import com.weldeto.laika.data.main.datasource.remote.network.RetrofitInitializer
import com.weldeto.laika.data.main.datasource.remote.request.FeedPostsRequest
import com.weldeto.laika.data.main.datasource.remote.request.MakePostRequest
import com.weldeto.laika.data.main.datasource.remote.request.PostCommentRequest
import com.weldeto.laika.data.main.datasource.remote.response.ApiError
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The remote data layer as the app wires it (RetrofitInitializer's API, RemoteStorage, the feed's page
 * source) against the backend stand-in server, started in-process.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RemoteStorageTest {
    /**
     * Robolectric's application context, under the plain Application set in Config.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val backend = BackendServer()
    private lateinit var remote: RemoteStorage

    @Before
    fun setUp() {
        remote = remoteStorage()
    }

    @After
    fun tearDown() {
        // FirebaseAuth is a process-wide instance, so the signed-in user would otherwise leak into
        // the next test.
        FirebaseAuth.getInstance().signOut()
    }

    private fun remoteStorage(): RemoteStorage {
        // FirebaseAuth.getInstance needs the default FirebaseApp, so it is initialised first.
        initializeFirebaseApp(context)
        val authManager = FirebaseAuthManager(FirebaseAuth.getInstance())
        // The access-token interceptor takes the signed-in user's token from the auth manager;
        // without a user the server answers such calls with 401, as signedOutCallsAreRefused
        // shows.
        val api = RetrofitInitializer.initApi<LaikaApi>(
            ApiTokenInterceptor(context, FirebaseRemoteConfigManager()),
            AccessTokenInterceptor(authManager)
        )
        // NetworkMonitor gives RemoteStorage this context's connectivity.
        return RemoteStorage(api, authManager, NetworkMonitor(context))
    }

    /** The app runs these calls off the main thread (the token wait must). */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun signIn(uid: String, name: String): Long {
        // The new current user takes effect for the next calls' tokens; authorize then registers
        // it with the server under an FCM token made from its uid.
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(uid, name, "$uid@example.com", null))
        return (io { remote.authorize("fcm-$uid") } as DataResponse).data.id
    }

    private fun post(text: String) {
        // A three-byte body is enough for the server to take the image part of a post.
        val image = MultipartBody.Part.createFormData(
            "image", "image.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())
        )
        // A post that fails returns ErrorResponse, so the assertion stops the test at the failing
        // post.
        assertTrue(io { remote.makePost(MakePostRequest(text, image)) } is DataResponse)
    }

    @Test
    fun feedPagesComeNewestFirst() {
        signIn("ann", "Ann")
        // With 12 posts and a page size of 10, the first page holds 10 posts and the second holds
        // the other two.
        repeat(12) { post("post $it") }
        val source = FeedPostsPageSource(remote, FeedSort.NEWEST, 10)

        // A refresh with a null key loads page 0, newest first, so it starts at post 11 and gives
        // nextKey 1.
        val first = io { source.load(PagingSource.LoadParams.Refresh(null, 10, false)) }
            as PagingSource.LoadResult.Page<Int, PostDto>
        assertEquals(10, first.data.size)
        assertEquals("post 11", first.data[0].text)
        assertEquals(1, first.nextKey)

        // Appending with key 1 returns the two oldest posts, and the null nextKey marks the end of
        // the feed.
        val second = io { source.load(PagingSource.LoadParams.Append(1, 10, false)) }
            as PagingSource.LoadResult.Page<Int, PostDto>
        assertEquals(listOf("post 1", "post 0"), second.data.map { it.text })
        assertEquals(null, second.nextKey)
    }

    @Test
    fun likeAndCommentRoundTrip() {
        val annId = signIn("ann", "Ann")
        post("hello #sun")
        // Bob signs in after Ann has posted, so the single post in his newest-first feed is hers.
        signIn("bob", "Bob")
        val postId = (io { remote.getFeedPosts(FeedPostsRequest(FeedSort.NEWEST.value)) } as DataResponse)
            .data.content.single().id

        // The like reply carries the updated state: liked, with a count of 1.
        val liked = (io { remote.likePost(postId) } as DataResponse).data
        assertTrue(liked.liked)
        assertEquals(1, liked.likesCount)
        val comments = (io { remote.postComment(PostCommentRequest(postId, "nice")) } as DataResponse).data
        assertEquals(listOf("nice" to "Bob"), comments.map { it.text to it.author.userName })
        // The liked sort returns only the posts this user has liked, here Ann's single post.
        val likedFeed = (io { remote.getFeedPosts(FeedPostsRequest(FeedSort.LIKED.value)) } as DataResponse).data
        assertEquals(listOf(postId), likedFeed.content.map { it.id })

        // Signing Ann back in makes the profile calls answer for her account.
        signIn("ann", "Ann")
        // Ann sees what Bob did to her post, newest first, and her post's counts
        assertEquals(listOf(3, 1), (io { remote.getProfileActions() } as DataResponse).data.map { it.type })
        // The user details report Bob's like and comment on Ann's single post as counts of 1 and
        // 1.
        val details = (io { remote.getUserDetails(annId) } as DataResponse).data
        assertEquals(1, details.postsCount)
        assertEquals(1 to 1, details.posts.single().let { it.likesCount to it.commentsCount })
        assertEquals(listOf("nice"), (io { remote.getComments(postId) } as DataResponse).data.map { it.text })
    }

    @Test
    fun signedOutCallsAreRefused() {
        // no Firebase user: authorize sends nothing
        assertEquals(ErrorResponse<Any>(ApiError()), io { remote.authorize("fcm") })
        // Without a signed-in user no token is sent, and the server's 401 arrives as the error's
        // status code.
        assertEquals(401, (io { remote.likePost(1) } as ErrorResponse).error.statusCode)
    }

    @Test
    fun unreachableServerGivesStatusZero() {
        // The rule's server is closed mid-test, so the next call gets no HTTP response at all.
        backend.server.close()
        // With no response to read, the error carries status 0 rather than an HTTP code.
        val response = io { remote.getFeedPosts(FeedPostsRequest(FeedSort.NEWEST.value)) } as ErrorResponse
        assertEquals(0, response.error.statusCode)
    }
}
