package common

/** Compares the codes of the nomenclature entries. */
object StringMatching {
    @JvmStatic
    fun matches(first: String?, second: String?): Boolean = first == second
}
