/*
 * Pairs plain getters with one method taking a Kotlin Continuation, the Java shape of a suspend
 * function.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface isTooBottom {
    Double ActivityViewModelLazyKt();

    accesshideLoading IconCompatParcelizer();

    Boolean RemoteActionCompatParcelizer();

    /**
     * The nested helper below returns Unit.INSTANCE, a completed Unit result.
     */
    Object RemoteActionCompatParcelizer(Continuation<? super Unit> continuation);

    public static final class ActivityViewModelLazyKt {
        public static Object ActivityViewModelLazyKt() {
            return Unit.INSTANCE;
        }
    }
}
