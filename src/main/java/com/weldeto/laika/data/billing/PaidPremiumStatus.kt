/*
 * Status for a paid subscription; title holds the purchased subscription identifier.
 */
package com.weldeto.laika.data.billing

class PaidPremiumStatus(val title: String) : AppPremiumStatus()
