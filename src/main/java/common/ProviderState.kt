package common

import shared.ViewState

/** State of the provider screen. */
class ProviderState : ViewState
