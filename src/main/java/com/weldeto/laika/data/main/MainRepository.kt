/*
 * Keeps the app's data access behind one class, passing each call either to LocalStorage
 * (settings, counters, styles, achievements, the cached user) or to RemoteStorage (feed, profiles,
 * comments and image-generation requests). Most members are one-line pass-throughs, so the results
 * and errors are whatever the storages return. The only logic here ties the two sides together.
 * Liking, commenting and posting feed achievement counters, and achievements are synchronized with
 * the server before they are read. A logged-in state depends on a local user having been saved
 * through saveProfileToLocaleUser.
 */
package com.weldeto.laika.data.main

import androidx.paging.Pager
import androidx.paging.PagingConfig

import app.feed.FeedSort
import app.feed4.FeedPostsPageSource

import com.weldeto.laika.data.main.datasource.local.LocalStorage
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementViewData
import com.weldeto.laika.data.main.datasource.local.file.ImagesData
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.data.main.datasource.remote.RemoteStorage
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import com.weldeto.laika.data.main.datasource.remote.dto.CategoryDTO
import com.weldeto.laika.data.main.datasource.remote.dto.CommentDto
import com.weldeto.laika.data.main.datasource.remote.dto.GeneratedPromptDTO
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.data.main.datasource.remote.dto.SdImageResultDTO
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import com.weldeto.laika.data.main.datasource.remote.dto.mapper.AchievementsMapper
import com.weldeto.laika.data.main.datasource.remote.request.MakePostRequest
import com.weldeto.laika.data.main.datasource.remote.request.PostCommentRequest
import com.weldeto.laika.data.main.datasource.remote.request.UpdateProfileRequest
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.data.main.datasource.remote.response.EmptyResponse

import okhttp3.MultipartBody.Part as ImageFile
import okhttp3.ResponseBody as RestoredImage

import retrofit2.Response

/**
 * @param localStorage - предоставляет данные с локального хранилища приложения
 */
