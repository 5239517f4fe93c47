/*
 * Stops the given work when invoked, for use as a shared callback.
 */
package o

internal object StopWorkAction : Function1<StoppableWork, Unit> {
    override fun invoke(work: StoppableWork) {
        work.stop()
    }
}
