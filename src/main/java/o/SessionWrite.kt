package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Does nothing when [pages] is already initialized. Otherwise it collects the flow provided for
 * [readError] into [session]. The collector starts at [read] plus the number of pages and of all
 * their records.
 */
internal class SessionWrite(
    private val pages: ValueHolder<List<PageStore.Page>>,
    private val read: Ref.IntRef,
    private val readError: RecordSource,
    private val write: ValueHolder<Boolean>,
    private val activeRequests: ValueHolder<Boolean>,
    private val session: SQLiteSession): suspend (CoroutineScope) -> Unit {

    private suspend operator fun invoke() {
        if (this.pages.isInitialized()) return

        // Offset after the already counted pages and their records
        val readStart = this.read.element + this.pages.get().size + this.pages.get().sumBy { it.records().size }

        val nextBatch: Flow<*> = FlowFactory.fromProvider(LastRecordProvider(this.readError))

        nextBatch.collect(
            WriteRecordCollector(
                this.write,
                this.activeRequests,
                readStart,
                this.session
            )
        )
    }

    override suspend fun invoke(p1: CoroutineScope) {
        return write(p1)
    }
    suspend fun write(param1: CoroutineScope) = invoke()
}
