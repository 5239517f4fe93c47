package common

/** The toolbar color types that the code names. */
sealed interface ToolbarColor {
    object Default : ToolbarColor
}
