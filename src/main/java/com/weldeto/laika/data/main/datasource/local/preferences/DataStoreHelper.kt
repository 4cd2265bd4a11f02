/*
 * Persists small one-time UI and permission flags in a Preferences DataStore file and exposes them
 * as Flows. Readers map the store's data to a Boolean, treating an absent key as false. Writers
 * are suspend edits that set the key, after which any active flows emit the new value.
 */
package com.weldeto.laika.data.main.datasource.local.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreHelper(private val context: Context) {

    companion object {
        private const val PREF_INTERNAL_FILE_NAME = "PREF_INTERNAL_FILE_NAME"
        private const val PREF_SESSION_FILE_NAME = "PREF_SESSION_FILE_NAME"

        private val PREF_FILE_PERMISSION_FOREVER_DENIED =
            booleanPreferencesKey("PREF_FILE_PERMISSION_FOREVER_DENIED")
        private val PREF_AI_MODAL_INFO_SHOWED =
            booleanPreferencesKey("PREF_AI_MODAL_INFO_SHOWED")
        private val PREF_TAP_TARGET_TUTORIAL_COMPLETE =
            booleanPreferencesKey("PREF_TAP_TARGET_TUTORIAL_COMPLETE")
    }

    /**
     * Each delegate opens its store file lazily on first access, keyed by the file name constant.
     */
    private val Context.internalStore by preferencesDataStore(name = PREF_INTERNAL_FILE_NAME)
    private val Context.sessionStore by preferencesDataStore(name = PREF_SESSION_FILE_NAME)

    /**
     * A new Flow is built on each call, unlike the two flow properties, which are created once
     * with the helper.
     */
    fun tapTargetTutorialComplete(): Flow<Boolean> =
        context.internalStore.data.map { it[PREF_TAP_TARGET_TUTORIAL_COMPLETE] ?: false }

    val filesPermissionForeverDenied: Flow<Boolean> =
        context.internalStore.data.map {
            it[PREF_FILE_PERMISSION_FOREVER_DENIED] ?: false
        }

    val aiInfoModalShowed: Flow<Boolean> =
        context.internalStore.data.map { it[PREF_AI_MODAL_INFO_SHOWED] ?: false }

    suspend fun setTapTargetTutorialComplete() {
        context.internalStore.edit {
            it[PREF_TAP_TARGET_TUTORIAL_COMPLETE] = true
        }
    }

    suspend fun setAiInfoModalShowed() {
        context.internalStore.edit {
            it[PREF_AI_MODAL_INFO_SHOWED] = true
        }
    }

    /**
     * This is the only setter that takes a value, so this flag can be written back to false.
     */
    suspend fun setFilesPermissionForeverDenied(denied: Boolean) {
        context.internalStore.edit {
            it[PREF_FILE_PERMISSION_FOREVER_DENIED] = denied
        }
    }

    /**
     * Reified T lets the anonymous TypeToken capture the full generic type for Gson; any parse
     * failure, such as malformed JSON, yields null.
     */
    private inline fun <reified T> String.getJsonObject(): T? = try {
        val gson = Gson()
        gson.fromJson<T?>(this, object : TypeToken<T?>() {}.type)
    } catch (e: Exception) {
        null
    }
}
