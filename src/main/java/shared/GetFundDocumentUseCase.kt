package shared

/**
 * Loads the information document of a fund operation: the use case under the name that the funds PDF view model's factory injects.
 * It is [domain.FundDocumentUseCase], whose [run] the dependency-injection component binds.
 */
interface GetFundDocumentUseCase : domain.FundDocumentUseCase