class MainRepository(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
) {
    /**
     * True exactly when LocalStorage holds a user, so it flips to false right after
     * clearLocalUserData and back to true after saveProfileToLocaleUser.
     */
    val isLogin: Boolean
        get() = localStorage.getLocalUser() != null

    /**
     * Read from LocalStorage on every access rather than cached here, so it always reflects the
     * last save or clear.
     */
    val localUser
        get() = localStorage.getLocalUser()

    fun allPossibleStylesFlow() = localStorage.allPossibleStylesFlow()

    fun observeAllStyleSets() = localStorage.observeAllStyleSets()

    /**
     * Clears both the locally stored user and the Firebase user kept by RemoteStorage, so isLogin
     * and the remote session are reset together.
     */
    fun clearLocalUserData() {
        localStorage.clearLocalUser()
        remoteStorage.clearLocalFirebaseUser()
    }

    fun setNewAppLaunch(){
        localStorage.setNewAppLaunch()
    }

    val appLaunchCount
        get() = localStorage.getAppLaunchCount()

    val isFirstStart: Boolean
        get() = localStorage.isFirstStart()

    suspend fun setTapTargetTutorialComplete() {
        localStorage.setTapTargetTutorialComplete()
    }

    fun tapTargetTutorialComplete() = localStorage.tapTargetTutorialComplete()

    /* Rate Us */
    fun setRateUsShown() = localStorage.setRateUsShown()

    val showRateUs get() = localStorage.getShowRateUs()

    /* Show AddModal */
    fun setShowAddAndGetCount() = localStorage.setShowAddAndGetCount()

    /* Show Save File */
    fun setSaveFileAndGetCount() = localStorage.setSaveFileAndGetCount()

    /* Show Style Transfer */
    fun setMisaRoGetCount() = localStorage.setMisaRoGetCount()

    /**
     * Both accessors go straight to LocalStorage, so a new value is handed to storage at once
     * instead of being held in this object.
     */
    var showWatermark: Boolean
        get() = localStorage.getShowWatermark()
        set(value) {
            localStorage.setShowWatermark(value)
        }

    /* Rate Us Ends */

    fun setNotFirstStart() {
        localStorage.setNotFirstStart()
    }

    fun setGPU(model: String) {
        localStorage.setGPU(model)
    }

    fun getGPU(): String {
        return localStorage.getGPU()
    }

    val imagesData: ImagesData
        get() = localStorage.getImagesData()

    suspend fun setFilesPermissionForeverDenied(denied: Boolean) {
        localStorage.setFilesPermissionForeverDenied(denied)
    }

    fun filesPermissionForeverDenied() =
        localStorage.filesPermissionForeverDenied()

    fun aiInfoModalShowed() = localStorage.aiInfoModalShowed()

    suspend fun setAiInfoModalShowed() {
        localStorage.setAiInfoModalShowed()
    }

    /**
     * The premium flag is passed through, so the same style can give a different result for
     * premium and non-premium users.
     */
    fun checkStyle(style: Style, havePremiumStatus: Boolean) =
        localStorage.checkStyle(style, havePremiumStatus)

    fun saveFcmToken(token: String) {
        localStorage.saveFcmToken(token)
    }

    val sharedNativeAd get() = localStorage.getSharedNativeAd()

    fun clearSharedNativeAd() {
        localStorage.clearSharedNativeAd()
    }

    fun initSharedNativeAd() {
        localStorage.initSharedNativeAd()
    }

    suspend fun refreshStyles(havePremiumStatus: Boolean) {
        localStorage.refreshStyles(havePremiumStatus)
    }

    fun observeFilterVisibleStyles() = localStorage.observeFilterVisibleStyles()

    fun observeFavoriteStyles() = localStorage.observeFavoriteStyles()


    fun getStyleModelInfo(aspectRatio: AspectRatio): StyleModelInfo {
        return localStorage.getStyleModelInfo(aspectRatio)
    }

    /**
     * Pairs the uuid reported by RemoteStorage with the server profile, so the saved local user
     * carries both.
     */
    fun saveProfileToLocaleUser(profileDto: ProfileDto) {
        val uuid = remoteStorage.getUuid()
        localStorage.saveLocalUser(uuid, profileDto)
    }

    /**
     * The factory lambda builds a fresh FeedPostsPageSource each time Paging invalidates and
     * reloads. pageSize and the source's page count both come from postsOnPage. With the default
     * of 10, PagingConfig's default initial load size is three times pageSize, which is 30.
     */
    fun getPostsFlow(type: FeedSort, postsOnPage: Int = 10) = Pager(
        config = PagingConfig(pageSize = postsOnPage),
        pagingSourceFactory = { FeedPostsPageSource(remoteStorage, type, postsOnPage) },
    ).flow

    fun getUserDetails(userId: Long) = remoteStorage.getUserDetails(userId)

    fun subscribe(userId: Long) = remoteStorage.subscribe(userId)

    fun searchHashTags(text: String) = remoteStorage.searchHashTags(text)

    /**
     * Counts a LIKE_POST achievement only when the server returns data with liked set to true. An
     * error response, or a post that comes back not liked, leaves the counters unchanged. The
     * response is returned as it is.
     */
    fun likePost(postId: Long): BaseResponse<PostDto> {
        return remoteStorage.likePost(postId).also { response ->
            if (response is DataResponse && response.data.liked) {
                updateAchievements(AchievementGroup.LIKE_POST)
            }
        }
    }

    /**
     * The LEAVE_COMMENT counter is updated locally before the request is sent and does not depend
     * on the server's answer.
     */
    fun postComment(request: PostCommentRequest): BaseResponse<List<CommentDto>> {
        updateAchievements(AchievementGroup.LEAVE_COMMENT)
        return remoteStorage.postComment(request)
    }

    fun getComments(postId: Long) = remoteStorage.getComments(postId)

    fun deletePost(postId: Long) = remoteStorage.deletePost(postId)

    fun reportPostInappropriate(postId: Long) = remoteStorage.reportPostInappropriate(postId)

    fun blockUser(userId: Long) = remoteStorage.blockUser(userId)

    fun getPostsByHashTag(hashTag: String) = remoteStorage.getPostsByHashTag(hashTag)

    val myProfile get() = remoteStorage.getMyProfile()

    /**
     * As with comments, MAKE_POST progress is recorded before the request is made, whatever the
     * response turns out to be.
     */
    fun makePost(request: MakePostRequest): BaseResponse<EmptyResponse> {
        updateAchievements(AchievementGroup.MAKE_POST)
        return remoteStorage.makePost(request)
    }

    /**
     * Sends the FCM token last stored through saveFcmToken along with the authorization request.
     */
    fun authorize(): BaseResponse<ProfileDto> {
        val fcmToken = localStorage.getFcmToken()
        return remoteStorage.authorize(fcmToken)
    }

    /**
     * Sends the stored FCM token to the server but does not touch local data, which
     * clearLocalUserData clears separately.
     */
    fun logout(): BaseResponse<EmptyResponse> {
        val fcmToken = localStorage.getFcmToken()
        return remoteStorage.logout(fcmToken)
    }

    val profileActions get() = remoteStorage.getProfileActions()

    fun getFollowing(userId: Long) = remoteStorage.getFollowing(userId)

    fun getFollowers(userId: Long) = remoteStorage.getFollowers(userId)

    fun updateMyProfile(request: UpdateProfileRequest) =
        remoteStorage.updateMyProfile(request)

    fun updateAvatar(avatar: ImageFile) = remoteStorage.updateAvatar(avatar)

    fun searchUsers(name: String) = remoteStorage.searchUsers(name)

    /**
     * The suspend calls from here down return raw Retrofit Responses, so callers must check
     * isSuccessful and the body themselves.
     */
    suspend fun getStylePresets(): Response<List<StylePresetDTO>> = remoteStorage.getStylePresets()

    suspend fun postTextToImage(
        prompt: String,
        negativePrompt: String,
        stylePreset: String,
        ratioId: String,
        premiumActive: Boolean
    ): Response<SdImageResultDTO> = remoteStorage.postTextToImage(
        prompt,
        negativePrompt,
        stylePreset,
        ratioId,
        premiumActive
    )

    suspend fun postImageToImage(
        prompt: String,
        negativePrompt: String,
        stylePreset: String,
        imageStrength: Double,
        premiumActive: Boolean,
        image: ImageFile
    ): Response<SdImageResultDTO> = remoteStorage.postImageToImage(
        prompt,
        negativePrompt,
        stylePreset,
        imageStrength,
        premiumActive,
        image
    )

    /**
     * The restored image comes back as the raw OkHttp response body, aliased as RestoredImage.
     */
    suspend fun restoreFace(avatarImage: ImageFile): Response<RestoredImage> = remoteStorage.restoreFace(avatarImage)

    /**
     * The Unit body means only the HTTP status of the response carries the result of the check.
     */
    suspend fun nsfwCheckContent(originalImage: ImageFile): Response<Unit> = remoteStorage.nsfwCheckContent(originalImage)

    suspend fun getAiAvatarCategories(audience: Int): Response<List<CategoryDTO>> =
        remoteStorage.getAiAvatarCategories(audience)

    suspend fun getAiAvatarModels(
        categoryId: Long,
        audience: Int
    ): Response<List<AiModelDTO>> = remoteStorage.getAiAvatarModels(categoryId, audience)

    suspend fun getInspirationPrompt(): Response<GeneratedPromptDTO> = remoteStorage.getInspirationPrompt()

    /**
     * Before reading, this getter runs a full server synchronization, but only when the network is
     * connected and a local user exists. The synchronization is a blocking remote call made during
     * a property read. If it is skipped or fails, the current local achievements are returned.
     */
    val achievementsViewData: List<AchievementViewData>
        get() {
            if (remoteStorage.networkConnected() && isLogin) {
                synchronizeAchievements()
            }
            return localStorage.getAchievementsViewData()
        }

    /**
     * Round trip: local achievements are mapped to DTOs and sent to the server. Only a
     * DataResponse causes its data to be mapped back and written into LocalStorage, which replaces
     * the local state with the server's version. Any other response leaves local achievements
     * untouched.
     */
    fun synchronizeAchievements() {
        val achievements = localStorage.getAchievements()
        val achievementsDto = AchievementsMapper.mapAchievementsToDto(achievements)
        remoteStorage.synchronizeAchievements(achievementsDto).let {
            if (it is DataResponse) {
                val updatedAchievements = AchievementsMapper.mapDtoToAchievements(it.data)
                localStorage.updateAchievements(updatedAchievements)
            }
        }
    }

    /**
     * Progress is updated in LocalStorage only; it reaches the server the next time
     * synchronizeAchievements runs.
     */
    fun updateAchievements(achievementGroup: AchievementGroup) {
        localStorage.updateAchievementsByGroup(achievementGroup)
    }

    /**
     * Delegates the days-in-row streak update to LocalStorage, which keeps the streak state.
     */
    fun updateAchievementsDaysInRow() {
        localStorage.updateAchievementsDaysInRow()
    }
}
