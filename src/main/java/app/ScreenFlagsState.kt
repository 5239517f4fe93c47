/*
 * Holds two boolean flags and the current screen as state values for a UiState.
 */
package app

data class ScreenFlagsState(val flagOne: StateValue<Boolean>, val flagTwo: StateValue<Boolean>, val screenState: StateValue<Screen>): UiState {
/**
 * Both flags start false, and the screen starts at Screen.initial with takeSnapshot set.
 */
constructor(): this(flagOne = StateValue(false), flagTwo = StateValue(false), screenState = StateValue(Screen.initial, takeSnapshot = true))
}
