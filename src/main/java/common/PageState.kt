package common

import shared.ViewState

/** State of the page screen. */
class PageState : ViewState
