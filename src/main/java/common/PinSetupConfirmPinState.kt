package common

import shared.ViewState

/** State of the pin setup confirm pin screen. */
class PinSetupConfirmPinState : ViewState
