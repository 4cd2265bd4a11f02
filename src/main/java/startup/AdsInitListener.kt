package startup

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import logging.AppLogHolder

/** Hears that the ads SDK (started by App) is ready, and logs each ad adapter's state. */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        status.adapterStatusMap.forEach { (adapter, state) ->
            AppLogHolder.log("ads adapter", adapter, state.initializationState)
        }
    }
}
