package com.weldeto.laika.data.billing

/**
 * Universally Describes a purchase item.
 */
data class SubscriptionOffer(
    val purchaseItemId: String,
    val priceFormatted: String,
    val period: SubscriptionPeriod,
    val price: Double,
    val currencyCode: String,
    val freeTrialPeriodDays: String,
)
