/*
 * Coroutine body that, when given an item, reports a Collected event and then calls the status
 * callback. The event carries the item's name and every current item name. create copies the
 * captured values into a new instance bound to the completion. collect and invoke run that copy's
 * invokeSuspend straight away. It never suspends and always returns Unit.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ReadAndNotifyCoroutine internal constructor(
    private val transferItem: TransferItem?,
    private val onModuleEvent: (ScreenEvent.ModuleEvents) -> Unit,
    private val items: ValueHolder<List<TransferItem>>,
    private val onStatus: StatusCallback<String, Boolean, String, FlowStatus, Unit>,
    continuation: Continuation<in ReadAndNotifyCoroutine>
) : CoroutineLambda(2, continuation as Continuation<Any?>), (CoroutineScope, Continuation<Unit>) -> Any? {

    fun collect(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as ReadAndNotifyCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReadAndNotifyCoroutine(
            this.transferItem,
            this.onModuleEvent,
            this.items,
            this.onStatus,
            completion as Continuation<in ReadAndNotifyCoroutine>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return collect(p1, p2)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val transferItem = this.transferItem
        // With a null item nothing is reported, and the coroutine simply completes.
        if (transferItem != null) {
            val moduleName = transferItem.name()
            // Reads the holder's value when the coroutine runs and keeps list order. The given
            // item is not removed from this list.
            val names = this.items.getValue().map { it.name() }
            this.onModuleEvent(ScreenEvent.ModuleEvents.Collected(moduleName, names))
            // Here a null name becomes empty, while the Collected event above passes the name
            // through unchanged.
            val str = transferItem.name() ?: ""
            // Indirect lookup of a second string for this item; empty when absent
            val secondary = TransferItem.dispatch(
                arrayOf<Any?>(transferItem),
                351577842,
                -351577842,
                System.identityHashCode(transferItem)
            ) as String?
            val status = transferItem.status() ?: FlowStatus.ACTIVE
            // The boolean argument is always true on this path, and a null secondary string is
            // sent as empty.
            this.onStatus.invoke(str, true, secondary ?: "", status)
        }
        return Unit
    }
}
