package com.weldeto.laika.view.subscription

import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weldeto.laika.BackendServer
import com.weldeto.laika.data.billing.referral.ReferralManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Install referral capture (ReferralManager, a billing singleton): on an install that came through a friend's
 * invite link, the Play Store's install referrer carries `ref_code=<friend's device id>`, and the app reports
 * the install to the backend for that friend, once.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ReferralInstallTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule
    val backend = BackendServer()

    /** The Play Store's install referrer service (test-only): it hands out the referrer of this install. */
    private class PlayStoreReferrer(private val referrer: String) : IGetInstallReferrerService.Stub() {
        var calls = 0

        override fun c(request: Bundle): Bundle {
            calls++
            return Bundle().apply { putString("install_referrer", referrer) }
        }
    }

    private fun installPlayStore(service: PlayStoreReferrer) {
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(context.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = component.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = component.packageName }
        })
        packages.addServiceIfNotPresent(component)
        packages.addIntentFilterForService(component, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(context).setComponentNameAndServiceForBindService(component, service)
    }

    @Test
    fun anInviteInstallIsReportedOnceForTheInvitingDevice() {
        val playStore = PlayStoreReferrer("ref_code=inviter-1&utm_source=laika")
        installPlayStore(playStore)

        val billing = BillingWiring(context)
        awaitMain("the install report") { runBlocking { billing.dataStore.isReferralSentInfo() } }
        val info = runBlocking { billing.api.getRefererInfo("inviter-1").body()!! }
        assertEquals(1, info.totalInstallsCount)
        assertEquals(1, playStore.calls)
        // the installing device set up its own id first (ANDROID_ID, the advertising id or a random one)
        assertTrue(runBlocking { billing.dataStore.deviceUniqueIdFlow.first() }.isNotEmpty())

        // the app starts again: the referral was sent, so the Play Store isn't asked and nothing is sent twice
        ReferralManager(context, billing.api, billing.dataStore)
        val end = System.currentTimeMillis() + 1_000
        awaitMain("the second start") { System.currentTimeMillis() > end }
        assertEquals(1, playStore.calls)
        assertEquals(1, runBlocking { billing.api.getRefererInfo("inviter-1").body()!!.totalInstallsCount })
    }
}
