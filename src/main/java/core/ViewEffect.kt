package core

/** The one-shot effect type that a view model sends to its screen: [shared.ViewSideEffect] under this name. */
typealias ViewEffect = shared.ViewSideEffect
