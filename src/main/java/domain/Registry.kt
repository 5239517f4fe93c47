package domain

/**
 * Lookup table of the obfuscated build: each entry is named only by its keys, whose table is not in
 * the tree, so no entry can be found.
 */
object Registry {
    @JvmStatic
    fun lookup(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no registry entry for key $key")
}
