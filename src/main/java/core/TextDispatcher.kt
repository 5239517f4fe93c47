package core

/** Call route of the obfuscated build for the text helpers. */
object TextDispatcher {
    /**
     * The keys name the target in a table that is not in the tree, so no call can be routed.
     */
    @JvmStatic
    fun dispatch(args: Array<Any>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")
}
