/*
 * Filters a stream so each value from the source reaches the downstream observer only when the
 * predicate accepts it. write wraps the observer in a FilterSubscriber and hands that to the
 * source's read, so subscription starts there. The subscriber stores the upstream handle, gives
 * itself to the downstream as the handle, and forwards errors. A predicate that throws cancels
 * upstream and ends the stream with that error.
 */
package o;

/**
 * 过滤发射的元素，由{@link #predicate} 决定是否往下游传递
 * 对元素进行过滤操作
 */
public final class FilterObservable<T> extends inflateOverlayView<T> {

    final onStartLiveness<T> source;
    final shouldShowPassportOverlay<? super T> predicate;

    public FilterObservable(onStartLiveness<T> source, final shouldShowPassportOverlay<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void write(isFolded<? super T> observer) {
        source.read(new FilterSubscriber<T>(observer, predicate));
    }

    static final class FilterSubscriber<T> implements ConditionalObserver<T>, setCaptureFrameContentDescriptionAndTitle {

        final isFolded<? super T> downstream;

        final shouldShowPassportOverlay<? super T> predicate;

        setCaptureFrameContentDescriptionAndTitle upstream;

        FilterSubscriber(isFolded<? super T> actual, shouldShowPassportOverlay<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(setCaptureFrameContentDescriptionAndTitle d) {
            // The handle is stored and the downstream notified only when
            // showFaceConfirmationFragment.ActivityViewModelLazyKt accepts the current and new
            // handles.
            if (showFaceConfirmationFragment.ActivityViewModelLazyKt(this.upstream, d)) {
                this.upstream = d;

                // Passes this subscriber rather than the raw upstream, so downstream cancellation
                // and read() go through the methods below.
                downstream.read(this);
            }
        }

        @Override
        public void onNext(T value) {
            boolean isFiltered;
            try {
                isFiltered = predicate.read(value);
            } catch (Throwable e) {
                // A throwing predicate ends the stream: the error goes to
                // setLivenessOverlayMargin.write, upstream is cancelled, then downstream receives
                // the error; the value is not emitted.
                setLivenessOverlayMargin.write(e);
                this.upstream.IconCompatParcelizer();
                this.downstream.RemoteActionCompatParcelizer(e);
                return;
            }
            if (isFiltered) {
                this.downstream.read(value);
            } else {
                // Rejected values are dropped; the stream stays open for later values.
            }
        }

        @Override
        public void onError(Throwable t) {
            downstream.RemoteActionCompatParcelizer(t);
        }

        @Override
        public void IconCompatParcelizer() {
            setCaptureFrameContentDescriptionAndTitle d = this.upstream;
            // The field is set to DISPOSED before the saved handle is cancelled, so later calls
            // see the disposed marker.
            this.upstream = showFaceConfirmationFragment.DISPOSED;
            d.IconCompatParcelizer();
        }

        @Override
        public boolean read() {
            // Delegates to the current upstream handle.
            return upstream.read();
        }
    }
}
