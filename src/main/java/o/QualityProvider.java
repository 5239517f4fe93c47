package o;

import java.util.ArrayList;

/**
 * Supplies the supported video qualities for a camera, with default lookups of a quality for a
 * size and of a profile for a quality or a size.
 */
public interface QualityProvider {

    QualityProvider EMPTY = new QualityProvider() {

        @Override
        public java.util.List<androidx.camera.video.Quality> getSupportedQualities(CameraHandle camera) {
            return new ArrayList<>();
        }
    };

    java.util.List<androidx.camera.video.Quality> getSupportedQualities(CameraHandle camera);

    default androidx.camera.video.Quality selectQuality(android.util.Size size, CameraHandle camera) {
        return androidx.camera.video.Quality.RemoteActionCompatParcelizer_4;
    }

    default QualityProfile getCompositionForQuality(androidx.camera.video.Quality quality, CameraHandle camera) {
        return null;
    }

    default QualityProfile getServiceForSize(android.util.Size size, CameraHandle camera) {
        return null;
    }
}
