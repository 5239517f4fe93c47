package core

/** Hands a periodic work request over to be run. */
interface PeriodicWorkHandler<R, O> {
    fun write(request: R): O
}
