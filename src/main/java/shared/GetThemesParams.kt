package shared

/** The screens whose themes are asked for: the app's and the card's. */
data class GetThemesParams(val app: ThemeScreen, val card: ThemeScreen)
