/*
 * Persists small app settings, counters and dates in a private SharedPreferences file named
 * "shared_pref", which is opened lazily on first access. Reads fall back to a per-key default when
 * a key was never written. Every write goes through edit().apply(), which updates the in-memory
 * value at once and saves it to disk in the background. Counter methods read, increment and store
 * in one call, and the favorites list is stored as a Gson JSON string.
 */
package com.weldeto.laika.data.main.datasource.local.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime

class SharedPreferencesStorage(context: Context) {

    /**
     * Lazy, so the file is not opened until something is first read or written.
     */
    private val preference: SharedPreferences by lazy {
        context
            .getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    }

    /**
     * Empty string when no renderer has been stored yet.
     */
    var GPU: String
        get() = preference.getString(GPU_RENDERER, "") ?: ""
        set(model) = preference.edit().putString(GPU_RENDERER, model).apply()

    /**
     * Defaults to true, so the watermark shows until false is explicitly saved.
     */
    var showWatermark: Boolean
        get() = preference.getBoolean(SHOW_WATERMARK_STATE, true)
        set(show) = preference.edit().putBoolean(SHOW_WATERMARK_STATE, show).apply()

    /**
     * Null when saveFavoriteStyles has never run; otherwise the stored JSON array is parsed back
     * into a list of strings.
     */
    val favoriteStylesNames: ArrayList<String>?
        get() = preference.getString(FAVORITE_STYLES_LIST, null)?.let {
            // The parameterized type gives Gson the element type, which generic erasure would
            // otherwise hide.
            val typeOfT = TypeToken.getParameterized(List::class.java, String::class.java).type
            Gson().fromJson(it, typeOfT)
        }

    fun saveFavoriteStyles(favoriteStyles: List<String>) {
        val json = Gson().toJson(favoriteStyles)
        preference.edit().putString(FAVORITE_STYLES_LIST, json).apply()
    }

    fun getPhotoTakenAdviceDate(): DateTime {
        // An unset key yields 0 milliseconds, a DateTime at the epoch, which is always earlier
        // than any time the setter stores.
        val time: Long = preference.getLong(PHOTO_TAKEN_ADVICE_DATE, 0L)

        return DateTime(time)
    }

    fun setPhotoAdviceGivenDate() {
        val time = DateTime().millis

        preference.edit().putLong(PHOTO_TAKEN_ADVICE_DATE, time).apply()
    }

    fun getLastOpenedDate(): DateTime {
        // An unset key yields the current time, so before the first save the app reads as opened
        // just now.
        val time: Long = preference.getLong(
            LAST_OPENED_DATE, DateTime().millis
        )

        return DateTime(time)
    }

    fun saveLastOpenedDate() {
        val time = DateTime().millis

        preference.edit().putLong(LAST_OPENED_DATE, time).apply()
    }

    fun getAppLaunchCount(): Int {
        // Starts at 1 rather than 0, so the first setNewAppLaunch stores 2.
        return preference.getInt(LAUNCH_COUNT, 1)
    }

    fun setNewAppLaunch() {
        val count = getAppLaunchCount() + 1

        preference.edit().putInt(LAUNCH_COUNT, count).apply()
    }

    fun setShowAddAndGetCount(): Int {
        // Each of these counters starts at 0, so the first call stores and returns 1, the second
        // 2, and so on.
        var counter = preference.getInt(ADVERTISEMENT_SHOW_COUNT, 0)
        counter++

        preference.edit().putInt(ADVERTISEMENT_SHOW_COUNT, counter).apply()

        return counter
    }

    fun setMisaRoGetCount(): Int {
        var counter = preference.getInt(STYLE_TRANSFER_COUNT, 0)
        counter++

        preference.edit().putInt(STYLE_TRANSFER_COUNT, counter).apply()

        return counter
    }

    fun setSaveFileAndGetCount(): Int {
        var counter = preference.getInt(SAVE_FILE_COUNT, 0)
        counter++

        preference.edit().putInt(SAVE_FILE_COUNT, counter).apply()

        return counter
    }

    fun getShowRateUs(): Boolean {
        return preference.getBoolean(RATE_US_SHOWN, false)
    }

    fun setRateUsShown() {
        preference.edit().putBoolean(RATE_US_SHOWN, true).apply()
    }

    fun isFirstStart(): Boolean {
        return preference.getBoolean(FIRST_START, true)
    }

    fun setNotFirstStart() {
        preference.edit().putBoolean(FIRST_START, false).apply()
    }

    fun getFcmToken(): String {
        return preference.getString(FCM_TOKEN, "") ?: ""
    }

    fun saveFcmToken(token: String) {
        preference.edit().putString(FCM_TOKEN, token).apply()
    }

    companion object {
        private const val GPU_RENDERER = "gpu_render"
        private const val ADVERTISEMENT_SHOW_COUNT = "advertisement_count"
        private const val STYLE_TRANSFER_COUNT = "style_transfer_count"
        private const val SAVE_FILE_COUNT = "save_file_count"
        private const val RATE_US_SHOWN = "show_rate_us"
        private const val FIRST_START = "first_start"
        private const val FCM_TOKEN = "fcm_token"

        private const val PHOTO_TAKEN_ADVICE_DATE = "photo_taken_advice_date"
        private const val LAST_OPENED_DATE = "last_opened_date"
        private const val LAUNCH_COUNT = "launch_count"

        private const val SHOW_WATERMARK_STATE = "watermark_state"

        private const val FAVORITE_STYLES_LIST = "favorite_styles_list"
    }
}
