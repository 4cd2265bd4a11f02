/*
 * Draws a bitmap scaled to cover the draw area and centred, through a bitmap shader and the colour
 * filter in colorFilterState. h borrows a paint holder from the pool in PaintPoolKeys, passes it
 * to canvas.c, draws, then calls canvas.q, resets the paint and returns the holder; g forwards to
 * the wrapped painter.
 */
package app.painter;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import e1.b0_2;
import e1.n_2;
import e1.o_2;
import e1.r_2;

import g1.g_2;

import h1.c_2;

import state.p3;

import app.misaro.TransferUiState;

import app.graphics.b_2;

public final class ShaderPainter extends c_2 {

    public final b0_2 source;

    public final c_2 painter;

    /**
     * Starts null, meaning no filter; FadeInImagePainterFactory sets it right after construction.
     */
    public final ParcelableSnapshotMutableState colorFilterState;

    public ShaderPainter(e1.e_2 source, c_2 painter) {
        b_2.l(painter, "painter");
        this.source = source;
        this.painter = painter;
        this.colorFilterState = TransferUiState.createState(null, p3.a);
    }

    @Override
    public final long g() {
        return this.painter.g();
    }

    @Override
    public final void h(g_2 drawScope) {
        b_2.l(drawScope, "<this>");

        o_2 canvas = drawScope.Y().a();
        Matrix imageMatrix = new Matrix();

        b0_2 source = this.source;
        Shader shader = androidx.compose.ui.graphics.a_2.f(source);
        n_2 brush = new n_2(shader);

        v2.e_2 paintPool = PaintPoolKeys.paintPoolKey;
        e1.f_2 paintHolder = (e1.f_2) paintPool.c();
        // An empty pool yields null, and then a new holder is made; either way it goes back to the
        // pool at the end.
        if (paintHolder == null) {
            paintHolder = androidx.compose.ui.graphics.a_2.g();
        }

        Paint paint = paintHolder.a;
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        
        canvas.c(on.h_2.k0(drawScope.d()), paintHolder);

        float offsetX = 0f;
        float offsetY = 0f;
        RectF rect = new RectF(
                0f,
                0f,
                d1.f_2.d(drawScope.d()),
                d1.f_2.b(drawScope.d())
        );
        int bitmapWidth = androidx.compose.ui.graphics.a_2.k(source).getWidth();
        int bitmapHeight = androidx.compose.ui.graphics.a_2.k(source).getHeight();
        float targetRatio = rect.height() * bitmapWidth;
        float scale;
        // Cover scaling: if the bitmap is relatively wider than the rect, scale to the height and
        // centre horizontally, else to the width and centre vertically. Example: rect 100x100,
        // bitmap 200x100 gives 20000 > 10000, so scale 1 and offsetX -50, cropping 50 px each
        // side.
        if (targetRatio > rect.width() * bitmapHeight) {
            scale = rect.height() / (float) bitmapHeight;
            offsetX = (rect.width() - (float) bitmapWidth * scale) * 0.5f;
        } else {
            scale = rect.width() / (float) bitmapWidth;
            offsetY = (rect.height() - (float) bitmapHeight * scale) * 0.5f;
        }

        // Scale the bitmap to fill the canvas while maintaining its aspect ratio
        imageMatrix.setScale(
                scale,
                scale
        );
        // The extra 0.5 shifts the image by half a pixel on both axes.
        imageMatrix.postTranslate(
                offsetX + 0.5f + rect.left,
                offsetY + 0.5f + rect.top
        );
        shader.setLocalMatrix(imageMatrix);
        g_2.T(
                drawScope,
                brush,
                0L,
                0L,
                0.0f,
                null,
                (r_2) colorFilterState.getValue(),
                94
        );

        canvas.q();
        // The paint is reset before going back to the pool so the next taker does not inherit the
        // antialias, dither and filter settings made above.
        paint.reset();

        paintPool.b(paintHolder);
    }
}
