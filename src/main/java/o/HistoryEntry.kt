package o

/** An entry of the bounded history that [LayoutElement] keeps; its [text] length counts against the limit. */
interface HistoryEntry {
    fun text(): String
}
