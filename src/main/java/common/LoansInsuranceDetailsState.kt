package common

import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanInsuranceModel
import shared.ViewState

/**
 * State of the loans insurance details screen: the loan and the insurance that the navigation data
 * carries, and whether one of them is missing.
 */
data class LoansInsuranceDetailsState(
    val isDataMissing: ResourceState<Boolean> = ResourceState(),
    val loan: ResourceState<LoanAccountModel> = ResourceState(),
    val insurance: ResourceState<LoanInsuranceModel> = ResourceState(),
) : ViewState {

    fun insuranceState(): ResourceState<LoanInsuranceModel> = insurance

    companion object {
        /**
         * The copy call that the compiled code makes for default arguments: each set bit of [defaults]
         * (1 isDataMissing, 2 loan, 4 insurance) keeps the field of [state] instead of the argument.
         */
        @JvmStatic
        fun copyWith(
            state: LoansInsuranceDetailsState,
            isDataMissing: ResourceState<Boolean>?,
            loan: ResourceState<LoanAccountModel>?,
            insurance: ResourceState<LoanInsuranceModel>?,
            defaults: Int,
        ): LoansInsuranceDetailsState = state.copy(
            isDataMissing = if (defaults and 1 != 0) state.isDataMissing else isDataMissing!!,
            loan = if (defaults and 2 != 0) state.loan else loan!!,
            insurance = if (defaults and 4 != 0) state.insurance else insurance!!,
        )

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
