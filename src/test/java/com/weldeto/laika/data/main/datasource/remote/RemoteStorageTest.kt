package com.weldeto.laika.data.main.datasource.remote

import android.app.Application
import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.feed.FeedSort
import app.feed4.FeedPostsPageSource
import backend.LaikaServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.GsonBuilder
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.AccessTokenInterceptor
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import com.weldeto.laika.data.main.datasource.remote.request.FeedPostsRequest
import com.weldeto.laika.data.main.datasource.remote.request.MakePostRequest
import com.weldeto.laika.data.main.datasource.remote.request.PostCommentRequest
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RemoteStorageTest {
    private lateinit var server: LaikaServer
    private lateinit var remote: RemoteStorage

    @Before
    fun setUp() {
        server = LaikaServer.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val auth = FirebaseAuthManager(FirebaseAuth.getInstance())
        val api = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(OkHttpClient.Builder().addInterceptor(AccessTokenInterceptor(auth)).build())
            .baseUrl(server.url()).build().create(LaikaApi::class.java)
        remote = RemoteStorage(api, auth, NetworkMonitor(context))
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        server.close()
    }

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun signIn(uid: String, name: String): Long {
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(uid, name, "$uid@example.com", null))
        return (io { remote.authorize("fcm-$uid") } as DataResponse).data.id
    }

    private fun post(text: String) {
        val image = MultipartBody.Part.createFormData(
            "image", "image.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())
        )
        assertTrue(io { remote.makePost(MakePostRequest(text, image)) } is DataResponse)
    }

    @Test
    fun feedPagesComeNewestFirst() {
        signIn("ann", "Ann")
        repeat(12) { post("post $it #tag") }
        val source = FeedPostsPageSource(remote, FeedSort.NEWEST, 10)
        val first = runBlocking(Dispatchers.IO) {
            source.load(PagingSource.LoadParams.Refresh(null, 10, false))
        } as PagingSource.LoadResult.Page<Int, PostDto>
        assertEquals(10, first.data.size)
        assertEquals("post 11 #tag", first.data[0].text)
        assertEquals(1, first.nextKey)
        val second = runBlocking(Dispatchers.IO) {
            source.load(PagingSource.LoadParams.Append(1, 10, false))
        } as PagingSource.LoadResult.Page<Int, PostDto>
        assertEquals(listOf("post 1 #tag", "post 0 #tag"), second.data.map { it.text })
        assertEquals(null, second.nextKey)
    }

    @Test
    fun likeAndCommentRoundTrip() {
        val annId = signIn("ann", "Ann")
        post("hello")
        signIn("bob", "Bob")
        val postId = (io { remote.getFeedPosts(FeedPostsRequest(FeedSort.NEWEST.value)) } as DataResponse).data.content[0].id

        val liked = (io { remote.likePost(postId) } as DataResponse).data
        assertTrue(liked.liked)
        assertEquals(1, liked.likesCount)
        val comments = (io { remote.postComment(PostCommentRequest(postId, "nice")) } as DataResponse).data
        assertEquals(listOf("nice"), comments.map { it.text })
        assertEquals("Bob", comments[0].author.userName)

        signIn("ann", "Ann")
        val actions = (io { remote.getProfileActions() } as DataResponse).data
        assertEquals(listOf(3, 1), actions.map { it.type })
        val details = (io { remote.getUserDetails(annId) } as DataResponse).data
        assertEquals(1, details.posts[0].likesCount)
        assertEquals(1, details.posts[0].commentsCount)
        assertEquals(1, details.postsCount)
    }

    @Test
    fun signedOutCallsFail() {
        assertEquals(ErrorResponse<Any>(com.weldeto.laika.data.main.datasource.remote.response.ApiError()), io { remote.authorize("") })
        val like = io { remote.likePost(1) } as ErrorResponse
        assertEquals(401, like.error.statusCode)
    }
}
