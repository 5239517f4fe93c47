/*
 * Provides one shared publisher whose write hands the observer straight to
 * showDocumentOverlay.write, and whose call returns null.
 */
package o;

public final class EmptyPublisher extends inflateOverlayView<Object> implements applyValidations<Object> {

    public static final EmptyPublisher INSTANCE = new EmptyPublisher();

    @Override
    public void write(isFolded<? super Object> observer) {
        showDocumentOverlay.write(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
