/*
 * Receives the result of a purchase: success, an error with an optional message, or a cancel.
 */
package com.weldeto.laika.data.billing

interface PurchaseCallback {
    fun onSuccess()

    fun onError(message: String?)

    fun onCancel()
}
