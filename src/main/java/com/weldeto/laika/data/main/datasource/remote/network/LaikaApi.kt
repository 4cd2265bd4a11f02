/*
 * Describes the backend endpoints as annotated functions that Retrofit turns into requests. Path
 * placeholders are filled from the Long ids, and Query values are URL-encoded into the address.
 * @Field parameters need @FormUrlEncoded, and @Part parameters need @Multipart. The suspend
 * functions return Response, so an error status arrives as a result to inspect rather than as an
 * exception. Only achievement sync sends a converted body object.
 */
package com.weldeto.laika.data.main.datasource.remote.network

import com.weldeto.laika.data.main.datasource.remote.dto.AchievementsDto
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import com.weldeto.laika.data.main.datasource.remote.dto.CategoryDTO
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto
import com.weldeto.laika.data.main.datasource.remote.dto.GeneratedPromptDTO
import com.weldeto.laika.data.main.datasource.remote.dto.HashTagDto
import com.weldeto.laika.data.main.datasource.remote.dto.PageDto
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.data.main.datasource.remote.dto.RefererInfoDTO
import com.weldeto.laika.data.main.datasource.remote.dto.SdImageResultDTO
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import com.weldeto.laika.data.main.datasource.remote.dto.UserActionDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDetailsDto
import com.weldeto.laika.data.main.datasource.remote.dto.UserDto
import com.weldeto.laika.data.main.datasource.remote.response.EmptyResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's HTTP API, relative to the base URL RetrofitInitializer picks. The social calls
 * return a Call that RemoteStorage runs with executeRequest; the AI and referral calls suspend.
 * The caller is identified by the headers the interceptors add; image parts go as multipart.
 */
interface LaikaApi {

    /**
     * Sends the sign-in identity and the fcm token as form fields and answers the caller's
     * profile.
     */
    @FormUrlEncoded
    @POST("auth/authorize")
    fun authorize(
        @Field("uuid") uuid: String,
        @Field("user_name") userName: String,
        @Field("user_email") userEmail: String,
        @Field("user_image_url") userImageUrl: String,
        @Field("fcm_token") fcmToken: String,
    ): Call<ProfileDto>

    /**
     * Ends the session on the server for the given fcm token.
     */
    @FormUrlEncoded
    @POST("auth/logout")
    fun logout(@Field("fcm_token") fcmToken: String): Call<EmptyResponse>

    /** [size] carries the page number (from 0); the server sets the page length. */
    @GET("posts/feed")
    fun getFeedPosts(
        @Query("type") type: String,
        @Query("page") size: Int,
    ): Call<PageDto<List<PostDto>>>

    /**
     * The text goes as a named part. postImage has no name in the annotation, so its part name and
     * file name come from the MultipartBody.Part itself.
     */
    @Multipart
    @POST("posts")
    fun makePost(
        @Part("text") text: String,
        @Part postImage: MultipartBody.Part,
    ): Call<EmptyResponse>

    /** Likes the post, or takes the like back if it is liked already. */
    @POST("posts/{postId}/like")
    fun likePost(@Path("postId") postId: Long): Call<PostDto>

    @Multipart
    @POST("profile/avatar")
    fun updateAvatar(@Part avatar: MultipartBody.Part): Call<ProfileDto>

    /**
     * Booleans are sent as the form strings "true" or "false".
     */
    @FormUrlEncoded
    @PUT("profile")
    fun updateProfile(
        @Field("user_name") userName: String,
        @Field("about") about: String,
        @Field("notification_comment_enabled") notificationCommentEnabled: Boolean,
        @Field("notification_like_enabled") notificationLikeEnabled: Boolean,
        @Field("notification_follow_enabled") notificationFollowEnabled: Boolean,
    ): Call<ProfileDto>

    /** Answers the caller's blocked users. */
    @POST("users/{userId}/block")
    fun blockUser(@Path("userId") userId: Long): Call<List<UserDto>>

    /** Follows the user, or stops following if the caller follows already. */
    @POST("users/{userId}/subscribe")
    fun subscribe(@Path("userId") userId: Long): Call<UserDto>

    /**
     * Reads the caller's own activity list; no id is needed because the headers identify the
     * caller.
     */
    @GET("profile/actions")
    fun getProfileActions(): Call<List<UserActionDto>>

    @GET("profile")
    fun myProfile(): Call<ProfileDto>

    /**
     * Unlike myProfile, this reads any user by id and returns the detailed DTO.
     */
    @GET("users/{userId}")
    fun getUserDetails(@Path("userId") userId: Long): Call<UserDetailsDto>

