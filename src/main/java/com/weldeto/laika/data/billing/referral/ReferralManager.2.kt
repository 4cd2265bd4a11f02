package com.weldeto.laika.data.billing.referral

/**
 * Key name for the referral code, shared by every use of this constant.
 */
const val REF_CODE_KEY = "ref_code"
