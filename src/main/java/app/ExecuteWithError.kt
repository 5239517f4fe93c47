package app

// Runs a block bound to the given error against the store.
internal suspend fun executeWithError(store: Store, error: ErrorInfo) {
    StoreAccess.execute(store, ReadCoroutine(error))
}
