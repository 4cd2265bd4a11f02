package com.weldeto.laika

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.content.pm.PackageManager
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowGLES20
import org.robolectric.shadows.ShadowGLSurfaceView

/**
 * The phone's GPU as Robolectric reports it: the GLES level (ActivityManager's ConfigurationInfo), the
 * extension-pack feature (PackageManager), and a GL surface whose thread starts and reads the renderer name.
 * Use with `@Config(shadows = [DeviceGpu.Gles::class, DeviceGpu.Surface::class])`.
 */
object DeviceGpu {
    /** The renderer name GLES20.glGetString(GL_RENDERER) gives (null: a driver that gives none). */
    @JvmStatic
    var renderer: String? = "Adreno (TM) 640"

    /** Sets the GLES level ("3.2" is 0x30002) and whether the extension pack is there. */
    fun set(context: Context, glEsVersion: Int = 0x30002, extensionPack: Boolean = true) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = glEsVersion })
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_OPENGLES_EXTENSION_PACK, extensionPack)
    }

    @Implements(GLES20::class)
    class Gles : ShadowGLES20() {
        companion object {
            @JvmStatic
            @Implementation
            fun glGetString(name: Int): String? = if (name == GLES20.GL_RENDERER) renderer else null
        }
    }

    /** A GL surface whose render thread starts at once and calls onSurfaceCreated, as on a phone. */
    @Implements(GLSurfaceView::class)
    class Surface : ShadowGLSurfaceView() {
        @Implementation
        fun setRenderer(renderer: GLSurfaceView.Renderer) {
            Thread({ renderer.onSurfaceCreated(null, null) }, "GLThread").start()
        }
    }
}
