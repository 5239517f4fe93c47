/*
 * Adapts a SuspendObserver to the kotlinx FlowCollector interface: emit hands each value and its
 * continuation to the observer's onEmit and passes any suspension straight through to the flow.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ObserversFlowCollector<T> implements FlowCollector<T> {
    private final SuspendObserver<T> delegate;

    public ObserversFlowCollector(SuspendObserver<? super T> delegate) {
        // The unchecked cast lets an observer of a supertype of T receive T values.
        this.delegate = (SuspendObserver<T>) delegate;
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> completion) {
        Object outcome = this.delegate.onEmit(value, completion);
        // The COROUTINE_SUSPENDED marker must be returned unchanged so the flow resumes later. Any
        // other result means onEmit finished and is reported as Unit.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? outcome
                : Unit.INSTANCE;
    }
}
