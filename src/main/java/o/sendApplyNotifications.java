/*
 * Wraps one MutableSharedFlow of removeCurrent values and exposes it through withMutableSnapshot.
 * read() hands the flow out typed as a plain Flow. The suspending RemoteActionCompatParcelizer
 * emits into it. read(value) passes a value to the flow's IconCompatParcelizer and returns its
 * boolean without suspending.
 */
package o;

final class sendApplyNotifications implements withMutableSnapshot {
    /**
     * Buffer arguments (0, 16, DROP_OLDEST, 1) are passed to
     * SydeVioFragmentsetupObservers271.read as given.
     */
    private final kotlinx.coroutines.flow.MutableSharedFlow<removeCurrent> flow = SydeVioFragmentsetupObservers271.read(0, 16, SydeVioFragmentonViewCreated2.DROP_OLDEST, 1);

    public sendApplyNotifications() {
    }

    @Override
    public kotlinx.coroutines.flow.Flow read() {
        return (kotlinx.coroutines.flow.Flow) getFlow();
    }

    @Override
    public Object RemoteActionCompatParcelizer(removeCurrent value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object emit = getFlow().emit(value, continuation);
        // A result identical to
        // ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt() is handed
        // back unchanged; any other result from emit is replaced by Unit.
        if (emit == ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()) {
            return emit;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean read(removeCurrent value) {
        return getFlow().IconCompatParcelizer(value);
    }

    /**
     * All three interface methods reach the flow through this getter, so they share one instance
     * and one buffer.
     */
    public kotlinx.coroutines.flow.MutableSharedFlow<removeCurrent> getFlow() {
        return flow;
    }
}
