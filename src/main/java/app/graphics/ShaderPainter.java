/*
 * Draws an image through a shape that grows with an alpha state. The image is turned into a bitmap
 * shader whose matrix scales the bitmap to cover the drawing area and centers it. A shape centered
 * on the area is then filled with that shader, sized by extent(width, height) times alpha. The
 * intrinsic size comes from the wrapped painter, and drawing uses only the image.
 */
package app.graphics;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import e1.b0_2;
import e1.n_2;
import e1.o_2;

import g1.g_2;
import g1.i_2;

import state.i1_2;

import geometry.TypedArrayHelper;

import util.CoroutineLauncher;

import app.misaro.TransferUiState;

public final class ShaderPainter extends h1.c_2 {
    public final b0_2 brush;
    public final ParcelableSnapshotMutableState alpha = TransferUiState.mutableStateOf(Float.valueOf(0.0f), i1_2.a);
    public final h1.c_2 painter;

    public ShaderPainter(e1.e_2 image, h1.c_2 painter) {
        this.brush = image;
        this.painter = painter;
    }

    @Override
    public final long g() {
        return this.painter.g();
    }

    @Override
    public final void h(g_2 scope) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Matrix matrix = new Matrix();
        Shader shader = androidx.compose.ui.graphics.a_2.f(this.brush);
        n_2 shaderBrush = new n_2(shader);
        // The paint comes from the shared Defaults instance when it has one, and otherwise a new
        // one is made; either way it is reset and handed back at the end of h.
        e1.f_2 pooledPaint = (e1.f_2) Defaults.defaultConfig.c();
        if (pooledPaint == null) {
            pooledPaint = androidx.compose.ui.graphics.a_2.g();
        }
        e1.f_2 layerPaint = pooledPaint;
        Paint paint = layerPaint.a;
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        o_2 canvas = scope.Y().a();
        canvas.c(TypedArrayHelper.toRect(scope.d()), layerPaint);
        b0_2 image = this.brush;
        RectF rectF = new RectF(0.0f, 0.0f, d1.f_2.d(scope.d()), d1.f_2.b(scope.d()));
        int width = ((e1.e_2) image).a.getWidth();
        int height = ((e1.e_2) image).a.getHeight();
        // Comparing height times bitmap width against width times bitmap height picks the axis.
        // For example, a 100x50 area and a 200x200 bitmap give 10000 against 20000, so the else
        // branch scales by 100/200 = 0.5 and dy = (50 - 100) / 2 = -25, cropping top and bottom.
        float heightProduct = rectF.height() * width;
        float rectWidth = rectF.width();
        float bitmapHeight = height;
        float scale;
        float dx = 0.0f;
        float dy;
        // Scale the bitmap to cover the bounds and center it.
        if (heightProduct > rectWidth * bitmapHeight) {
            scale = rectF.height() / bitmapHeight;
            dx = (rectF.width() - width * scale) * 0.5f;
            dy = 0.0f;
        } else {
            scale = rectF.width() / width;
            dy = (rectF.height() - bitmapHeight * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Both axes get an extra half-pixel offset on top of the centering offset and the rect
        // origin.
        matrix.postTranslate(dx + 0.5f + rectF.left, dy + 0.5f + rectF.top);
        shader.setLocalMatrix(matrix);
        scope.Q(shaderBrush, CoroutineLauncher.extent(d1.f_2.d(scope.d()), d1.f_2.b(scope.d())) * ((Number) this.alpha.getValue()).floatValue(), com.bumptech.glide.d_2.e(d1.f_2.d(scope.d()) / 2, d1.f_2.b(scope.d()) / 2), 1.0f, i_2.b, null, 3);
        canvas.q();
        // Resetting clears the anti-alias, dither and filter flags set above before the paint goes
        // back for reuse.
        paint.reset();
        Defaults.defaultConfig.b(layerPaint);
    }
}
