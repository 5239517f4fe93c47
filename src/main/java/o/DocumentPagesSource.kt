/*
 * Fetches a document's pages through the API client and maps each result to ExtractedDocumentInfo,
 * tagged with the same document id.
 */
package o

import domain.ParamsUseCase

class DocumentPagesSource @InjectedConstructor constructor(private val client: DocumentPagesApi) : ParamsUseCase<DocumentPagesParams, ExtractedDocumentInfo>() {

    override fun buildStream(): ResultStream<ExtractedDocumentInfo> = client.fetchPages(params.documentId)
        .map { ExtractedInfoMapper.toExtractedInfo(it, params.documentId) }
}
