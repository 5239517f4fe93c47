/*
 * Republishes a failed capture step to its source as a new step carrying only that step's state
 * and mode, first asking the cache holder to load in DISK mode when the source can revert results.
 */
package o

internal class FetchFromServerAction<DatabaseResultType>(
    private val source: SingleSource<*, DatabaseResultType>, private val step: CaptureStep<DatabaseResultType>, private val query: String?
) : () -> Unit {

    override fun invoke() {
        if (source.revertResult != null) {
            source.cacheHolder.load(CacheMode.DISK, true)
        }
        source.publish(
            CaptureStep(state = step.state, mode = step.mode),
            query
        )
    }
}
