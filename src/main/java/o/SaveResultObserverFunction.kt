/*
 * Forwards every cache step to the observer. When a complete CACHED step arrives and the source
 * has a server loader, it then calls onDone unless the source's predicate rejects the cached
 * value.
 */
package o

internal class SaveResultObserverFunction<DatabaseResultType>(
    private val observer: (CaptureStep<DatabaseResultType>) -> Unit,
    private val source: SingleSource<*, DatabaseResultType>,
    private val onDone: (() -> Unit)
) : (CaptureStep<DatabaseResultType>?) -> Unit {


    override fun invoke(step: CaptureStep<DatabaseResultType>?) {
        observer(step!!)


        if (
            source.loadFromServer != null &&
            step.mode == CacheMode.CACHED &&
            step.isComplete()
        ) {
            // A missing predicate means a complete cached read always triggers the server fetch.
            if (source.shouldLoadFromServer == null ||
                source.shouldLoadFromServer.invoke(step.value)
            ) {
                onDone()
            }
        }
    }
}
