/*
 * Adapts MRZData's untyped hooks to typed flows: read casts its argument to processTable and asks
 * certificate for a flow of removeStep results, write supplies an empty-text initial state, and
 * IconCompatParcelizer hands a state back unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

class CAST5Engine @CapturePresenterstartLivenessProcessing2 constructor(
    private val certificate: CertificateSource
) : MRZData() {

    protected fun emptyState(): PoaHostFragmentPoaResultOnDocumentSubmittedResultCreator {
        return PoaHostFragmentPoaResultOnDocumentSubmittedResultCreator("")
    }

    override fun IconCompatParcelizer(o1: Any?): Any? {
        // An argument of another type makes the cast throw ClassCastException instead of returning
        // null.
        val state = o1 as PoaHostFragmentPoaResultOnDocumentSubmittedResultCreator
        return identity(state)
    }

    override fun read(o1: Any?): Flow<*> {
        val table = o1 as processTable
        return writeFlow(table)
    }

    override fun write(): Any? = emptyState()

    protected fun writeFlow(
        table: processTable
    ): Flow<removeStep<PoaHostFragmentPoaResultOnDocumentSubmittedResultCreator>> {
        return certificate.write(table.RemoteActionCompatParcelizer())
    }

    protected fun identity(
        state: PoaHostFragmentPoaResultOnDocumentSubmittedResultCreator
    ): PoaHostFragmentPoaResultOnDocumentSubmittedResultCreator {
        return state
    }
}
