package o

/** A form screen: its callbacks hand their events to its handler. */
interface FormScreen {

    /** Takes the screen's events. */
    fun eventHandler(): (FormContract.Event) -> Unit
}
