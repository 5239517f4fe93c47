/*
 * Handles a picked name by finding the first item with that name in the view model's current state
 * and sending it as a Selected event. It then launches a coroutine that sets the shared Boolean
 * flag to false.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NameSelectionHandler(
    private val closed: ClosedViewModel,
    private val ref: Ref.ObjectRef<MutableValue<Boolean>>
) : (String) -> Unit {
    override fun invoke(name: String) {
        // State holder of the view model, resolved through the member dispatcher
        (MemberDispatcher.dispatch(
            arrayOf<Any>(closed), -1157186570, 1157186579, System.identityHashCode(closed)
        ) as StateSource as ClosedStateHolder).value.items.firstOrNull { it.name == name }?.let {
            closed.onItemSelected.invoke(ConfigEvent.Item.Selected(it))
        }
        (MemberDispatcher.dispatch(
            arrayOf<Any>(closed), 1640351052, -1640351047, System.identityHashCode(closed)
        ) as CoroutineScope).launch {
            ref.element.set(false)
        }
    }
}
