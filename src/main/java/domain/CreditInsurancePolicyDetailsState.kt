package domain

import shared.ViewState

/** State of the credit insurance policy details screen: the policy that the navigation data named, the loading flag and its details. */
data class CreditInsurancePolicyDetailsState(
    val policyId: DataState<String?> = DataState(null),
    val isLoading: DataState<Boolean> = DataState(true),
    val policyDetails: DataState<Any?> = DataState(null),
) : ViewState
