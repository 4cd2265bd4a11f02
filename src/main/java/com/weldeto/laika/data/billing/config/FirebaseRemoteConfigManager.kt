/*
 * Loads Firebase Remote Config values and republishes each one as a typed StateFlow, exposed to
 * callers as a read-only Flow. Construction applies the fetch settings and the XML defaults, then
 * starts a fetch. When that fetch-and-activate finishes, whether it succeeded or not, each of the
 * seven reader methods reads one key, maps it to a typed value and stores it in its flow. Until
 * then, collectors see the hard-coded initial values. Calling fetchUpdates again refreshes
 * everything, while the two public single-key readers re-read only their key from the currently
 * active values.
 */
package com.weldeto.laika.data.billing.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.weldeto.laika.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogHolder

class FirebaseRemoteConfigManager {
    private val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private val _subscriptionDesignValiant = MutableStateFlow(DesignVariant.VARIANT_A)
    private val _aiAvatarAdsUnit = MutableStateFlow(AiAvatarAdsUnit.REWARDED)
    private val _galaxySubscriptionIds =
        MutableStateFlow(GALAXY_SUBSCRIPTIONS_IDS_DEFAULT)
    private val _laikaApiKey = MutableStateFlow("")
    private val _stableDiffusionActive = MutableStateFlow(false)
    /**
     * Starts at VARIANT_B, but after any completed fetch it stays B only if the remote value is 1;
     * any other value makes it A.
     */
    private val _galleryIconDesignVariant = MutableStateFlow(DesignVariant.VARIANT_B)
    private val _tapTargetTutorialActive = MutableStateFlow(false)


    init {
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60)
            .build()

        config.setConfigSettingsAsync(settings)
        config.setDefaultsAsync(R.xml.firebase_config)

        fetchUpdates()
    }

    fun fetchUpdates() {
        AppLogHolder.logger.log()
        // The listener also runs on failure, so the readers still publish whatever values are
        // active, which are the XML defaults if nothing was ever activated.
        config.fetch(720).onSuccessTask { config.activate() }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                AppLogHolder.logger.log()
            } else {
                AppLogHolder.logger.log()
            }

            fetchSubscriptionDesign()
            fetchAiAvatarAdsUnit()
            fetchGalaxySubscriptionIds()
            fetchLaikaApiKey()
            fetchRemoteConfigActive()
            fetchGalleryIconDesignVariant()
            fetchTapTargetTutorialActive()
        }
    }

    private fun fetchSubscriptionDesign() {
        // Only exactly 1 selects VARIANT_B; 0, 2 or any other number gives VARIANT_A.
        val subscriptionDesign = if (config.getLong(SUBSCRIPTION_DESIGN) == 1L) {
            DesignVariant.VARIANT_B
        } else {
            DesignVariant.VARIANT_A
        }

        AppLogHolder.logger.log()

        _subscriptionDesignValiant.value = subscriptionDesign
    }

    private fun fetchAiAvatarAdsUnit() {
        val adsUnitName = config.getString(AI_AVATAR_ADS_UNIT)
        // The comparison is against the exact enum name, so "REWARDED" gives REWARDED, while
        // "rewarded", an empty string or any other text gives INTERSTITIAL.
        val adsUnit = if (adsUnitName == AiAvatarAdsUnit.REWARDED.name) {
            AiAvatarAdsUnit.REWARDED
        } else {
            AiAvatarAdsUnit.INTERSTITIAL
        }

        AppLogHolder.logger.log()
        _aiAvatarAdsUnit.value = adsUnit
    }

    private fun fetchGalaxySubscriptionIds() {
        val ids = config.getString(GALAXY_SUBSCRIPTIONS_IDS)
        AppLogHolder.logger.log()
        // The string is published unparsed; the default shows the comma-separated product list
        // format.
        _galaxySubscriptionIds.value = ids
    }

    private fun fetchLaikaApiKey() {
        val key = config.getString(LAIKA_API_KEY)
        AppLogHolder.logger.log()
        _laikaApiKey.value = key
    }

    private fun fetchRemoteConfigActive() {
        val active = config.getBoolean(STABLE_DIFFUSION_ACTIVE)
        AppLogHolder.logger.log()
        _stableDiffusionActive.value = active
    }

    fun fetchGalleryIconDesignVariant() {
        val mainScreenGalleryIcon =
            if (config.getLong(MAIN_SCREEN_GALLERY_ICON) == 1L) {
                DesignVariant.VARIANT_B
            } else {
                DesignVariant.VARIANT_A
            }

        AppLogHolder.logger.log()

        _galleryIconDesignVariant.value = mainScreenGalleryIcon
    }

    fun fetchTapTargetTutorialActive() {
        val active = config.getBoolean(MAIN_SCREEN_TAP_TARGET_ACTIVE)
        AppLogHolder.logger.log()
        _tapTargetTutorialActive.value = active
    }

    /**
     * Each getter exposes its StateFlow as a Flow, so a collector receives the current value at
     * once and gets no repeat when an equal value is assigned again.
     */
    fun subscriptionDesignValiant(): Flow<DesignVariant> = _subscriptionDesignValiant

    fun aiAvatarAdsUnit(): Flow<AiAvatarAdsUnit> = _aiAvatarAdsUnit

    fun galaxySubscriptionIds(): Flow<String> = _galaxySubscriptionIds

    fun laikaApiKey(): Flow<String> = _laikaApiKey

    fun stableDiffusionActive(): Flow<Boolean> = _stableDiffusionActive

    fun galleryIconDesignVariant(): Flow<DesignVariant> = _galleryIconDesignVariant

    fun tapTargetTutorialActive(): Flow<Boolean> = _tapTargetTutorialActive
}

private const val SUBSCRIPTION_DESIGN = "subscription_design"

private const val AI_AVATAR_ADS_UNIT = "ai_avatar_ads_unit"

/**
 * Seeds the galaxy IDs flow until the first fetch completes.
 */
const val GALAXY_SUBSCRIPTIONS_IDS_DEFAULT =
    "premium_1_week,premium_1_month,premium_1_year_annual"

private const val GALAXY_SUBSCRIPTIONS_IDS = "galaxy_subscription_ids"

private const val LAIKA_API_KEY = "laika_api_key"

private const val STABLE_DIFFUSION_ACTIVE = "stable_diffusion_active"

private const val MAIN_SCREEN_GALLERY_ICON = "main_screen_gallery_action_icon"

private const val MAIN_SCREEN_TAP_TARGET_ACTIVE = "tap_target_tutorial_active"
