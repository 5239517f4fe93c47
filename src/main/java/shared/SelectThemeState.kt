package shared

/** State of the screen whose view model uses [SelectThemeState]. */
data class SelectThemeState(
    val isLoading: Resource<Boolean> = Resource(false),
    val cardTheme: Resource<Any?> = Resource(),
    val appTheme: Resource<Any?> = Resource(),
    val cardThemes: Resource<Any?> = Resource(),
    val appThemes: Resource<Any?> = Resource(),
    val isSaveEnabled: Resource<Any?> = Resource(),
    val isSelected: Any? = null,
) : ViewState
