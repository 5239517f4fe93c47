package shared

/** The one-shot effect type that a view model sends to its screen ([ro.fenbeto.commons.components.ComposeViewModel]). */
interface ViewSideEffect
