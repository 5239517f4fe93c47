/*
 * Reduces a DataState<Boolean> to a plain Boolean. It gives false while invoke() reports true,
 * otherwise the stored value if one exists, and false when there is none.
 */
package ro.fenbeto.enrollment.viewmodel

import common.DataState
import kotlin.jvm.internal.Lambda

internal object AccountAddBeneficiaryViewModelHandleEvent4 : Lambda<Boolean>(1), Function1<DataState<Boolean>, Boolean> {

    override fun invoke(available: DataState<Boolean>): Boolean {
        val booleanValue: Boolean
        if (available.invoke()) {
            booleanValue = false
        } else {
            booleanValue = if (DataState.hasValue(available)) available.write() else false
        }
        return booleanValue
    }
}
