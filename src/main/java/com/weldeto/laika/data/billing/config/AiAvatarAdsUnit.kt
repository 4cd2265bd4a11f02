/*
 * Names the two ad formats that remote configuration can select.
 */
package com.weldeto.laika.data.billing.config

enum class AiAvatarAdsUnit {
    REWARDED, INTERSTITIAL
}
