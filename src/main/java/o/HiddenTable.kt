package o

/**
 * The obfuscated code decodes its strings and class names with keys, S-boxes and tables that this tree does not hold.
 * Each of its helpers that would need them fails here.
 */
object HiddenTable {
    @JvmStatic
    fun missing(step: String): Nothing {
        throw UnsupportedOperationException(step + " needs the hidden tables of the obfuscated code, which this build does not hold")
    }
}
