package core

/** A listener that a [ListenerHolder] keeps. */
interface Listener
