/*
 * Serves as one front for the app's local data, with most methods passing straight through to
 * shared preferences, DataStore, the Room-backed MainDbStorage, the file explorer, and the model
 * and style managers. A few methods combine these sources. Style refreshes load the achievement
 * record, turn it into a count of unlocked filters through AchievementManager, and hand that count
 * to StyleManager along with the favorite names. Achievement updates load one Achievements object,
 * let the manager change it in place, then write it back. The ad methods fill, hand out and refill
 * a single native ad slot on AdHost.
 */
package com.weldeto.laika.data.main.datasource.local

import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementManager
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementViewData
import com.weldeto.laika.data.main.datasource.local.file.FileExplorer
import com.weldeto.laika.data.main.datasource.local.file.ImagesData
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.local.model.ModelManager
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import com.weldeto.laika.data.main.datasource.local.preferences.DataStoreHelper
import com.weldeto.laika.data.main.datasource.local.preferences.SharedPreferencesStorage
import com.weldeto.laika.data.main.datasource.local.room.MainDbStorage
import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements
import com.weldeto.laika.data.main.datasource.local.room.mapper.LocalUserMapper
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.data.main.datasource.local.style.StyleManager
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import app.common.NativeAdLoader
import com.google.android.gms.ads.formats.UnifiedNativeAd as LoadedNativeAd
import logging.AppLogHolder
import app.ads.AdHost
import java.util.Collections

