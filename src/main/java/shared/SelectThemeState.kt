package shared

import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

/** State of the screen whose view model uses [SelectThemeState]. */
data class SelectThemeState(
    val isLoading: Resource<Boolean> = Resource(false),
    val cardTheme: Resource<CardFrontState?> = Resource(),
    val appTheme: Resource<BtPayKidsAppThemeModel?> = Resource(),
    val cardThemes: Resource<List<ThemeItem>> = Resource(emptyList()),
    val appThemes: Resource<List<ThemeItem>> = Resource(emptyList()),
    val isSaveEnabled: Resource<Boolean> = Resource(false),
    val isSelected: Any? = null,
) : ViewState
