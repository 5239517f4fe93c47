package domain

import shared.ViewState

/**
 * State of the travel insurance policy details screen: the flags and the policy id that the navigation data named,
 * the loading flag, the loaded details and which documents the screen offers.
 */
data class TravelInsurancePolicyDetailsState(
    val shouldDisplayPolicyWillExpireSoonFlag: DataState<Boolean> = DataState(false),
    val hasUnfinishedPolicy: DataState<Boolean> = DataState(false),
    val accessSSEDocumentResult: DataState<String?> = DataState(null),
    val isLoading: DataState<Boolean> = DataState(false),
    val policyDetails: DataState<PolicyOption?> = DataState(null),
    val accessSSEIsAvailable: DataState<Boolean> = DataState(false),
    val accessDrivingLicenceIsAvailable: DataState<Boolean> = DataState(false),
) : ViewState
