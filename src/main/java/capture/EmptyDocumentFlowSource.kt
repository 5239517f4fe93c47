/*
 * Feeds ErrorTypeDocument values from the injected source's documentFlow into a FlowSource,
 * passing each one through unchanged.
 */
package capture

import kotlin.collections.emptyList
import kotlinx.coroutines.flow.Flow

class EmptyDocumentFlowSource @Injected constructor(
    private val source: JournalingSecureRandom
) : FlowSource<ErrorTypeDocument>() {

    override fun transform(document: ErrorTypeDocument): ErrorTypeDocument {
        return document
    }

    override fun observe(): Flow<Resource<ErrorTypeDocument>> {
        return source.documentFlow()
    }

    override fun initialValue(): ErrorTypeDocument {
        // This is the value before the flow emits: every text field is an empty string and the
        // list is empty.
        return ErrorTypeDocument("", "", emptyList(), "", "")
    }
}
