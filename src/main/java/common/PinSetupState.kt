package common

import shared.ViewState

/** State of the pin setup screen. */
class PinSetupState : ViewState
