/*
 * Holds one of two one-argument callbacks, selected by the constructor that sets kind. Kind 0
 * sizes a span from the room left in a block and applies an offset to it. Kind 1 builds a
 * PhotoEditorView, attaches a PhotoEditor wired to the given events, fills the view with a
 * transparent bitmap and records both in shared state.
 */
package app.util.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ShapeDrawable
import editor.EditorEvents
import editor.EditorListener
import editor.EditorState
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

class ViewFactoryFunction : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Set by the constructor used: 1 for the editor factory and 0 for the span callback.
     */
    @JvmField val kind: Int
    /**
     * Kind 1 uses requested and digest as the bitmap's width and height; kind 0 subtracts block.b
     * and block.c from them.
     */
    @JvmField val requested: Int
    @JvmField val digest: Int
    /**
     * image, target and intrinsics hold different types per kind, so each branch casts them as its
     * constructor stored them.
     */
    @JvmField val image: Any?
    @JvmField val target: Any?
    @JvmField val intrinsics: Any?

    constructor(requested: Int, digest: Int, events: EditorEvents, state: EditorState, editorState: m0.h1_2) : super(1) {
        kind = 1
        this.requested = requested
        this.digest = digest
        image = events
        target = state
        intrinsics = editorState
    }

    constructor(node: p1_2, requested: Int, block: r1.b1_2, digest: Int, density: r1.p0_2) : super(1) {
        kind = 0
        image = node
        this.requested = requested
        target = block
        this.digest = digest
        intrinsics = density
    }

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val span = p0 as r1.a1_2
            val offset = (image as p1_2).q
            val block = target as r1.b1_2
            // The room left is requested minus block.b and digest minus block.c. For example, 100
            // and 80 with a block at 30 and 20 give 70 and 60, which go to c_2.c.
            val limit = com.bumptech.glide.c_2.c(requested - block.b, digest - block.c)
            val density = intrinsics as r1.p0_2
            // The node's q function turns the limit and the layout direction into an offset whose
            // a_4 field is applied to the span.
            val options = offset.invoke(p2.k_2(limit), density.layoutDirection) as p2.i_2
            r1.a1_2.e(span, block, options.a_4)
            Unit
        }
        else -> {
            val ctx = p0 as Context
            val viewer = PhotoEditorView(ctx)
            val events = image as EditorEvents
            val state = target as EditorState
            val changerSnapshot = intrinsics as m0.h1_2
            val editor = PhotoEditor.Builder(ctx, viewer)
                .setPinchTextScalable(true)
                .build()
            // The listener receives both the editor and events, so editor callbacks reach the
            // events object.
            editor.setOnPhotoEditorListener(EditorListener(editor, events))
            // Transparent placeholder image of the requested size
            val background = ShapeDrawable().apply {
                // Color 0 with the fill style draws fully transparent pixels, so the placeholder
                // shows nothing.
                paint.color = 0
                paint.style = Paint.Style.FILL
                setIntrinsicWidth(requested)
                setIntrinsicHeight(digest)
            }
            // Bitmap.createBitmap throws IllegalArgumentException when requested or digest is zero
            // or negative.
            val bitmap = when {
                (background as Any) is BitmapDrawable -> (background as Any as BitmapDrawable).bitmap
                else -> Bitmap.createBitmap(
                    background.intrinsicWidth,
                    background.intrinsicHeight,
                    Bitmap.Config.ARGB_8888,
                ).also { bmp ->
                    val canvas = Canvas(bmp)
                    // Bounds must cover the whole canvas; with empty bounds the drawable paints
                    // nothing.
                    background.setBounds(0, 0, canvas.width, canvas.height)
                    background.draw(canvas)
                }
            }
            viewer.source.setImageBitmap(bitmap)
            // The editor is stored in changerSnapshot and read back from it. The holder keeps only
            // weak references, so on its own it doesn't keep the view or the editor alive.
            changerSnapshot.value = editor
            val holder = state.holder
            val current = changerSnapshot.value as PhotoEditor
            holder.viewRef = WeakReference(viewer)
            holder.editorRef = WeakReference(current)
            viewer
        }
    }
}
