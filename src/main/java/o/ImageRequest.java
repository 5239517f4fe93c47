/*
 * Bundles a detector, a timestamp, a callback and an input image so that one detection can be run
 * later through execute.
 */
package o;

import com.google.mlkit.vision.common.InputImage;

public final class ImageRequest {
    public final ImageDetector detector;
    public final long timestamp;
    public final r8lambdaUHmFJuJW3EJusoXlubvQTscdMY callback;
    public final InputImage image;

    public ImageRequest(ImageDetector imageDetector, long j, r8lambdaUHmFJuJW3EJusoXlubvQTscdMY callback, InputImage inputImage) {
        this.detector = imageDetector;
        this.timestamp = j;
        this.callback = callback;
        this.image = inputImage;
    }

    /**
     * Forwards the three stored values to the detector and returns the result it produces.
     */
    public final DetectionResult execute() {
        return this.detector.process(this.timestamp, this.callback, this.image);
    }
}
