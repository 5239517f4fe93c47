package shared

/**
 * Loads the client document of the asset-management account: the use case under the name that the funds PDF view model's factory injects.
 * It is [domain.FundClientDocumentUseCase], whose [run] the dependency-injection component binds.
 */
interface GetFundClientDocumentUseCase : domain.FundClientDocumentUseCase
