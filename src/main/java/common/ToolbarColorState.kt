package common

import shared.ViewState

/** State of the toolbar color screen. */
class ToolbarColorState : ViewState
