package domain

/**
 * Gives the client's email address. Its data source is not in the tree, so the dependency-injection component binds
 * the implementation; as an [ExecutableTask] its [run] answers the address.
 */
interface GetEmailAddressUseCase : ExecutableTask<String>
