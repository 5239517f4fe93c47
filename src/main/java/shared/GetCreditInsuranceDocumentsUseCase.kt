package shared

/**
 * Get credit insurance documents: gives the credit insurance document to show. Its data source is not in the tree, so
 * the dependency-injection component binds the implementation of [run].
 */
interface GetCreditInsuranceDocumentsUseCase : BaseUseCase<Unit, CreditInsuranceDocument, Nothing>
