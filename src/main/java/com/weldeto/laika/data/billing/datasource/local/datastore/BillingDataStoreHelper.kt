/*
 * Keeps billing and referral state in a Preferences DataStore: a device id, a premium due
 * timestamp and two boolean flags. The id and timestamp are exposed as Flows that emit again
 * whenever the stored preferences change. The flags are read once through suspend calls that take
 * the current snapshot. Each setter runs a single edit transaction, and the flag setters only ever
 * write true.
 */
package com.weldeto.laika.data.billing.datasource.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BillingDataStoreHelper(
    private val context: Context,
) {

    /**
     * Every key below is stored in the one preferences file named by BILLING_PREF_FILE_NAME.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = BILLING_PREF_FILE_NAME,
    )

    /**
     * If no id has been stored yet, this emits an empty string.
     */
    val deviceUniqueIdFlow: Flow<String> = context.dataStore.data.map { prefs ->
        prefs[DEVICE_UNIQUE_ID].orEmpty()
    }

    /**
     * 0L is emitted when no due timestamp has been saved.
     */
    val premiumDueTimestampFlow: Flow<Long> = context.dataStore.data.map { prefs ->
        prefs[REFERRAL_PREMIUM_DUE_TIMESTAMP] ?: 0L
    }

    suspend fun isReferralSentInfo(): Boolean {
        // first() suspends until the store has loaded and then reads a single snapshot; a missing
        // key counts as false.
        val prefs = context.dataStore.data.first()
        return prefs[REFERRAL_SENT_INFO] ?: false
    }

    suspend fun isReferralPromoSkipped(): Boolean {
        return context.dataStore.data.first()[REFERRAL_PROMO_SKIPPED] ?: false
    }

    suspend fun setDeviceUniqueId(id: String) {
        context.dataStore.edit { prefs ->
            prefs[DEVICE_UNIQUE_ID] = id
        }
    }

    suspend fun setPremiumDueTimestamp(timestamp: Long) {
        context.dataStore.edit { prefs ->
            prefs[REFERRAL_PREMIUM_DUE_TIMESTAMP] = timestamp
        }
    }

    /**
     * Takes no argument, so this only switches the flag on; no method here clears it.
     */
    suspend fun setReferralSentInfo() {
        context.dataStore.edit { prefs ->
            prefs[REFERRAL_SENT_INFO] = true
        }
    }

    suspend fun skipReferralPromo() {
        context.dataStore.edit { prefs ->
            prefs[REFERRAL_PROMO_SKIPPED] = true
        }
    }

    companion object {
        private const val BILLING_PREF_FILE_NAME = "BILLING_PREF_FILE_NAME"

        private val DEVICE_UNIQUE_ID = stringPreferencesKey("device_unique_id")
        private val REFERRAL_SENT_INFO = booleanPreferencesKey("referral_sent_info")
        private val REFERRAL_PREMIUM_DUE_TIMESTAMP = longPreferencesKey("referral_premium_due_timestamp")
        private val REFERRAL_PROMO_SKIPPED = booleanPreferencesKey("referral_promo_skipped")
    }
}
