package shared

/**
 * Sync user contacts: the use case that the recharge view model runs to sync the phone's contacts. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run].
 */
interface SyncUserContactsUseCase : BaseUseCase<Any, Unit, Nothing>
