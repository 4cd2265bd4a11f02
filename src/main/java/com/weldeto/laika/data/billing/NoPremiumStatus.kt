/*
 * Status meaning neither a paid subscription nor referral premium is active.
 */
package com.weldeto.laika.data.billing

class NoPremiumStatus : AppPremiumStatus()
