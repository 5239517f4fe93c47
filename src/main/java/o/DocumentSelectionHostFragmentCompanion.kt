/*
 * Adapts feedback data for the MRZData base through three overrides, each casting its argument to
 * one fixed type and throwing ClassCastException otherwise. transform turns a FeedbackResponse
 * into a FeedbackResult keyed by entry name. read passes a selection result's query to the
 * injected StepDataSource and returns its flow. write returns a result built without entries.
 */
package o

import shared.StepResult

import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class DocumentSelectionHostFragmentCompanion @InjectConstructor constructor(
    private val terms: StepDataSource
) : MRZData() {
    override fun transform(o: Any?): Any {
        return toResult(o as FeedbackResponse)
    }

    override fun read(o: Any?): Flow<*> {
        return load(o as DocumentSelectionHostFragmentDocumentSelectionResult)
    }

    override fun write(): Any {
        return emptyResult()
    }

    protected fun toResult(
        model: FeedbackResponse
    ): FeedbackResult {
        // Keys come from each entry's write().name; entries sharing a name overwrite, so the last
        // one iterated wins. HashMap keeps no order.
        val map: MutableMap<String, FeedbackEntry> = HashMap()
        val its = model.entries().iterator()
        while (its.hasNext()) {
            val feedback = its.next()
            map.put(
                feedback.write().name,
                FeedbackEntry(
                    feedback.write(),
                    FeedbackEntry.dispatch(
                        arrayOf<Any?>(feedback),
                        -1700277148,
                        1700277148,
                        System.identityHashCode(feedback)
                    ) as Long,
                    feedback.details(),
                    feedback.read()
                )
            )
        }
        return FeedbackResult(map)
    }

    protected fun load(
        result: DocumentSelectionHostFragmentDocumentSelectionResult
    ): Flow<StepResult<FeedbackResponse>> {
        // The flow from terms is returned unchanged, without mapping or error handling.
        return terms.read(result.query())
    }

    protected fun emptyResult(): FeedbackResult {
        // Uses the byte-argument constructor with 0 instead of a map.
        return FeedbackResult(0.toByte())
    }
}
