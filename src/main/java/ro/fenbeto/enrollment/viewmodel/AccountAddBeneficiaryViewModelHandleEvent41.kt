/*
 * Sets the field at argument position 20 to DataState(true) and leaves the rest unchanged. The
 * mask 133169151 equals 134217727 minus 1048576, clearing only bit 20.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AddBeneficiaryState
import common.DataState
import kotlin.jvm.internal.Lambda

internal object AccountAddBeneficiaryViewModelHandleEvent41 : Lambda<AddBeneficiaryState>(1), Function1<AddBeneficiaryState, AddBeneficiaryState> {

    override fun invoke(old: AddBeneficiaryState): AddBeneficiaryState {
        return AddBeneficiaryState.copyDefault(old, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                DataState(true), null, null, null, null, null,
                null, 133169151)
    }
}
