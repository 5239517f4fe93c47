package common

/**
 * Call route of the obfuscated build: the target method is named only by these keys, whose table
 * is not in the tree, so no call can be routed.
 */
object TextDispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")

    @JvmStatic
    fun read(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")

    @JvmStatic
    fun call(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")
}
