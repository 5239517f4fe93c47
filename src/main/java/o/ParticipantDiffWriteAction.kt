/*
 * Supplies a click action that fetches a handler for the differ through CallDispatcher.dispatch
 * and invokes it with the navigation section action event.
 */
package o

import domain.CallDispatcher
import kotlin.jvm.internal.Lambda

internal class ParticipantDiffWriteAction internal constructor(
    internal val differ: ParticipantDiffer
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        perform()
    }

    /**
     * The dispatch result is cast to Function1 and gets the single shared event instance.
     */
    fun perform() {
        val owner = differ
        @Suppress("UNCHECKED_CAST")
        (CallDispatcher.dispatch(arrayOf<Any?>(owner), 1598841046, -1598841035,
            System.identityHashCode(owner)) as Function1<Any?, Any?>)
            .invoke(ParticipantEvent.Navigation.Section.Action.instance)
    }
}
