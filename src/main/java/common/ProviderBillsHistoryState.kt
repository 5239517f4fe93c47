package common

import shared.ViewState

/** State of the provider bills history screen. */
class ProviderBillsHistoryState : ViewState
