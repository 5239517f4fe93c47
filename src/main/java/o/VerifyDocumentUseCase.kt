/*
 * Verifies a document by passing the params' request, detection type and settings to the
 * repository and returning its result stream unchanged.
 */
package o

class VerifyDocumentUseCase(
    private val verifyDocumentRepository: VerifyDocumentRepository
) : UseCase<VerifyDocumentParams, List<DocumentVerificationResult>>() {

    override fun buildStream(): ResultStream<List<DocumentVerificationResult>> {
        return verifyDocumentRepository.verify(
            params().request(),
            params().detectionType(),
            params().settings()
        )
    }
}
