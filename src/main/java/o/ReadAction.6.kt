package o

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class ReadAction(
    private val owner: ScreenController
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        perform();
    }

    // Starts the read coroutine when the check passes, otherwise reports failure.
    fun perform() {
        if ((ReadGate.dispatch(arrayOf<Any?>(owner), -1157186570, 1157186579,
                System.identityHashCode(owner)) as AccessResult as AccessState).getSynchronousResult()) {
            ReadScope.launch(
                ReadGate.dispatch(arrayOf<Any?>(owner), 1640351052, -1640351047,
                    System.identityHashCode(owner)) as CoroutineScope,
                null,
                null,
                ReadCoroutine(owner, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                3
            )

            owner.onAction().invoke(ScreenEvent.ReadState.Started)
            owner
                .onAction()
                .invoke(ScreenEvent.ReadState.Done)
        } else {
            owner.onAction()
                .invoke(ScreenEvent.ReadState.Failed)
        }
    }
}
