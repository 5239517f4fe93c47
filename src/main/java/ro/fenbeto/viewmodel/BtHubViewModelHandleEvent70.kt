package ro.fenbeto.viewmodel

import core.Resource

internal object BtHubViewModelHandleEvent70 :
    (Resource<Boolean>) -> Boolean {
    override fun invoke(value: Resource<Boolean>): Boolean {
        // A consumed value returns false without reaching the dispatch below.
        if (value.consumed) return false
        // The second check is resolved through an indirect static dispatch.
        return !(
            Resource.dispatch(
                arrayOf<Any>(value),
                324526967,
                -324526966,
                System.identityHashCode(value),
            ) as Boolean
        )
    }
}
