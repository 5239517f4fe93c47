package ro.fenbeto.commons.model

import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope
import ro.fenbeto.commons.ui.composables.AccountBundle
import shared.FieldState
import shared.ViewState

/** The state of the confirmation-with-success screen: the confirmed operation and what the screen shows with it. */
data class ConfirmationWithSuccessUiState(
    val confirmation: FieldState<PickConfirmationWithSuccessScope?> = FieldState(data = null),
    val drawableId: FieldState<String?> = FieldState(data = null),
    val rdPendingT: FieldState<String?> = FieldState(data = null),
    val isBappOnboarding: FieldState<Boolean> = FieldState(value = false),
    val accountBundle: FieldState<AccountBundle?> = FieldState(data = null),
) : ViewState
