/*
 * Converts between a FaceDetectionRectRotation and a flat record of name, origin, Bundle params
 * and timestamp. fromRotation takes the Bundle from rotation.params.toBundle(), and toRotation
 * wraps a new Bundle copy of params, so the rotation it returns does not share this record's
 * Bundle object.
 */
package o;

import android.os.Bundle;

public final class MRZDocumentExtractor {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public static MRZDocumentExtractor fromRotation(FaceDetectionRectRotation rotation) {
        String name = rotation.name;
        String origin = rotation.origin;
        return new MRZDocumentExtractor(name, origin, rotation.params.toBundle(), rotation.timestamp);
    }

    /**
     * Leaves the timestamp out, and throws NullPointerException if params is null.
     */
    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params.toString();
    }

    public final FaceDetectionRectRotation toRotation() {
        return new FaceDetectionRectRotation(this.name, new FaceDetectionRectCompanion(new Bundle(this.params)), this.origin, this.timestamp);
    }

    public MRZDocumentExtractor(String name, String origin, Bundle bundle, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = bundle;
        this.timestamp = timestamp;
    }
}
