package com.google.mediapipe.tasks.vision.facestylizer;

import com.google.mediapipe.framework.image.MPImage;

import java.util.Optional;

/** Stand-in for MediaPipe's {@code FaceStylizerResult} (MediaPipe is not served here): the stylized face, if any. */
public class FaceStylizerResult {
    private final MPImage stylizedImage;
    private final long timestampMs;

    FaceStylizerResult(MPImage stylizedImage, long timestampMs) {
        this.stylizedImage = stylizedImage;
        this.timestampMs = timestampMs;
    }

    public Optional<MPImage> stylizedImage() {
        return Optional.ofNullable(stylizedImage);
    }

    public long timestampMs() {
        return timestampMs;
    }
}
