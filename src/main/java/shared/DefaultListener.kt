package shared

/** The listener that the application registers with [ListenerRegistry] at start-up. */
class DefaultListener
