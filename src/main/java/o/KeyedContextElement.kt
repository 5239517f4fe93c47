package o

/** A coroutine-context element keyed by its companion: the standard library's base under this name. */
typealias KeyedContextElement = kotlin.coroutines.AbstractCoroutineContextElement
