/*
 * Runnable that captures a FaceOnDocumentDetectorGoogleSupplier2 and a long. When run on whatever
 * thread executes it, it passes that long unchanged to the target's IconCompatParcelizer.
 */
package o;

final class FaceDetectorGooglegetFaceDetectionObservable2 implements Runnable {

    final FaceOnDocumentDetectorGoogleSupplier2 target;
    final long value;

    @Override
    public final void run() {
        target.IconCompatParcelizer(
                this.value
        );
    }

    FaceDetectorGooglegetFaceDetectionObservable2(
            final FaceOnDocumentDetectorGoogleSupplier2 target,
            final long value
    ) {
        this.target = target;
        this.value = value;
    }

}
