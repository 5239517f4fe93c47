package o

/**
 * Call routes of the obfuscated build: the target member is named only by a key pair whose table is not in the
 * tree, so no call can be routed and each entry fails plainly.
 */
object AccessDispatcher {
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
}
