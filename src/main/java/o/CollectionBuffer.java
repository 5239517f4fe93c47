/*
 * Collects every item a source emits into one collection, made fresh for each subscriber by
 * bufferSupplier. On completion it passes that whole collection downstream as a single item,
 * followed by completion. subscribeActual builds the collection, then subscribes
 * CollectionBufferObserver to the source. The observer adds each item, forwards disposal to its
 * upstream, and drops its collection reference on error or completion.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectionBuffer<T, U extends Collection<? super T>> extends onInvalidCertificateDetected<T, U> {

    final Callable<U> bufferSupplier;

    public CollectionBuffer(isInsideOval<T> source, Callable<U> bufferSupplier) {
        super(source);
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(onChallengesAvailable<? super U> observer) {
        U b;

        // If the supplier throws, or its result fails the non-null check, the failure goes to both
        // handlers below and the source is never subscribed.
        try {
            b = updateColors.requireNonNull(bufferSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            setLivenessOverlayMargin.write(e);
            showDocumentOverlay.error(e, observer);
            return;
        }

        source.subscribe(new CollectionBufferObserver<T, U>(observer, b));
    }

    static final class CollectionBufferObserver<T, U extends Collection<? super T>> implements onChallengesAvailable<T>, setCaptureFrameContentDescriptionAndTitle {

        final onChallengesAvailable<? super U> downstream;

        setCaptureFrameContentDescriptionAndTitle upstream;

        U buffer;

        CollectionBufferObserver(onChallengesAvailable<? super U> actual, U collection) {
            this.downstream = actual;
            this.buffer = collection;
        }

        @Override
        public void onSubscribe(setCaptureFrameContentDescriptionAndTitle d) {
            if (showFaceConfirmationFragment.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            buffer.add(t);
        }

        @Override
        public void onError(Throwable t) {
            buffer = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // For items 1, 2, 3 then completion, downstream sees one onNext with a collection
            // holding 1, 2, 3, then onComplete. An empty source yields the empty collection.
            U b = buffer;
            buffer = null;
            downstream.onNext(b);
            downstream.onComplete();
        }
    }
}
