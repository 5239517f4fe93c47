package o

internal class MultiWindowProviderConsumer(
    private val navigation: DataViewModel,
    private val key: String,
) : (RemoteEntry) -> Unit {

    override operator fun invoke(provider: RemoteEntry) = store(provider)

    // Replaces the stored entries with the one built from the provider.
    private fun store(provider: RemoteEntry) {
        // Clear must run before insert, or the new entry is wiped too; no transaction joins them.
        navigation
            .database()
            .entryDao()
            .clear()

        navigation
            .database()
            .entryDao()
            .insert(
                provider.toStoredEntry(key)
            )
    }
}
