package com.google.mlkit.vision.face.internal;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetector;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's face detector client (face-detection is not served here): ML Kit's served
 * {@link MobileVisionBase} runs the detection task on the executor.
 */
public class FaceDetectorImpl extends MobileVisionBase<List<Face>> implements FaceDetector {
    public FaceDetectorImpl(MLTask<List<Face>, InputImage> task, Executor executor) {
        super(task, executor);
    }

    @Override
    public Task<List<Face>> process(InputImage image) {
        return processBase(image);
    }
}
