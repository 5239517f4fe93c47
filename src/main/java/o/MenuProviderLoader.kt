package o

class MenuProviderLoader(
    private val write: String,
    private val owner: DatabaseRepository,
    private val subjects: List<BehaviorSubject>
) {
    suspend fun load(): List<Long> {
        // An empty value clears the stored entries; otherwise the value is written first.
        if (write.isEmpty())
            owner.database().subjectDao().clearAll()
        else
            owner.database().subjectDao().write(write)
        // Runs only after the clear or write call has returned.
        return owner.database().subjectDao().read(subjects)
    }
}
