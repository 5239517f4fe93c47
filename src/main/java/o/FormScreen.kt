package o

/** A form screen: its callbacks hand their events to its handler. */
interface FormScreen {

    /** Takes the screen's events. */
    fun eventHandler(): (FormContract.Event) -> Unit

    companion object {
        /** Asks [screen] to load its data again. */
        @JvmStatic
        fun refresh(screen: FormScreen) {
            screen.eventHandler().invoke(FormContract.Event.Reload)
        }
    }
}