    /**
     * The tag is URL-encoded as a query value, so characters such as spaces or # survive.
     */
    @GET("hashtags/posts")
    fun getPostsByHashTag(@Query("hash_tag") hashTagName: String): Call<List<PostDto>>

    @GET("hashtags/search")
    fun searchHashTags(@Query("query") query: String): Call<List<HashTagDto>>

    @GET("posts/{postId}/comments")
    fun getComments(@Path("postId") postId: Long): Call<List<CommentDto>>

    /** Answers all the post's comments, the new one included. */
    @FormUrlEncoded
    @POST("posts/{postId}/comments")
    fun postComment(
        @Path("postId") postId: Long,
        @Field("text") commentText: String,
    ): Call<List<CommentDto>>

    @GET("users/{userId}/followers")
    fun getFollowers(@Path("userId") userId: Long): Call<List<UserDto>>

    @GET("users/{userId}/following")
    fun getFollowing(@Path("userId") userId: Long): Call<List<UserDto>>

    @GET("users/search")
    fun searchUsers(@Query("user_name") userName: String): Call<List<UserDto>>

    /**
     * Only the status matters; the body maps to an empty response.
     */
    @DELETE("posts/{postId}")
    fun deletePost(@Path("postId") postId: Long): Call<EmptyResponse>

    /**
     * Answers the reported post as the server now holds it.
     */
    @POST("posts/{postId}/report")
    fun reportPostInappropriate(@Path("postId") postId: Long): Call<PostDto>

    /** Answers the server's copy after merging the one sent. */
    @POST("achievements/sync")
    fun synchronizeAchievements(@Body achievementsDto: AchievementsDto): Call<AchievementsDto>

    @GET("ai/inspiration-prompt")
    suspend fun getInspirationPrompt(): Response<GeneratedPromptDTO>

    @GET("ai/style-presets")
    suspend fun getStylePresets(): Response<List<StylePresetDTO>>

    /**
     * Audience is sent as an integer query value; its meaning is set by the server.
     */
    @GET("ai/avatar/categories")
    suspend fun getAiAvatarCategories(@Query("audience") audience: Int): Response<List<CategoryDTO>>

    /**
     * Both filters are required query values: the category id and the same audience integer.
     */
    @GET("ai/avatar/models")
    suspend fun getAiAvatarModels(
        @Query("category_id") categoryId: Long,
        @Query("audience") audience: Int,
    ): Response<List<AiModelDTO>>

    /** The status alone answers: 2xx lets the image be posted. */
    @Multipart
    @POST("ai/nsfw-check")
    suspend fun nsfwCheckContent(@Part originalImage: MultipartBody.Part): Response<Unit>

    /** Answers the image's bytes. */
    @Multipart
    @POST("ai/restore-face")
    suspend fun restoreFace(@Part avatarImage: MultipartBody.Part): Response<ResponseBody>

    /**
     * Generation settings go as form fields. ratioId is sent as a string, and premiumActive as
     * "true" or "false".
     */
    @FormUrlEncoded
    @POST("ai/text-to-image")
    suspend fun postTextToImage(
        @Field("prompt") prompt: String,
        @Field("negative_prompt") negativePrompt: String,
        @Field("style_preset") stylePreset: String,
        @Field("ratio_id") ratioId: String,
        @Field("premium_active") premiumActive: Boolean,
    ): Response<SdImageResultDTO>

    /**
     * Same settings as text-to-image, but sent as multipart parts next to the source image.
     * imageStrength travels as a Double part instead of a ratio.
     */
    @Multipart
    @POST("ai/image-to-image")
    suspend fun postImageToImage(
        @Part("prompt") prompt: String,
        @Part("negative_prompt") negativePrompt: String,
        @Part("style_preset") stylePreset: String,
        @Part("image_strength") imageStrength: Double,
        @Part("premium_active") premiumActive: Boolean,
        @Part image: MultipartBody.Part,
    ): Response<SdImageResultDTO>

    /**
     * Only the status matters; the referral id and device id pair is sent as form fields.
     */
    @FormUrlEncoded
    @POST("referrals/install")
    suspend fun setRefererInstall(
        @Field("referral_id") referralId: String,
        @Field("device_id") deviceId: String,
    ): Response<Unit>

    /**
     * Looks referral state up by device id rather than by the signed-in user.
     */
    @GET("referrals/info")
    suspend fun getRefererInfo(@Query("device_id") deviceId: String): Response<RefererInfoDTO>

    /**
     * Answers the updated referral info, so the caller can refresh without calling getRefererInfo
     * again.
     */
    @FormUrlEncoded
    @POST("referrals/activate")
    suspend fun activateRefererPremium(@Field("device_id") deviceId: String): Response<RefererInfoDTO>
}
