package ro.fenbeto.enrollment.viewmodel

import common.AccountAddBeneficiaryState as ViewState
import common.Wrapped

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class AccountAddBeneficiaryViewModelOnResume3Part1(
    private val accountCarrierModel: AccountTransferMoneyCarrierModel,
    private val it: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(old: ViewState): ViewState {
        // Each field is copied with its own value, so carrierModel holds the same data as
        // accountCarrierModel; isLoading takes the given flag.
        return old.copy(
            carrierModel = Wrapped(
                accountCarrierModel.copy(
                    currentAccountEnrolled = accountCarrierModel.currentAccountEnrolled,
                    recurrence = accountCarrierModel.recurrence,
                    selectedDayOfWeek = accountCarrierModel.selectedDayOfWeek,
                    selectedDayOfMonth = accountCarrierModel.selectedDayOfMonth,
                    isBiMonthSelected = accountCarrierModel.isBiMonthSelected,
                )
            ),
            isLoading = it,
        )
    }
}
