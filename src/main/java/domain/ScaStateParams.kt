package domain

/** The sca state that the view models hand to the set sca state use case. */
typealias ScaStateParams = core.ScaState
