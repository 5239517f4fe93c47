package o;

public final class SingleOnErrorResume<T> extends io.reactivex.rxjava3.core.Single<T> {
    final io.reactivex.rxjava3.core.SingleSource<T> source;
    final injectDispatchersProvider<? super Throwable> onError;

    public SingleOnErrorResume(io.reactivex.rxjava3.core.SingleSource<T> source2, injectDispatchersProvider<? super Throwable> onError2) {
        this.source = source2;
        this.onError = onError2;
    }

    @Override
    public void read(CaptureActivityuploadDocument1croppedJpegData1<? super T> observer) {
        this.source.ActivityViewModelLazyKt(new OnErrorObserver(observer));
    }

    final class OnErrorObserver implements CaptureActivityuploadDocument1croppedJpegData1<T> {
        private final CaptureActivityuploadDocument1croppedJpegData1<? super T> downstream;

        OnErrorObserver(CaptureActivityuploadDocument1croppedJpegData1<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void read(io.reactivex.rxjava3.disposables.Disposable d) {
            this.downstream.read(d);
        }

        @Override
        public void IconCompatParcelizer(T t) {
            this.downstream.IconCompatParcelizer(t);
        }

        /**
         * The error always goes downstream, so the callback can observe it but never swallow it.
         */
        @Override
        public void write(Throwable throwable) {
            try {
                SingleOnErrorResume.this.onError.accept(throwable);
            } catch (Throwable ex) {
                // If the callback throws, both throwables reach downstream as one
                // CompositeException, the original first.
                CaptureActivityuserExitFlowMenuProvider21.IconCompatParcelizer(ex);
                throwable = new io.reactivex.rxjava3.exceptions.CompositeException(throwable, ex);
            }
            this.downstream.write(throwable);
        }
    }
}
