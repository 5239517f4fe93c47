package common

import shared.ViewState

/** State of the mire lix screen. */
class MireLixState : ViewState
