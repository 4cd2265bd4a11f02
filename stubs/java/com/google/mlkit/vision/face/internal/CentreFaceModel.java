package com.google.mlkit.vision.face.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Pair;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;

import java.util.Collections;
import java.util.List;

import face.detection.DetectorDelegate;

/**
 * Stand-in for ML Kit's on-device face model (face-detection and its native model are not served here), a plain
 * detector: it finds one face, a box over the image's centre region, when that region holds any detail (its
 * pixels are not all of one colour), and none on a blank image.
 */
public class CentreFaceModel implements DetectorDelegate {
    private final boolean thick;

    public CentreFaceModel(boolean thick) {
        this.thick = thick;
    }

    @Override
    public boolean isThickModel() {
        return thick;
    }

    @Override
    public void release() {
    }

    @Override
    public Pair<List<Face>, List<Face>> detect(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            return new Pair<>(Collections.<Face>emptyList(), null);
        }
        // The centre region: the middle half of each side.
        Rect centre = new Rect(bitmap.getWidth() / 4, bitmap.getHeight() / 4,
                bitmap.getWidth() * 3 / 4, bitmap.getHeight() * 3 / 4);
        if (centre.isEmpty() || isBlank(bitmap, centre)) {
            return new Pair<>(Collections.<Face>emptyList(), null);
        }
        return new Pair<>(Collections.singletonList(new Face(centre, -1)), null);
    }

    private static boolean isBlank(Bitmap bitmap, Rect region) {
        int first = bitmap.getPixel(region.left, region.top);
        int stepX = Math.max(1, region.width() / 32);
        int stepY = Math.max(1, region.height() / 32);
        for (int y = region.top; y < region.bottom; y += stepY) {
            for (int x = region.left; x < region.right; x += stepX) {
                if (bitmap.getPixel(x, y) != first) {
                    return false;
                }
            }
        }
        return true;
    }
}
