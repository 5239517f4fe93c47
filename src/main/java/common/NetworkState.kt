package common

import shared.ViewState

/** State of the network screen. */
class NetworkState : ViewState
