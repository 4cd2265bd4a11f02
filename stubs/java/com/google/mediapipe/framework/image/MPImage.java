package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

import java.io.Closeable;

/** Stand-in for MediaPipe's {@code MPImage} (MediaPipe is not served here): an image held as an ARGB bitmap. */
public class MPImage implements Closeable {
    final Bitmap bitmap;

    MPImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void close() {
    }
}
