/*
 * Bootstraps the application process: it wraps the current default uncaught exception handler,
 * starts the ads SDK, starts Koin with four modules, then launches a startup task on an IO
 * coroutine and starts repository and network work. The order matters because both lazy fields
 * resolve their objects through Koin's get, so neither may be read before startKoin has run.
 */
package com.weldeto.laika

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.remote.network.NetworkMonitor
import app.imaging.CrashFilterHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as p0_2
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import startup.AdsInitListener
import app.nav.AppStartupTask
import app.di.StylePreviewModules
import app.di.billingModule
import app.di.mainModule
import app.di.viewModelModule

class App : Application() {

    private val networkMonitor by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NetworkMonitor>()
    }

    @JvmField val mainRepository = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MainRepository>()
    }

    override fun onCreate() {
        super.onCreate()
        // Installed first so that exceptions thrown by the later startup steps reach it; the
        // handler that was the default before is passed into it.
        Thread.setDefaultUncaughtExceptionHandler(CrashFilterHandler(Thread.getDefaultUncaughtExceptionHandler()))
        // A failure to initialize ads is recorded in Crashlytics, not rethrown, so app startup
        // goes on.
        try {
            MobileAds.initialize(this, AdsInitListener())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        startKoin {
            androidContext(androidContext = this@App)
            modules(billingModule, mainModule, viewModelModule, StylePreviewModules)
        }
        // onCreate does not wait for this task, so the lines below run while it is still working
        // on the IO dispatcher.
        CoroutineScope(p0_2.IO).launch(block = AppStartupTask(this, null) as suspend CoroutineScope.() -> Unit)
        // The first read of mainRepository here resolves it from Koin, which needs startKoin above
        // to have run.
        mainRepository.value.setNewAppLaunch()
        networkMonitor.startNetworkCallback()
    }

    override fun onTerminate() {
        super.onTerminate()
        networkMonitor.stopNetworkCallback()
    }
}
