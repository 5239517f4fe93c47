/*
 * Produces a DocumentInfo inside a DataStream by reading seven values from the injected provider,
 * one call each, and passing them on in a fixed order.
 */
package o

class DocumentInfoUseCase @InjectConstructor constructor(
    private val provider: DocumentInfoProvider
) : StreamUseCase<DocumentInfo>() {

    override fun execute(): DataStream<DocumentInfo> =
        DataStream { build() }

    private fun build(): DocumentInfo {
        val documentType = provider.documentType()
        val subType = provider.subType()
        val country = provider.country()
        val otherDetails = provider.otherDetails()
        val docIssuer = provider.docIssuer()
        val docDateOfIssue = provider.docDateOfIssue()
        val copyId = provider.copyId()

        // Arguments are positional, so their order must match the DocumentInfo constructor's
        // parameter order. Reordering the locals above changes nothing, but reordering these
        // arguments would.
        return DocumentInfo(
            documentType,
            subType,
            country,
            otherDetails,
            docIssuer,
            docDateOfIssue,
            copyId
        )
    }
}
