package domain

/**
 * Turns the Long insert result into Unit for HistoryInsertSource's LiveData<Unit>.
 */
object DiscardValue : (Long) -> Unit {
    override fun invoke(value: Long): Unit {
        // The returned value is not used.
    }
}
