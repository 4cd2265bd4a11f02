package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

/** Stand-in for ML Kit's {@code FaceDetector} client (face-detection is not served here). */
public interface FaceDetector extends Closeable {
    /** Detects the faces of the image; the task completes off the calling thread. */
    Task<List<Face>> process(InputImage image);

    @Override
    void close();
}
