package o

/** One option of a PEP selection dialog (e.g. an income source), shown by its [label]. */
data class PepOption(private val label: String) {
    fun label(): String = label
}
