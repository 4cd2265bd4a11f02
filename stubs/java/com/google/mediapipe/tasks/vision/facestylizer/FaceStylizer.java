package com.google.mediapipe.tasks.vision.facestylizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.mediapipe.framework.image.BitmapExtractor;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;

import java.nio.ByteBuffer;

/**
 * Stand-in for MediaPipe's {@code FaceStylizer} (MediaPipe Tasks is not served here, nor could its model run on the
 * JVM): a plain stylizer. It takes the face as the input's centred square, scales it to the model's output size
 * (256x256, as MediaPipe's face stylizer models give), posterises it to four levels a channel and tints it with a
 * colour drawn from the model file's bytes, so each model gives its own look. The model must not be empty.
 */
public class FaceStylizer implements AutoCloseable {
    /** The side of the stylized face, in pixels. */
    public static final int OUTPUT_SIZE = 256;

    private final int tint;
    private boolean closed;

    private FaceStylizer(int tint) {
        this.tint = tint;
    }

    public static FaceStylizer createFromOptions(Context context, FaceStylizerOptions options) {
        ByteBuffer model = options.baseOptions().modelAssetBuffer().duplicate();
        if (!model.hasRemaining()) {
            throw new IllegalArgumentException("The face stylizer model is empty");
        }
        int hash = 17;
        while (model.hasRemaining()) {
            hash = hash * 31 + model.get();
        }
        int tint = 0xff000000 | (0x40 + ((hash >>> 16) & 0x7f)) << 16 | (0x40 + ((hash >>> 8) & 0x7f)) << 8
                | (0x40 + (hash & 0x7f));
        return new FaceStylizer(tint);
    }

    /** The stylized face of the image; null when the stylizer finds nothing to stylize (an empty image). */
    public FaceStylizerResult stylize(MPImage image) {
        if (closed) {
            throw new IllegalStateException("The face stylizer is closed");
        }
        Bitmap source = BitmapExtractor.extract(image);
        int side = Math.min(source.getWidth(), source.getHeight());
        if (side == 0) {
            return null;
        }
        Rect face = new Rect((source.getWidth() - side) / 2, (source.getHeight() - side) / 2,
                (source.getWidth() + side) / 2, (source.getHeight() + side) / 2);
        Bitmap out = Bitmap.createBitmap(OUTPUT_SIZE, OUTPUT_SIZE, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, face, new Rect(0, 0, OUTPUT_SIZE, OUTPUT_SIZE),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[OUTPUT_SIZE * OUTPUT_SIZE];
        out.getPixels(pixels, 0, OUTPUT_SIZE, 0, 0, OUTPUT_SIZE, OUTPUT_SIZE);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = 0xff000000 | styled(p >> 16, tint >> 16) << 16 | styled(p >> 8, tint >> 8) << 8
                    | styled(p, tint);
        }
        out.setPixels(pixels, 0, OUTPUT_SIZE, 0, 0, OUTPUT_SIZE, OUTPUT_SIZE);
        return new FaceStylizerResult(new BitmapImageBuilder(out).build(), System.currentTimeMillis());
    }

    /** One channel: posterised to four levels, then halfway towards the tint. */
    private static int styled(int channel, int tintChannel) {
        int level = (channel & 0xff) / 64 * 85;
        return (level + (tintChannel & 0xff)) / 2;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** The stylizer's options: the model. */
    public static class FaceStylizerOptions {
        private final BaseOptions baseOptions;

        private FaceStylizerOptions(BaseOptions baseOptions) {
            this.baseOptions = baseOptions;
        }

        public BaseOptions baseOptions() {
            return baseOptions;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private BaseOptions baseOptions;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public FaceStylizerOptions build() {
                if (baseOptions == null) {
                    throw new IllegalArgumentException("Base options are required");
                }
                return new FaceStylizerOptions(baseOptions);
            }
        }
    }
}
