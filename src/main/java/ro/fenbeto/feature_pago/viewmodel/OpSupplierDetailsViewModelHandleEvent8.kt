package ro.fenbeto.feature_pago.viewmodel

import domain.StateValue
import kotlin.jvm.internal.Lambda

/**
 * Matches only when get(true) holds, isCurrent holds, and the dispatcher result is false.
 */
internal object OpSupplierDetailsViewModelHandleEvent8 : Lambda<Boolean>(1),
    Function1<StateValue<Boolean>, Boolean> {
    // The last condition goes through the value class's indirect dispatcher, which yields a Boolean.
    override fun invoke(it: StateValue<Boolean>): Boolean =
        it.get(true) && it.isCurrent &&
            !(StateValue.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
}
