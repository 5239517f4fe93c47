package o

/** A field of an entry editor ([EntryEditor]): the name its key events and the label its value events are sent under. */
class EntryField(private val name: String, private val label: String = name) {
    fun name(): String = name

    fun label(): String = label
}
