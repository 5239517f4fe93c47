/*
 * Returns the group's entries unchanged, as a function object over CardGroup.
 */
package app

internal object CompanionListExtractor : (CardGroup) -> List<CardEntry> {
    override fun invoke(group: CardGroup): List<CardEntry> {
        return group.entries()
    }
}
