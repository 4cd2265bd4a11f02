package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

/**
 * Stand-in for MediaPipe's {@code ByteBufferExtractor} (MediaPipe is not served here): an {@link MPImage}'s pixels,
 * four bytes (RGBA) a pixel, row by row, as {@code Bitmap.copyPixelsFromBuffer} of an ARGB_8888 bitmap takes them.
 */
public final class ByteBufferExtractor {
    private ByteBufferExtractor() {
    }

    public static ByteBuffer extract(MPImage image) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(image.getWidth() * image.getHeight() * 4);
        image.bitmap.copyPixelsToBuffer(buffer);
        buffer.rewind();
        return buffer;
    }
}
