/*
 * Forwards the app's server calls to LaikaApi and adds the signed-in Firebase user and the network
 * state where needed. The social and profile methods are blocking: each builds a Retrofit Call and
 * runs it through executeRequest, which turns the outcome into a DataResponse or ErrorResponse
 * instead of throwing. The AI methods are suspend functions that return the raw Retrofit Response,
 * so callers must check the status and body themselves. No state is kept beyond the three injected
 * collaborators.
 */
package com.weldeto.laika.data.main.datasource.remote

import com.weldeto.laika.data.main.datasource.remote.dto.AchievementsDto
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import com.weldeto.laika.data.main.datasource.remote.dto.CategoryDTO
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto
import com.weldeto.laika.data.main.datasource.remote.dto.GeneratedPromptDTO
import com.weldeto.laika.data.main.datasource.remote.dto.HashTagDto
import com.weldeto.laika.data.main.datasource.remote.dto.PageDto
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.data.main.datasource.remote.dto.SdImageResultDTO
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import com.weldeto.laika.data.main.datasource.remote.dto.UserActionDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDetailsDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import com.weldeto.laika.data.main.datasource.remote.request.FeedPostsRequest
import com.weldeto.laika.data.main.datasource.remote.request.MakePostRequest
import com.weldeto.laika.data.main.datasource.remote.request.PostCommentRequest
import com.weldeto.laika.data.main.datasource.remote.request.UpdateProfileRequest
import com.weldeto.laika.data.main.datasource.remote.response.ApiError
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse
import com.weldeto.laika.data.main.datasource.remote.response.EmptyResponse
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse

import okhttp3.MultipartBody.Part as c0_2
import okhttp3.ResponseBody as s0_2

import retrofit2.Response

/**
 * Injected with the API client, the Firebase auth wrapper and the network monitor; it holds no
 * other fields.
 */
