package domain

/** The info screen route that the view model and its screen pass between them. */
sealed class InfoScreenRoute {
    object Companion : InfoScreenRoute()
}
