package o

/** A context element that sets and restores thread state around a coroutine: kotlinx.coroutines' own under this name. */
typealias ThreadContextHandler<S> = kotlinx.coroutines.ThreadContextElement<S>
