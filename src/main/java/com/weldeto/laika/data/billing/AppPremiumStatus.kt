/*
 * Root of the closed set of premium states that BillingRepository derives.
 */
package com.weldeto.laika.data.billing

sealed class AppPremiumStatus
