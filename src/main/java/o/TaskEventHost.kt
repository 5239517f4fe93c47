package o

/** The host of the task screen: its callbacks hand their events to [onEvent]. */
interface TaskEventHost {

    /** The handler of the screen's events. */
    val onEvent: (TaskContract.Event) -> Unit
}
