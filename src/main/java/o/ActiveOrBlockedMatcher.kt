/*
 * Predicate that accepts a status entry only when its status string equals the active or the
 * temporarily blocked value.
 */
package o

internal object ActiveOrBlockedMatcher : (StatusEntry) -> Boolean {
    override fun invoke(value: StatusEntry) = matches(value)

    fun matches(value: StatusEntry): Boolean {
        return value.status() == EntryStatus.ACTIVE.value()
            || value.status() == EntryStatus.TEMPORARILY_BLOCKED.value()
    }
}
