/*
 * Gives each device a stored unique id, reports the Play install referrer's ref_code to the server
 * once, and keeps the referral premium end time in the billing DataStore. On construction one IO
 * coroutine runs setUpId to completion and then setInstall, so the id is saved before any referrer
 * is read. The referrer client calls back into startConnection's listener, which hands the parsed
 * code to sendInstallInfo. activatePremium, checkInfo and updateInformation save the server's
 * premium end timestamp, and isPremiumActiveFlow is derived from that value.
 */
package com.weldeto.laika.data.billing.referral

import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weldeto.laika.data.billing.datasource.local.datastore.BillingDataStoreHelper
import com.weldeto.laika.data.main.datasource.remote.dto.RefererInfoDTO
import com.weldeto.laika.data.main.datasource.remote.network.LaikaApi
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import retrofit2.Response
import java.util.UUID

class ReferralManager(
    private val context: Context,
    private val laikaApi: LaikaApi,
    private val dataStoreHelper: BillingDataStoreHelper,
) {

    private val referralScope = CoroutineScope(Dispatchers.IO)

    init {
        // setUpId is a suspend call, so its DataStore write finishes before setInstall starts
        // looking for a referrer.
        referralScope.launch {
            AppLogger.log()
            setUpId(context)
            setInstall(context)
        }
    }

    private suspend fun getDeviceUniqueId(): String {
        return dataStoreHelper.deviceUniqueIdFlow.first()
    }

    /**
     * Both the device id and the code must be non-empty. The sent flag is written only on a
     * successful response, so a failed or skipped send is tried again the next time this class is
     * built.
     */
    private fun sendInstallInfo(referralId: String) {
        AppLogger.log()
        referralScope.launch {
            try {
                val deviceId = getDeviceUniqueId()
                if (deviceId.isNotEmpty() && referralId.isNotEmpty()) {
                    AppLogger.log()
                    val response = laikaApi.setRefererInstall(referralId, deviceId)
                    if (response.isSuccessful) {
                        AppLogger.log()
                        dataStoreHelper.setReferralSentInfo()
                    }
                }
            } catch (e: Exception) {
                e.toString()
                AppLogger.log()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun setInstall(context: Context) {
        AppLogger.log()
        referralScope.launch {
            // fire the install referral only if it wasn't sent previously
            if (!dataStoreHelper.isReferralSentInfo()) {
                val referrerClient = InstallReferrerClient.newBuilder(context).build()
                AppLogger.log()
                startConnection(referrerClient)
            }
        }
    }

    /**
     * Does nothing if an id is already stored. Otherwise it tries ANDROID_ID, then the advertising
     * id, then a random UUID. The UUID-based ids are the signed low 64 bits in base 36: up to 13
     * digits, with a leading minus sign when the value is negative.
     */
    private suspend fun setUpId(context: Context) {
        AppLogger.log()
        val userId = getDeviceUniqueId()
        if (userId.isEmpty()) {
            var deviceId: String
            try {
                deviceId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: ""
            } catch (e: Exception) {
                deviceId = ""
            }
            if (deviceId.isEmpty()) {
                try {
                    // With limited ad tracking, the advertising id is not used and a random UUID
                    // supplies the bits instead.
                    if (AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled) {
                        AppLogger.log()
                        deviceId = UUID.randomUUID().leastSignificantBits.toString(36)
                    } else {
                        val advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                        AppLogger.log()
                        // A null advertising id becomes "". UUID.fromString rejects that, the
                        // catch clears deviceId, and the random fallback below supplies the id.
                        deviceId = UUID.fromString(advertisingId ?: "").leastSignificantBits.toString(36)
                    }
                } catch (e: Exception) {
                    e.toString()
                    AppLogger.log()
                    deviceId = ""
                }
                if (deviceId.isEmpty())
                    deviceId = UUID.randomUUID().leastSignificantBits.toString(36)
            }
            "device Id $deviceId".also { AppLogger.log() }
            dataStoreHelper.setDeviceUniqueId(deviceId)
        }
    }

    /**
     * Each disconnect schedules a new connection attempt 20 seconds later on the same client. The
     * attempts repeat for as long as disconnects keep happening.
     */
    private fun startConnection(client: InstallReferrerClient) {
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerServiceDisconnected() {
                AppLogger.log()
                referralScope.launch {
                    delay(20_000)
                    try {
                        startConnection(client)
                    } catch (e: Exception) {
                        AppLogger.log()
                    }
                }
            }

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        try {
                            val response: ReferrerDetails = client.installReferrer
                            val referrer: String? = response.installReferrer
                            AppLogger.log()
                            // The host prefix only makes the raw referrer parse as a query string.
                            // For example, "ref_code=abc&utm_source=x" yields "abc", and a
                            // referrer without ref_code sends nothing.
                            val queryVals = Uri.parse("www.fake-url.com?${referrer}")
                            val refCode = queryVals.getQueryParameter("ref_code") // get exact value
                            // Send it off to the server
                            refCode?.let {
                                sendInstallInfo(it)
                            }
                        } catch (e: Exception) {
                            e.toString()
                            AppLogger.log()
                        }
                    }
                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        AppLogger.log()
                    }
                    InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        AppLogger.log()
                    }
                }
            }
        })
    }

    /**
     * Exceptions from the API call reach the caller. A missing body or a zero timestamp leaves the
     * stored premium end time unchanged.
     */
    suspend fun activatePremium(): Response<RefererInfoDTO> {
        val deviceId = getDeviceUniqueId()
        val response = laikaApi.activateRefererPremium(deviceId)

        if (response.isSuccessful) {
            val premiumEndTimestamp = response.body()?.premiumEndTimestamp ?: 0L
            if (premiumEndTimestamp != 0L) {
                dataStoreHelper.setPremiumDueTimestamp(premiumEndTimestamp)
            }
        }

        return response
    }

    /**
     * Has the same storage rule as activatePremium, but only reads the server's referral state for
     * this device id.
     */
    suspend fun checkInfo(): Response<RefererInfoDTO> {
        val deviceId = getDeviceUniqueId()
        val response = laikaApi.getRefererInfo(deviceId)
        AppLogger.log()

        if (response.isSuccessful) {
            val premiumEndTimestamp = response.body()?.premiumEndTimestamp ?: 0L
            if (premiumEndTimestamp != 0L) {
                dataStoreHelper.setPremiumDueTimestamp(premiumEndTimestamp)
            }
        }

        return response
    }

    val deviceUniqueIdFlow = dataStoreHelper.deviceUniqueIdFlow

    /**
     * The comparison uses the clock when a timestamp is emitted. The flow gives no new value when
     * that time later passes, until the stored timestamp changes again.
     */
    val isPremiumActiveFlow: Flow<Boolean> = dataStoreHelper
        .premiumDueTimestampFlow
        .map { dueTimestamp ->
            AppLogger.log()
            return@map dueTimestamp > DateTime().millis
        }

    suspend fun isReferralPromoSkipped(): Boolean =
        dataStoreHelper.isReferralPromoSkipped()

    suspend fun skipReferralPromo() {
        dataStoreHelper.skipReferralPromo()
    }

    /**
     * Fire-and-forget form of checkInfo. Failures go to Crashlytics only, and the caller receives
     * no response.
     */
    fun updateInformation() {
        referralScope.launch {
            try {
                checkInfo()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}

/**
 * This is the same parameter name that startConnection reads from the install referrer query.
 */
const val REF_CODE_KEY = "ref_code"
