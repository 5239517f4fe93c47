package shared

/** The generic screen content, under the name that the screens of this package use. */
typealias ScreenContent<State, Event, Effect, Navigation> =
    ro.fenbeto.commons.components.ScreenContent<State, Event, Effect, Navigation>
