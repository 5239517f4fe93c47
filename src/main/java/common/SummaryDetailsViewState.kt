package common

import shared.ViewState

/** State of the summary details view screen. */
class SummaryDetailsViewState : ViewState
