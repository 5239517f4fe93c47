package ro.fenbeto.feature_pin_setup.viewmodel

import app.InjectConstructor
import common.UiState
import ro.fenbeto.commons.components.ComposeViewModel
import shared.ViewEvent
import shared.ViewSideEffect

/**
 * View model of the forgot-PIN info screen, built by PinSetupForgotPinInfoViewModel_Factory (no dependencies).
 *
 * Its state is the [UiState] that o.PinSetupForgotPinInfoScreen names for this screen; no file names its events,
 * so they are the plain [ViewEvent] and [ViewSideEffect].
 */
class PinSetupForgotPinInfoViewModel @InjectConstructor constructor() :
    ComposeViewModel<UiState, ViewEvent, ViewSideEffect>() {

    override fun setInitialState(): UiState = UiState()
}
