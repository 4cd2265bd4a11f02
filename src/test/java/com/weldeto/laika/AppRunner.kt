package com.weldeto.laika

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox

/**
 * Robolectric as a device starts an app: the manifest's content providers (FirebaseInitProvider, ML Kit's among
 * them) are created before the Application's onCreate. Robolectric can do it but leaves it off by default. After
 * the test the process ends: the singletons those providers set up go with it, and the shared sandbox is left as
 * other runners expect it.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var sandbox: AndroidSandbox? = null

    override fun getSandbox(method: FrameworkMethod): AndroidSandbox = super.getSandbox(method).also {
        sandbox = it
        installContentProviders(it, true)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        val loader = bootstrappedMethod.declaringClass.classLoader
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        // MlKitContext keeps its instance in an obfuscated static (zzb in common 18.11.0)
        loader.loadClass("com.google.mlkit.common.sdkinternal.MlKitContext").getDeclaredField("zzb")
            .apply { isAccessible = true }.set(null, null)
        // WorkManager too, which the manifest's androidx.startup provider initialises once a process
        loader.loadClass("androidx.work.impl.WorkManagerImpl").getDeclaredField("sDefaultInstance")
            .apply { isAccessible = true }.set(null, null)
        sandbox?.let { installContentProviders(it, false) }
    }

    private fun installContentProviders(sandbox: AndroidSandbox, on: Boolean) {
        val environment = sandbox.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, on)
    }
}
