/*
 * Static entry points that obtain face detectors from the FaceDetectorProvider registered in the
 * shared ComponentContext, with default settings or with caller-supplied options that are first
 * checked for null.
 */
package domain;

import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

public final class FaceDetectors {
    public static FaceDetector getFaceDetector() {
        return ComponentContext.getInstance().get(FaceDetectorProvider.class).createDefault();
    }

    public static FaceDetector getFaceDetector(FaceDetectorOptions options) {
        Checks.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
        return ComponentContext.getInstance().get(FaceDetectorProvider.class).create(options);
    }
}
