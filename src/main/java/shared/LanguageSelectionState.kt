package shared

/** State of the screen whose view model uses [LanguageSelectionState]. */
data class LanguageSelectionState(
    val language: Resource<Any?> = Resource(),
) : ViewState
