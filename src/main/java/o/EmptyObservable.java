package o;

/**
 * Shared singleton: the private constructor keeps INSTANCE as the only instance, and get() always
 * yields null.
 */
public final class EmptyObservable extends io.reactivex.rxjava3.core.Observable<Object> implements accessedgeDetectionTimeoutNotStarted<Object> {
    public static final io.reactivex.rxjava3.core.Observable<Object> INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(CaptureActivitystartVideoRecording1<? super Object> observer) {
        CapturePresenter.ActivityViewModelLazyKt(observer);
    }

    @Override
    public Object get() {
        return null;
    }

    private EmptyObservable() {
    }
}
