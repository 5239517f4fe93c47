package common

/** The main screen widgets types that the code names. */
interface MainScreenWidgets {
    sealed interface WidgetType {
        object ALL : WidgetType
    }
}
