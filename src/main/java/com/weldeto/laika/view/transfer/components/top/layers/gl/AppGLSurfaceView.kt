/*
 * GLSurfaceView that keeps its EffectsRenderer; setEffectsRenderer selects OpenGL ES 2 before
 * setRenderer, as GLSurfaceView requires, and may be called only once.
 */
package com.weldeto.laika.view.transfer.components.top.layers.gl

import android.content.Context
import android.opengl.GLSurfaceView
import effects.EffectsRenderer

class AppGLSurfaceView(context: Context) : GLSurfaceView(context) {

    var renderer: EffectsRenderer? = null

    fun setEffectsRenderer(renderer: EffectsRenderer) {
        this.renderer = renderer

        setEGLContextClientVersion(2)
        setRenderer(renderer)
    }
}
