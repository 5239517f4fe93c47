/*
 * Produces a stream of document states from the current document status. An EXPIRED status is
 * re-emitted each time the provider's state stream emits, while any other status is emitted once
 * and tagged as computed. A capture error becomes a single UNKNOWN status. Each status then maps
 * to a state whose expired flag also covers pending documents past a reflectively read expiry
 * time.
 */
package domain

import java.lang.reflect.Method
import java.util.Calendar

class SydeVioFlow @InjectConstructor constructor(
    private val statusSource: DocumentStatusSource,
    private val providerSource: StateProvider,
) : StreamProducer<DocumentState>() {

    override fun createStream(): Stream<DocumentState> =
        Stream.fromSupplier { statusSource.currentStatus() }
            .switchMap { status ->
                if (status == DocumentStatus.EXPIRED) providerSource.stateStream.map { status }
                else streamOf(status, DataSource.COMPUTED)
            }
            .switchError(mapper = ErrorMapper)
            .map(StateMapper)


    private object ErrorMapper : (CaptureError) -> Stream<DocumentStatus> {
        // Every capture error maps to UNKNOWN, whatever its content, so downstream receives a
        // status instead of the error.
        override fun invoke(error: CaptureError): Stream<DocumentStatus> = streamOf(DocumentStatus.UNKNOWN, DataSource.COMPUTED)
    }

    private object StateMapper : (DocumentStatus) -> DocumentState {
        override fun invoke(status: DocumentStatus): DocumentState {
            // A pending document counts as expired once its expiry time has passed.
            val expired = status == DocumentStatus.EXPIRED || (status == DocumentStatus.PENDING && readExpiryMillis() < Calendar.getInstance().timeInMillis)
            return DocumentState(status = status, expired = expired)
        }

        // Reads the expiry time through reflection, caching the looked-up methods.
        private fun readExpiryMillis(): Long {
            // The static field value, read with a null receiver, is the target for the first
            // cached method.
            val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            try {
                // Each Method is looked up once under a fixed key, and later calls reuse the
                // cached entry.
                var instanceGetter = ReflectionCache.methodCache[1846808193]
                if (instanceGetter == null) {
                    instanceGetter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methodCache[1846808193] = instanceGetter
                }
                val instance = (instanceGetter as Method).invoke(holder)
                var timeGetter = ReflectionCache.methodCache[1764458929]
                if (timeGetter == null) {
                    timeGetter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("setTextClassifier")
                    ReflectionCache.methodCache[1764458929] = timeGetter
                }
                return (timeGetter as Method).invoke(instance) as Long
            } catch (e: Throwable) {
                // Any throwable that has a cause is rethrown as that cause, so callers see the
                // invoked method's own exception rather than its reflective wrapper.
                throw e.cause ?: e
            }
        }
    }
}
