package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnClosedLaunch(
    private val closed: ClosedViewModel,
    private val ref: Ref.ObjectRef<MutableValue<Boolean>>
) : () -> Unit {
    override fun invoke() {
        // Coroutine scope of the view model, resolved through the member dispatcher
        (MemberDispatcher.dispatch(
            arrayOf<Any>(closed), 1640351052, -1640351047, System.identityHashCode(closed)
        ) as CoroutineScope).launch {
            ref.element.set(true)
        }
    }
}
