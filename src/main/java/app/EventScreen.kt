package app

/**
 * The base of the screens that send their user's events to the view model, under the name that some screens
 * give it: the same base as [BaseComposeScreen] (their hidden calls use the same member keys).
 */
typealias EventScreen<Model, Event, Effect, Navigation> = BaseComposeScreen<Model, Event, Effect, Navigation>
