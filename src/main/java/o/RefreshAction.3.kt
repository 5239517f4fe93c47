package o

import random.common.SharedEvent

internal class RefreshAction(private val form: InputForm) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    public fun perform() {
        // The form's event callback is resolved through the call dispatcher.
        (CallDispatcher.dispatch(arrayOf<Any?>(form), 1598841046, -1598841035, System.identityHashCode(form)) as Function1<Any?, Unit>)
            .invoke(SharedEvent.Refresh)
    }
}
