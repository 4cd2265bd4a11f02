/*
 * Holds the model buffer set on the builder; build throws IllegalArgumentException when no buffer
 * was set.
 */
package com.google.mediapipe.tasks.core;

import java.nio.ByteBuffer;

/** Stand-in for MediaPipe Tasks' {@code BaseOptions} (MediaPipe is not served here): the model, as a buffer. */
public class BaseOptions {
    private final ByteBuffer modelAssetBuffer;

    private BaseOptions(ByteBuffer modelAssetBuffer) {
        this.modelAssetBuffer = modelAssetBuffer;
    }

    public ByteBuffer modelAssetBuffer() {
        return modelAssetBuffer;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ByteBuffer modelAssetBuffer;

        public Builder setModelAssetBuffer(ByteBuffer buffer) {
            modelAssetBuffer = buffer;
            return this;
        }

        public BaseOptions build() {
            if (modelAssetBuffer == null) {
                throw new IllegalArgumentException("A model asset is required");
            }
            return new BaseOptions(modelAssetBuffer);
        }
    }
}
