package domain

import shared.ViewState

/**
 * State of the update user info screen: whether it was opened from the data validation step and whether the
 * workflow is to be finished, as the previous screen handed them over.
 */
data class UpdateUserInfoState(
    val navigateFromDataValidation: StateValue<Boolean> = StateValue(false),
    val finishWorkflow: StateValue<Boolean> = StateValue(false),
) : ViewState
