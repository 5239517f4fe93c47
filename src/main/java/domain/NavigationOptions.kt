package domain

/** The navigation options that the view model and its screen pass between them. */
sealed class NavigationOptions {
    object Builder : NavigationOptions()
}
