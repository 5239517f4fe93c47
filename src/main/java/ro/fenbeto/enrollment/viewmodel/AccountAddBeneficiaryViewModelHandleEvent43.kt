/*
 * Returns true only when invoke() is false, the DataState holds a value and the DataState.dispatch
 * check on it yields false. Any other combination gives false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.DataState
import common.IbanDetails
import kotlin.jvm.internal.Lambda

internal object AccountAddBeneficiaryViewModelHandleEvent43 : Lambda<Boolean>(1), Function1<DataState<IbanDetails>, Boolean> {

    override fun invoke(available: DataState<IbanDetails>): Boolean {
        return if (available.invoke() || !DataState.hasValue(available) || DataState.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean) false else true
    }
}
