/*
 * Receives whether restoring earlier purchases succeeded or failed, with no details.
 */
package com.weldeto.laika.data.billing

interface RestorePurchasesCallback {
    fun onSuccess()

    fun onError()
}
