/*
 * Runnable that has the host resolve a rotation against a FrameRequest, then writes the result
 * back through the host.
 */
package o;

final class RectangleDetector implements Runnable {
    final DetectionHost host;
    final FaceDetectionRectRotation rotation;
    final FrameRequest response;

    @Override
    public final void run() {
        FaceDetectionRectRotation resolved = this.host.resolveRotation(this.rotation, this.response);
        // The write receives the resolved rotation, not the stored original, and it reuses the
        // same request.
        this.host.write(resolved, this.response);
    }

    RectangleDetector(DetectionHost detectionHost, FaceDetectionRectRotation faceDetectionRectRotation, FrameRequest frameRequest) {
        this.host = detectionHost;
        this.rotation = faceDetectionRectRotation;
        this.response = frameRequest;
    }
}
