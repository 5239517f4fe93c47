package o

/** What the host screen reports to its navigation callback. */
sealed class NavEvent {
    /** Go up one level. */
    object NavigateUp : NavEvent()

    /** The back button was pressed. */
    object BackPressed : NavEvent()

    /** A dialog was asked for. */
    object DialogRequested : NavEvent()

    /** The context became available. */
    object ContextAvailable : NavEvent()

    /** A result was parsed. */
    object ParseResult : NavEvent()

    /** The instance is to be retained. */
    object RetainInstance : NavEvent()

    /** The system asked to trim memory. */
    object TrimMemory : NavEvent()
}