class LocalStorage(
    private val preferencesStorage: SharedPreferencesStorage,
    private val dataStoreHelper: DataStoreHelper,
    private val mainDbStorage: MainDbStorage,
    private val fileExplorer: FileExplorer,
    private val modelManager: ModelManager,
    private val styleManager: StyleManager,
    private val achievementManager: AchievementManager,
    private val nativeAdHolder: AdHost,
) {

    fun isFirstStart(): Boolean {
        return preferencesStorage.isFirstStart()
    }

    fun setNotFirstStart() {
        preferencesStorage.setNotFirstStart()
    }

    fun getShowRateUs(): Boolean {
        return preferencesStorage.getShowRateUs()
    }

    fun setRateUsShown() {
        preferencesStorage.setRateUsShown()
    }

    fun setSaveFileAndGetCount(): Int {
        return preferencesStorage.setSaveFileAndGetCount()
    }

    fun getAppLaunchCount(): Int {
        return preferencesStorage.getAppLaunchCount()
    }

    fun setNewAppLaunch() {
        preferencesStorage.setNewAppLaunch()
    }

    fun getShowWatermark(): Boolean {
        return preferencesStorage.showWatermark
    }

    fun setShowWatermark(showWatermark: Boolean) {
        preferencesStorage.showWatermark = showWatermark
    }

    fun getStyleModelInfo(aspectRatio: AspectRatio): StyleModelInfo {
        return modelManager.getStyleModelInfo(aspectRatio)
    }

    fun saveFcmToken(token: String) {
        preferencesStorage.saveFcmToken(token)
    }

    fun setGPU(model: String) {
        preferencesStorage.GPU = model
    }

    fun getGPU(): String {
        return preferencesStorage.GPU
    }

    fun allPossibleStylesFlow() = styleManager.allPossibleStylesFlow()

    fun observeFavoriteStyles() = styleManager.observeFavoriteStyles()

    fun observeFilterVisibleStyles() = styleManager.observeFilterVisibleStyles()

    fun observeAllStyleSets() = styleManager.observeAllStyleSets()

    /**
     * Favorite names come from getFavoriteStylesNames, so the first refresh on a device with no
     * stored favorites also picks and saves a random set.
     */
    suspend fun refreshStyles(havePremiumStatus: Boolean) {
        val currentUnlockedAchStyles = achievementManager.getCountOfUnlockedFilters(mainDbStorage.getAchievements())
        styleManager.refreshStyles(havePremiumStatus, getFavoriteStylesNames(), currentUnlockedAchStyles)
    }

    // Returns true if style was added only
    fun checkStyle(style: Style, havePremiumStatus: Boolean): Boolean {
        // When no favorites list is stored, nothing is toggled, saved or refreshed and the result
        // is false; only getFavoriteStylesNames seeds that list.
        val favoriteStyles = preferencesStorage.favoriteStylesNames
        val currentUnlockedAchStyles = achievementManager.getCountOfUnlockedFilters(mainDbStorage.getAchievements())
        var wasAdded = false
        if (favoriteStyles != null) {
            // Toggles the name: a present name is removed, an absent one is appended, and only the
            // append reports true. The same list object is then saved and used for the refresh.
            if (favoriteStyles.contains(style.name)) favoriteStyles.remove(style.name)
            else {
                favoriteStyles.add(style.name)
                wasAdded = true
            }
            preferencesStorage.saveFavoriteStyles(favoriteStyles)
            styleManager.refreshStyles(havePremiumStatus,favoriteStyles, currentUnlockedAchStyles)
        }
        return wasAdded
    }

    fun clearSharedNativeAd() {
        // Releases the ad still waiting in the slot and empties it, so the next initSharedNativeAd
        // call will start a fresh load.
        nativeAdHolder.adLoader?.destroy()
        nativeAdHolder.adLoader = null
        AppLogHolder.logger.log()
    }

    fun initSharedNativeAd() {
        // Loads only while the slot is empty, so calls made while an ad is waiting do nothing; a
        // load still in flight leaves the slot null, so early repeated calls can start more than
        // one load.
        if (nativeAdHolder.adLoader == null) {
            AppLogHolder.logger.log()
            // When a load finishes, any ad already in the slot is destroyed before the new one
            // takes its place, so overlapping loads leave only the latest ad.
            NativeAdLoader.load(nativeAdHolder.context, R.string.native_ad_unit_id) { nativeAdHolder.adLoader?.destroy(); nativeAdHolder.adLoader = it }
        }
    }

    fun getSharedNativeAd(): LoadedNativeAd? {
        // May be null if no ad has loaded yet. The returned ad leaves the slot, so
        // clearSharedNativeAd no longer destroys it.
        val sharedNativeAd = nativeAdHolder.adLoader
        // Emptying the slot before the next load means that load's callback finds nothing to
        // destroy, so the ad being returned is not torn down.
        nativeAdHolder.adLoader = null
        AppLogHolder.logger.log()
        // Hands out the current ad and starts loading the next one
        NativeAdLoader.load(nativeAdHolder.context, R.string.native_ad_unit_id) { nativeAdHolder.adLoader?.destroy(); nativeAdHolder.adLoader = it }
        AppLogHolder.logger.log()
        return sharedNativeAd
    }

    private fun getFavoriteStylesNames(): List<String> {
        // Stored favorites win. Only when none are stored is a random quarter of the classic
        // styles picked and saved, so later calls return that same list.
        return preferencesStorage.favoriteStylesNames
            ?: styleManager.getClassicStyleNames()
                .also { AppLogHolder.logger.log() }
                .let { names ->
                    // Pick a random quarter of the classic styles, keeping their original order
                    val randomIndexes = names.indices.toMutableList()
                    Collections.shuffle(randomIndexes)
                    // The size is truncated: 10 classic names give 2.5, so 2 are kept, while 3 or
                    // fewer names give 0 and an empty list is saved.
                    randomIndexes.take((randomIndexes.size * 0.25).toInt()).sorted().map { names[it] }
                }.also { preferencesStorage.saveFavoriteStyles(it) }
    }

    fun updateAchievementsDaysInRow() {
        // The previous open date must be read before saveLastOpenedDate overwrites it, or the
        // streak check would always see today.
        val lastOpenedDate = preferencesStorage.getLastOpenedDate()
        val achievements = mainDbStorage.getAchievements()
        achievementManager.updateAchievementsDaysInRow(lastOpenedDate, achievements)
        // The manager changes the loaded object in place, so it must be written back here or the
        // new streak value is lost.
        mainDbStorage.updateAchievements(achievements)
        preferencesStorage.saveLastOpenedDate()
    }

    fun setShowAddAndGetCount(): Int = preferencesStorage.setShowAddAndGetCount()
    fun setMisaRoGetCount(): Int = preferencesStorage.setMisaRoGetCount()

    fun getFcmToken(): String = preferencesStorage.getFcmToken()

    fun aiInfoModalShowed() = dataStoreHelper.aiInfoModalShowed

    suspend fun setAiInfoModalShowed() {
        dataStoreHelper.setAiInfoModalShowed()
    }

    fun filesPermissionForeverDenied() = dataStoreHelper.filesPermissionForeverDenied

    suspend fun setFilesPermissionForeverDenied(denied: Boolean) {
        dataStoreHelper.setFilesPermissionForeverDenied(denied)
    }

    fun getImagesData(): ImagesData = fileExplorer.getImagesData()

    fun getLocalUser() = mainDbStorage.getLocalUser()

    fun saveLocalUser(uuid: String, profileDto: ProfileDto) {
        // Combines the given uuid with the profile fields into one local user record through
        // LocalUserMapper before storing it.
        mainDbStorage.saveLocalUser(LocalUserMapper.mapProfileToLocalUser(uuid, profileDto))
    }

    fun clearLocalUser() = mainDbStorage.clearUser()

    fun getAchievements() = mainDbStorage.getAchievements()

    fun updateAchievements(achievements: Achievements) = mainDbStorage.updateAchievements(achievements)

    suspend fun setTapTargetTutorialComplete() {
        dataStoreHelper.setTapTargetTutorialComplete()
    }

    fun tapTargetTutorialComplete() = dataStoreHelper.tapTargetTutorialComplete()

    fun updateAchievementsByGroup(achievementGroup: AchievementGroup) {
        // Any notifications are broadcast inside updateAndProcessAchievements, before the
        // incremented count is persisted on the next line.
        val achievements = mainDbStorage.getAchievements()
        achievementManager.updateAndProcessAchievements(achievementGroup, achievements)
        mainDbStorage.updateAchievements(achievements)
    }

    fun getAchievementsViewData(): List<AchievementViewData> =
        achievementManager.getAchievementsViewData(mainDbStorage.getAchievements())

}
