package domain

/** The result of an update that the hub view model reduces into its state (ro/fenbeto/viewmodel/BtHubViewModelHandleEvent26.kt). No caller reads a member of it. */
interface UpdateResult
