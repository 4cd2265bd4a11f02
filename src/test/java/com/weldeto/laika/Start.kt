package com.weldeto.laika

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric, as a phone would, and reports what it shows. Not a test (surefire's default
 * includes skip the name); run it with
 *   mvn -q test -Dtest=Start [-Dstart.later=true] [-Dstart.send=/path/to/image.png [-Dstart.type=image/png]] [-Dstart.shot=target/shots/start.png]
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])
class Start {
    @Test
    fun start() {
        // the backend: this machine's stand-in server, started here unless -Dlaika.api.url names one
        val server = if (System.getProperty("laika.api.url") != null) null
            else backend.LaikaServer.start(0).also { System.setProperty("laika.api.url", it.url()) }
        try {
            run()
        } finally {
            server?.close()
        }
    }

    private fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>() // the manifest's, created by Robolectric
        val pm = app.packageManager
        // the phone's GPU: GLES 3.2 with the extension pack (-Dstart.gles=3.0 for one the app refuses)
        DeviceGpu.set(app, glEsVersion = if (System.getProperty("start.gles") == "3.0") 0x30000 else 0x30002)
        // -Dstart.later=true: not the first start (the tutorial was seen), as the app records it
        if (System.getProperty("start.later") == "true") (app as App).mainRepository.value.setNotFirstStart()
        val launch = pm.getLaunchIntentForPackage(app.packageName) ?: error("no MAIN/LAUNCHER activity in the manifest")
        val send = System.getProperty("start.send")
        val intent = if (send == null) launch else Intent(Intent.ACTION_SEND).apply {
            val uri = if (send.contains("://")) Uri.parse(send) else Uri.fromFile(File(send).absoluteFile)
            type = System.getProperty("start.type") ?: "image/" + (send.substringAfterLast('.', "png").lowercase().replace("jpg", "jpeg"))
            putExtra(Intent.EXTRA_STREAM, uri)
            setPackage(app.packageName)
            component = pm.resolveActivity(this, 0)?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
                ?: launch.component // no activity takes ACTION_SEND of this type: give it to the launcher activity
        }
        println("application: ${app.javaClass.name}")
        println("intent: $intent ${intent.extras?.let { b -> b.keySet().associateWith { @Suppress("DEPRECATION") b.get(it) } } ?: ""}")

        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // the splash screen hands on once the GPU is read
        val end = System.currentTimeMillis() + 10_000
        while (navHost(controller.get())?.navController?.currentDestination?.id.let { it == null || it == R.id.splashFragment }
            && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        println("activity: ${activity.javaClass.name} (${activity.lifecycleState()})")

        navHost(activity)?.navController?.currentDestination?.let { d ->
            val name = runCatching { activity.resources.getResourceEntryName(d.id) }.getOrDefault(d.id.toString())
            println("destination: label=${d.label} id=$name (${d.navigatorName} ${(d as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className ?: ""})")
        } ?: println("destination: (no NavHostFragment)")

        val root = activity.window.decorView
        println("texts:")
        Shots.texts(root).forEach { println("  $it") }
        Shots.save(Shots.pixelCopy(root), File(System.getProperty("start.shot", "target/shots/start.png")))
        controller.pause().stop().destroy()
    }

    private fun Activity.lifecycleState() = (this as? FragmentActivity)?.lifecycle?.currentState?.toString() ?: "?"

    private fun navHost(a: Activity): NavHostFragment? {
        fun find(fs: List<Fragment>): NavHostFragment? =
            fs.firstNotNullOfOrNull { it as? NavHostFragment ?: find(it.childFragmentManager.fragments) }
        return (a as? FragmentActivity)?.let { find(it.supportFragmentManager.fragments) }
    }
}
