package ro.fenbeto.viewmodel

import domain.StateData

internal object BtHubViewModelHandleEvent28 : Function1<StateData<String>, Boolean> {
    override fun invoke(it: StateData<String>): Boolean {
        // The second flag is resolved through the state's dispatch table
        return !it.isHandled && !(StateData.dispatch(arrayOf<Any?>(it), 324526967, -324526966,
                System.identityHashCode(it)) as Boolean)
    }
}
