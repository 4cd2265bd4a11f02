/*
 * Receives the result of an offer fetch: a list of offers or an error message.
 */
package com.weldeto.laika.data.billing

interface FetchOffersCallback {
    fun onSuccess(offers: List<SubscriptionOffer>)

    fun onError(message: String)
}
