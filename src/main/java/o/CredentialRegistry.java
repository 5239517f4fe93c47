/*
 * Holds two process-wide value slots and factories for lazily computed values. create and
 * createScoped build the same LockedLazyValue and differ only in the scope they pass, which is
 * null for create. errors() fills its slot on first use, so later calls get the same list.
 */
package o;

final class CredentialRegistry {
    private static final ValueSlot<RequestEntry> requests = new ValueSlot<>();
    private static final ValueSlot<ClearErrorList<ClearCredentialCustomException>> errorList = new ValueSlot<>();

    public static final <T> LazyValue<T> create(kotlin.jvm.functions.Function0<? extends T> function0) {
        return (LazyValue) new LockedLazyValue<>(function0, null);
    }

    public static final ClearErrorList<ClearCredentialCustomException> errors() {
        ValueSlot<ClearErrorList<ClearCredentialCustomException>> slot = errorList;
        ClearErrorList<ClearCredentialCustomException> list = slot.get();
        // On the first call the slot is empty, so an empty list is built and stored; every later
        // call returns that stored instance.
        if (list == null) {
            list = new ClearErrorList<>(new ClearCredentialCustomException[0]);
            slot.set(list);
        }
        return list;
    }

    public static final ValueSlot getRequests() {
        return requests;
    }

    public static final <T> LazyValue<T> createScoped(ValueScope<T> scope, kotlin.jvm.functions.Function0<? extends T> function0) {
        return (LazyValue) new LockedLazyValue<>(function0, scope);
    }
}
