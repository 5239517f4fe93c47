package common

/** The state type of a screen's view model: [shared.ViewState] under this name. */
typealias ViewState = shared.ViewState
