package o

/** A host of screens: its callback takes the events of their callbacks. */
interface EventHost {

    /** Takes the screens' events. */
    fun eventCallback(): (HostEvent) -> Unit
}
