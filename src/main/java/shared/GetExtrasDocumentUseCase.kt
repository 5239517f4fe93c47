package shared

/**
 * Loads the extras document of a fund operation: the use case under the name that the funds PDF view model's factory injects.
 * It is [domain.ExtrasDocumentUseCase], whose [run] the dependency-injection component binds.
 */
interface GetExtrasDocumentUseCase : domain.ExtrasDocumentUseCase
