package com.weldeto.laika.data.billing

enum class SubscriptionPeriod {

    WEEK,
    MONTH,
    HALF_YEAR,
    YEAR,

    /**
     * Not supported (by the app) subscription period.
     */
    UNKNOWN;

    /**
     * String resource id describing the period.
     */
    fun toDescription(): Int {
        // Returns literal resource ids, not R references. UNKNOWN stands for periods the app
        // doesn't support and gets its own description.
        return when (this) {
            WEEK -> 2132083470
            MONTH -> 2132083469
            HALF_YEAR -> 2132083468
            YEAR -> 2132083471
            UNKNOWN -> 2132082780
        }
    }
}
