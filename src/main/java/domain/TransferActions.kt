package domain

/**
 * Call route of the obfuscated build: the composable that it reaches is named only by a key pair whose table is
 * not in the tree, so no call can be routed and each entry fails plainly.
 */
object TransferActions {
    @JvmStatic
    fun render(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
}
