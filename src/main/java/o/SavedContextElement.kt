package o

import kotlinx.coroutines.ThreadContextElement

/** A coroutine context element that saves and restores thread state: the coroutines library's own [ThreadContextElement]. */
typealias SavedContextElement<S> = ThreadContextElement<S>
