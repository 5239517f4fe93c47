package app

/** Models of a list split into sections. */
object SectionModels {
    /** A section of the list and the items it holds. */
    class Section(private val items: List<Any?>) {
        fun items(): List<Any?> = items
    }
}
