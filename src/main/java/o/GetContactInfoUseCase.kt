package o

/**
 * The contact details use case that the injector hands to the overdraft contact details view model. Its data source
 * is not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetContactInfoUseCase : shared.ContactDetailsUseCase
