/*
 * Fetches a document from the repository and maps each response to a DocumentState, with
 * DocumentState(false) as the default.
 */
package app

import kotlinx.coroutines.flow.Flow

public class DocumentUseCase @Injectable constructor(
  private val repository: DocumentRepository
) : StepUseCase<DocumentResponse, DocumentInput, DocumentState>() {

  override fun process(data: DocumentResponse): DocumentState =
    toDocumentState(data)

  override fun buildFlow(
    apiInput: DocumentInput
  ): Flow<StepResult<DocumentResponse>> {
    // Destructuring follows DocumentInput's component order, so reordering its properties would
    // swap the fields sent in the request.
    val (documentType, documentNumber, documentCountry) = apiInput
    return repository.fetch(
      DocumentRequest(documentType, documentNumber, documentCountry)
    )
  }

  override fun defaultValue(): DocumentState =
    DocumentState(false)
}
