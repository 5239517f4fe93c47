/*
 * A TransactionRange built on captureTracker.defaultInstance; the constructor argument goes
 * unused.
 */
package o;

public final class capturePresenter extends TransactionRange {
    capturePresenter(cameraUseCaseConfigProvider cameraUseCaseConfigProvider) {
        super(captureTracker.defaultInstance);
    }

    private capturePresenter() {
        super(null);
        throw null;
    }
}