class RemoteStorage(
    private val laikaApi: LaikaApi,
    private val authManager: FirebaseAuthManager,
    private val networkMonitor: NetworkMonitor
) {
    /**
     * Reads the monitor's current flag; none of the request methods here check it before calling
     * the server.
     */
    fun networkConnected(): Boolean = networkMonitor.isNetworkConnected

    /**
     * Synchronous: executeRequest calls Call.execute(), which blocks the calling thread, so run
     * this from a background thread like every other non-suspend method here.
     */
    fun authorize(fcmToken: String): BaseResponse<ProfileDto> {
        // Server authorization needs a signed-in Firebase user; a missing display name or email is
        // sent as an empty string.
        authManager.getFirebaseUser()?.let { user ->
            return laikaApi.authorize(
                uuid = user.uid,
                userName = user.displayName.orEmpty(),
                userEmail = user.email.orEmpty(),
                userImageUrl = user.photoUrl.toString(),
                fcmToken = fcmToken
            ).executeRequest()
        }
        // With no Firebase user, no request is made and the caller gets an ApiError built with its
        // default fields.
        return ErrorResponse(ApiError())
    }

    /**
     * Returns an empty string when nobody is signed in, so callers cannot tell that case from a
     * real id by type alone.
     */
    fun getUuid(): String = authManager.getFirebaseUser()?.uid.orEmpty()

    /**
     * Only clears the local Firebase session; the server-side logout below is a separate call that
     * the caller must also make.
     */
    fun clearLocalFirebaseUser() = authManager.logOut()

    fun logout(fcmToken: String): BaseResponse<EmptyResponse> =
        laikaApi.logout(fcmToken).executeRequest()

    fun getFeedPosts(request: FeedPostsRequest): BaseResponse<PageDto<List<PostDto>>> =
        laikaApi.getFeedPosts(type = request.type, size = request.pageNumber).executeRequest()

    fun makePost(request: MakePostRequest): BaseResponse<EmptyResponse> =
        laikaApi.makePost(
            text = request.text,
            postImage = request.postImage,
        ).executeRequest()

    /**
     * The server answers with the updated post, so the caller can replace its copy instead of
     * toggling state locally.
     */
    fun likePost(postId: Long): BaseResponse<PostDto> =
        laikaApi.likePost(postId = postId).executeRequest()

    /**
     * The avatar arrives as a ready-built multipart part; the response carries the refreshed
     * profile.
     */
    fun updateAvatar(avatar: c0_2): BaseResponse<ProfileDto> =
        laikaApi.updateAvatar(avatar).executeRequest()

    fun updateMyProfile(request: UpdateProfileRequest): BaseResponse<ProfileDto> =
        laikaApi.updateProfile(
            userName = request.userName,
            about = request.about,
            notificationCommentEnabled = request.notificationCommentEnabled,
            notificationLikeEnabled = request.notificationLikeEnabled,
            notificationFollowEnabled = request.notificationFollowEnabled
        ).executeRequest()

    /**
     * The response is a list of users rather than a single user.
     */
    fun blockUser(userId: Long): BaseResponse<List<UserDto>> =
        laikaApi.blockUser(userId = userId).executeRequest()

    fun subscribe(userId: Long): BaseResponse<UserDto> =
        laikaApi.subscribe(userId).executeRequest()

    fun getProfileActions(): BaseResponse<List<UserActionDto>> =
        laikaApi.getProfileActions().executeRequest()

    fun getMyProfile(): BaseResponse<ProfileDto> =
        laikaApi.myProfile().executeRequest()

    fun getUserDetails(userId: Long): BaseResponse<UserDetailsDto> =
        laikaApi.getUserDetails(userId = userId).executeRequest()

    fun getPostsByHashTag(hashTag: String): BaseResponse<List<PostDto>> =
        laikaApi.getPostsByHashTag(hashTagName = hashTag).executeRequest()

    fun searchHashTags(text: String): BaseResponse<List<HashTagDto>> =
        laikaApi.searchHashTags(query = text).executeRequest()

    fun getComments(postId: Long): BaseResponse<List<CommentDto>> =
        laikaApi.getComments(postId = postId).executeRequest()

    /**
     * Returns the post's comment list after the new comment is added, so the screen can redraw
     * from this result.
     */
    fun postComment(request: PostCommentRequest): BaseResponse<List<CommentDto>> =
        laikaApi.postComment(
            postId = request.postId,
            commentText = request.text
        ).executeRequest()

    fun getFollowers(userId: Long): BaseResponse<List<UserDto>> =
        laikaApi.getFollowers(userId = userId).executeRequest()

    fun getFollowing(userId: Long): BaseResponse<List<UserDto>> =
        laikaApi.getFollowing(userId = userId).executeRequest()

    fun searchUsers(name: String): BaseResponse<List<UserDto>> =
        laikaApi.searchUsers(userName = name).executeRequest()

    fun deletePost(postId: Long): BaseResponse<EmptyResponse> =
        laikaApi.deletePost(postId = postId).executeRequest()

    fun reportPostInappropriate(postId: Long): BaseResponse<PostDto> =
        laikaApi.reportPostInappropriate(postId = postId).executeRequest()

    fun synchronizeAchievements(achievementsDto: AchievementsDto): BaseResponse<AchievementsDto> =
        laikaApi.synchronizeAchievements(achievementsDto).executeRequest()

    // Ai starts from here:

    suspend fun getInspirationPrompt(): Response<GeneratedPromptDTO> =
        laikaApi.getInspirationPrompt()

    suspend fun getStylePresets(): Response<List<StylePresetDTO>> =
        laikaApi.getStylePresets()

    suspend fun getAiAvatarCategories(audience: Int): Response<List<CategoryDTO>> =
        laikaApi.getAiAvatarCategories(audience = audience)

    suspend fun getAiAvatarModels(categoryId: Long, audience: Int): Response<List<AiModelDTO>> =
        laikaApi.getAiAvatarModels(categoryId = categoryId, audience = audience)

    /**
     * The result carries no body, so the outcome of the check can only be read from the HTTP
     * status.
     */
    suspend fun nsfwCheckContent(originalImage: c0_2): Response<Unit> =
        laikaApi.nsfwCheckContent(originalImage = originalImage)

    /**
     * Returns the raw body of the restored image; the caller reads it and must close it, as with
     * any OkHttp ResponseBody.
     */
    suspend fun restoreFace(avatarImage: c0_2): Response<s0_2> =
        laikaApi.restoreFace(avatarImage = avatarImage)

    suspend fun postTextToImage(
        prompt: String,
        negativePrompt: String,
        stylePreset: String,
        ratioId: String,
        premiumActive: Boolean
    ): Response<SdImageResultDTO> = laikaApi.postTextToImage(
        prompt = prompt,
        negativePrompt = negativePrompt,
        stylePreset = stylePreset,
        ratioId = ratioId,
        premiumActive = premiumActive
    )

    /**
     * Differs from text-to-image by sending a source image and an imageStrength, and by taking no
     * ratioId.
     */
    suspend fun postImageToImage(
        prompt: String,
        negativePrompt: String,
        stylePreset: String,
        imageStrength: Double,
        premiumActive: Boolean,
        image: c0_2
    ): Response<SdImageResultDTO> = laikaApi.postImageToImage(
        prompt = prompt,
        negativePrompt = negativePrompt,
        stylePreset = stylePreset,
        imageStrength = imageStrength,
        premiumActive = premiumActive,
        image = image
    )
}
