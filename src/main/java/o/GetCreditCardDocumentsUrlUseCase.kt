/*
 * Streams credit card documents from the repository and reduces each result to its URL; a null URL
 * and the default value both give an empty string.
 */
package o

import core.DataResult

import kotlinx.coroutines.flow.Flow

class GetCreditCardDocumentsUrlUseCase @InjectConstructor constructor(private final val repository: CreditCardDocumentsRepository) : NoParamsFlowUseCase<CreditCardDocuments, String>() {

    override fun source(): Flow<DataResult> {
        return this.repository.getDocuments()
    }

    override fun transform(documents: CreditCardDocuments): String {
        return documents.url ?: ""
    }

    override fun defaultValue(): String {
        return ""
    }
}
