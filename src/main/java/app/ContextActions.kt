package app

/** Actions on a context, which the obfuscated build reaches only through its call table. */
object ContextActions {
    /**
     * Call route of the obfuscated build: the target method is named only by these keys, whose table
     * is not in the tree, so no call can be routed.
     */
    @JvmStatic
    fun call(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? =
        throw UnsupportedOperationException("no call route for key $key")
}
