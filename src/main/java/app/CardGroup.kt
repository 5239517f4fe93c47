package app

/** A group of card entries (see [CompanionListExtractor]). */
class CardGroup(private val entries: List<CardEntry>) {
    fun entries(): List<CardEntry> = entries
}
