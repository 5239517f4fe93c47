package o

/** The card limits screen: its callbacks hand their events to its handler. */
interface MireLixScreen {

    /** Takes the screen's events. */
    fun eventHandler(): (MireLixUi.Event) -> Unit
}
