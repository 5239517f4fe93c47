package common

import shared.ViewState

/** State of the rotation screen. */
class RotationState : ViewState
