package o

import core.ConstructorInjected
import kotlinx.coroutines.flow.Flow

/**
 * Returns the params' own submission data as a resource instead of loading it from another source.
 */
class KeccakDigest @ConstructorInjected constructor() :
    MRZData<SubmissionParams, SubmissionData, SubmissionResult>() {
    override fun write(): SubmissionResult =
        SubmissionResult()

    // Picks the entries whose id matches the requested one; a missing view model falls back to an empty one
    override fun mapResult(start: SubmissionData): SubmissionResult {
        val retrySubmission =
            start.submissions().firstOrNull { it.read() == params().write() }
                ?: PoaDocumentSubmissionViewModel()
        // Unlike the submission, the document stays null when the list is null or no entry has the
        // requested id.
        val poaDocument = start.read()?.firstOrNull { it.id() == params().write() }
        return SubmissionResult(poaDocument, retrySubmission)
    }

    override fun read(read: SubmissionParams): Flow<Resource<SubmissionData>> =
        ResultFlows.read(Resource(read.submissionData()))
}
