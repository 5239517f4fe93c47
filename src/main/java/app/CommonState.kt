package app

import shared.AppTheme
import shared.ViewState

/** The state of the common view model: the theme the app shows. */
data class CommonState(
    val appTheme: Resource<AppTheme> = Resource(),
) : ViewState
