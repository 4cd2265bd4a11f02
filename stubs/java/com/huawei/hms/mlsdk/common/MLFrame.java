// Stand-in for HMS ML Kit's MLFrame (com.huawei.hms:ml-computer-vision-*, not served here): an image handed to an
// analyzer, here always held as a Bitmap.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** One image for an analyzer. */
public class MLFrame {
    /** Format of a frame built from a Bitmap. */
    public static final int SCREEN_FIRST_QUADRANT = 0;

    private final Bitmap bitmap;
    private final Property property;

    private MLFrame(Bitmap bitmap, Property property) {
        this.bitmap = bitmap;
        this.property = property;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap, new Property(-1, SCREEN_FIRST_QUADRANT));
    }

    /** Prepares the frame for analysis; a Bitmap frame needs nothing. */
    public void initialize() {
    }

    /** The frame to analyse; a Bitmap frame is already in the form analyzers take. */
    public MLFrame getFrame(boolean convertToNv21, boolean rotate) {
        return this;
    }

    public Property acquireProperty() {
        return property;
    }

    public Bitmap readBitmap() {
        return bitmap;
    }

    /** A Bitmap frame carries no byte buffer. */
    public ByteBuffer getByteBuffer() {
        return null;
    }

    /** The frame's format and rotation. */
    public static class Property {
        private final int formatType;
        private final int quadrant;

        public Property(int formatType, int quadrant) {
            this.formatType = formatType;
            this.quadrant = quadrant;
        }

        public int getFormatType() {
            return formatType;
        }

        public int getQuadrant() {
            return quadrant;
        }
    }
}
