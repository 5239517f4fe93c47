package o;

import androidx.camera.core.DynamicRange;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;

import java.util.ArrayList;

/**
 * Supplies the supported video qualities for a camera, with default lookups of a quality for a
 * size and of a profile for a quality or a size.
 */
public interface QualityProvider {

    QualityProvider EMPTY = new QualityProvider() {

        @Override
        public java.util.List<androidx.camera.video.Quality> getSupportedQualities(DynamicRange camera) {
            return new ArrayList<>();
        }
    };

    java.util.List<androidx.camera.video.Quality> getSupportedQualities(DynamicRange camera);

    default androidx.camera.video.Quality selectQuality(android.util.Size size, DynamicRange camera) {
        return androidx.camera.video.Quality.NONE;
    }

    default VideoValidatedEncoderProfilesProxy getCompositionForQuality(androidx.camera.video.Quality quality, DynamicRange camera) {
        return null;
    }

    default VideoValidatedEncoderProfilesProxy getServiceForSize(android.util.Size size, DynamicRange camera) {
        return null;
    }
}
