/*
 * Status for premium granted through a referral when no subscription is purchased.
 */
package com.weldeto.laika.data.billing

class ReferralPremiumStatus : AppPremiumStatus()
