/*
 * Adapts a RemoteCall into the reactive type chosen by its constructor flags. convert builds the
 * result in fixed stages. First, async picks an AsyncCallStream or a synchronous
 * DelayTimerSubscriber. Second, the emitted value may be wrapped in a result or reduced to the
 * body. Third, an optional scheduler is applied. Last, the stream is converted to one output
 * shape.
 */
package o;

import java.lang.reflect.Type;

final class DelayedRetryObservable<R> implements CallConverter<R, Object> {
    private final Type type;
    private final TaskScheduler scheduler;
    private final boolean async;
    private final boolean wrapInResult;
    private final boolean unwrapBody;
    private final boolean backpressured;
    private final boolean single;
    private final boolean maybe;
    private final boolean completable;

    DelayedRetryObservable(Type responseType, TaskScheduler scheduler, boolean async, boolean wrapInResult, boolean unwrapBody, boolean backpressured, boolean single, boolean maybe, boolean completable) {
        this.type = responseType;
        this.scheduler = scheduler;
        this.async = async;
        this.wrapInResult = wrapInResult;
        this.unwrapBody = unwrapBody;
        this.backpressured = backpressured;
        this.single = single;
        this.maybe = maybe;
        this.completable = completable;
    }

    @Override
    public Type resultType() {
        return this.type;
    }

    @Override
    public Object convert(RemoteCall<R> call) {
        EventStream observable;
        if (this.async) {
            observable = new AsyncCallStream<>(call);
        } else {
            observable = new DelayTimerSubscriber<>(call);
        }
        // wrapInResult wins over unwrapBody; when both are false the stream emits the raw
        // responses.
        if (this.wrapInResult) {
            observable = new ResultStream<>(observable);
        } else if (this.unwrapBody) {
            observable = new BodyStream<>(observable);
        }
        // The scheduler is applied before the shape conversions below, so every output form runs
        // its work on it.
        TaskScheduler scheduler = this.scheduler;
        if (scheduler != null) {
            observable = observable.runOn(scheduler);
        }
        // Only the first true flag among backpressured, single, maybe and completable decides the
        // output; with none set, the stream goes through StreamHooks.applyHook.
        if (this.backpressured) {
            return observable.withBackpressure(BackpressureMode.MISSING);
        }
        if (this.single) {
            return observable.asSingle();
        }
        if (this.maybe) {
            return observable.asMaybe();
        }
        if (this.completable) {
            return observable.asCompletable();
        }
        return StreamHooks.applyHook(observable);
    }
}
