/*
 * Runs on the GL thread. onSurfaceCreated builds the shader program and a texture name, and
 * onSurfaceChanged records the view size. onDrawFrame uploads the bitmap only while textureDirty
 * is set, then sets the scale, colour matrix, offset and alpha uniforms and draws one quad. The
 * public properties are volatile so that a value set on another thread is seen by the next frame.
 */
package effects

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import filters.FilterEffects
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws [bitmap] (the styled layer) with OpenGL ES 2, fitted into the view, through the colour matrix of [effects]
 * and at [alpha] over a transparent background. The setters take effect on the next render ([GLSurfaceView.requestRender]).
 */
class EffectsRenderer(
    bitmap: Bitmap,
    effects: FilterEffects,
) : GLSurfaceView.Renderer {

    @Volatile
    var bitmap: Bitmap = bitmap
        set(value) {
            field = value
            // Flags the new bitmap for upload on the next frame; until then the texture still
            // holds the old pixels.
            textureDirty = true
        }

    @Volatile
    var effects: FilterEffects = effects

    /** The layer's opacity, 0..1. */
    @Volatile
    var alpha: Float = 1f

    @Volatile
    private var textureDirty = true
    private var program = 0
    private var texture = 0
    private var viewWidth = 1
    private var viewHeight = 1
    private val quad: FloatBuffer = ByteBuffer.allocateDirect(QUAD.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().apply { put(QUAD).position(0) }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        program = link(compile(GLES20.GL_VERTEX_SHADER, VERTEX), compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT))
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        texture = ids[0]
        // A new surface comes with a new GL context, so the bitmap is uploaded again even if it
        // has not changed.
        textureDirty = true
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        // Clamped to 1 so that the fit scale in onDrawFrame never divides by zero on a zero-sized
        // surface.
        viewWidth = width.coerceAtLeast(1)
        viewHeight = height.coerceAtLeast(1)
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        val source = bitmap
        // A recycled bitmap is skipped, which leaves a cleared, fully transparent frame.
        if (source.isRecycled) return
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        if (textureDirty) {
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, source, 0)
            textureDirty = false
        }
        GLES20.glUseProgram(program)
        // fit the bitmap into the view, keeping its aspect ratio
        val scale = minOf(viewWidth.toFloat() / source.width, viewHeight.toFloat() / source.height)
        // For example, a 1000x500 bitmap in a 500x500 view gives scale = min(0.5, 1.0) = 0.5 and
        // uScale = (1.0, 0.5). The quad then spans the full width and the middle half of the
        // height.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uScale"),
            source.width * scale / viewWidth, source.height * scale / viewHeight)
        val m = effects.colorMatrix()
        // Element i goes to column i/4 and row i%4. For example, i=1 reads m[5], the green row's
        // red coefficient, and places it at column 0, row 1.
        val matrix = FloatArray(16) { i -> m[(i % 4) * 5 + i / 4] } // column-major 4x4 of the 4x5 matrix
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uColor"), 1, false, matrix, 0)
        // The matrix's offsets use the 0..255 colour range, so they are divided by 255 to match
        // the shader's 0..1 colours.
        GLES20.glUniform4f(GLES20.glGetUniformLocation(program, "uOffset"), m[4] / 255f, m[9] / 255f, m[14] / 255f, m[19] / 255f)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uAlpha"), alpha.coerceIn(0f, 1f))
        GLES20.glEnable(GLES20.GL_BLEND)
        // Source colour is added unscaled because the fragment shader already outputs colour
        // premultiplied by alpha.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private fun link(vertex: Int, fragment: Int): Int {
        val p = GLES20.glCreateProgram()
        GLES20.glAttachShader(p, vertex)
        GLES20.glAttachShader(p, fragment)
        GLES20.glLinkProgram(p)
        return p
    }

    private companion object {
        /**
         * The four corners of clip space, ordered for a two-triangle strip that covers it.
         */
        val QUAD = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

        /**
         * vTex.y is flipped so that the quad's top edge samples the bitmap's first row.
         */
        const val VERTEX = """
            attribute vec2 aPosition;
            uniform vec2 uScale;
            varying vec2 vTex;
            void main() {
                vTex = vec2((aPosition.x + 1.0) * 0.5, (1.0 - aPosition.y) * 0.5);
                gl_Position = vec4(aPosition * uScale, 0.0, 1.0);
            }"""

        /**
         * Alpha is divided out so the matrix acts on straight colour. The result is then
         * premultiplied by its alpha and uAlpha for the blend function.
         */
        const val FRAGMENT = """
            precision mediump float;
            uniform sampler2D uTexture;
            uniform mat4 uColor;
            uniform vec4 uOffset;
            uniform float uAlpha;
            varying vec2 vTex;
            void main() {
                vec4 t = texture2D(uTexture, vTex);
                if (t.a > 0.0) t.rgb /= t.a;
                vec4 c = clamp(uColor * t + uOffset, 0.0, 1.0);
                gl_FragColor = vec4(c.rgb, 1.0) * c.a * uAlpha;
            }"""
    }
}
