package o

/** The host of the security screens: takes the events of their callbacks. */
interface SecurityHost {

    fun eventHandler(event: AuthEvents)
}
