package app

/** The content of a screen that draws its view model's state, under the name that some screens give it. */
typealias ScreenRenderer<State, Event, Effect, Navigation> =
    ro.fenbeto.commons.components.ScreenContent<State, Event, Effect, Navigation>
