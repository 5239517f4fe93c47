/*
 * Runnable that, once the engine's ensureReady returns, passes the stored rotation and string to
 * the engine's update method.
 */
package o;

final class RectangleDetectorEmpty implements Runnable {
    final DetectionHost host;
    final FaceDetectionRectRotation rotation;
    final String text;

    @Override
    public final void run() {
        DetectionHost.getEngine(this.host).ensureReady();
        // run reads no other state, so running it again repeats exactly the same update.
        DetectionHost.getEngine(this.host).update(this.rotation, this.text);
    }

    RectangleDetectorEmpty(DetectionHost detectionHost, FaceDetectionRectRotation faceDetectionRectRotation, String str) {
        this.host = detectionHost;
        this.rotation = faceDetectionRectRotation;
        this.text = str;
    }
}
