package common

/** The screen destination types that the code names. */
interface ScreenDestination {
    interface Provider
    data class Root(val value: Any?)
}
