package shared

/** State of the theme selection: the theme picked. */
data class ThemeSelectionState(val selectedTheme: FieldState<Any?> = FieldState()) : ViewState
