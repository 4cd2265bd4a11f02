package face.detection;

import android.util.Pair;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;

import java.util.List;

/**
 * The face model behind a {@link FaceDetector}: whether it is the thick (bundled) model, its release, and one
 * detection, which answers the faces of its two detectors (contour, then lens; null for one that is off).
 */
public interface DetectorDelegate {
    boolean isThickModel() throws MlKitException;

    void release();

    Pair<List<Face>, List<Face>> detect(InputImage frame) throws MlKitException;
}
