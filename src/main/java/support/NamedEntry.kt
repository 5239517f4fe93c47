package support

/** An entry of a pick list, shown by its name. */
interface NamedEntry {
    fun getName(): String
}
