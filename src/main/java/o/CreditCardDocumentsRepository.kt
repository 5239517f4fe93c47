package o

import core.DataResult
import kotlinx.coroutines.flow.Flow

/**
 * The source of the credit card's contract documents. No service of the tree declares a credit-card documents call,
 * so the dependency-injection component would bind the implementation.
 */
interface CreditCardDocumentsRepository {
    fun getDocuments(): Flow<DataResult>
}
