package core

/** The first screen of the onboarding. */
object InitialRoute : NavRoute("initial")
