package o

/**
 * The local side of an [AnalyticsRepository].
 */
interface AnalyticsDatabase {
    fun getRepository(): EntryStore

    fun getRemoteSource(): RemoteSource

    /** Where the entries go: loaded at once, or queued for later. */
    interface EntryStore {
        fun load(first: String, second: String, third: String)

        fun enqueue(entry: PendingEntry)
    }

    /** The remote side of the stored data. */
    interface RemoteSource {
        fun save(id: String, mapping: Mapping)

        fun fetch(id: String)

        fun enqueue(id: String, tags: List<Tag>)
    }
}
