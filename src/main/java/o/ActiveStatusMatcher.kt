/*
 * Predicate that accepts an entry only when its status string equals the active value.
 */
package o

internal object ActiveStatusMatcher : (StatusEntry) -> Boolean {
    override fun invoke(value: StatusEntry) = matches(value)

    fun matches(value: StatusEntry): Boolean {
        return value.status() == EntryStatus.ACTIVE.value()
    }
}
