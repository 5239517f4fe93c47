package o

/**
 * Call route of the obfuscated build for the deposit selector's composable: the member that it reaches is named only by a key pair whose table
 * is not in the tree, so no call can be routed and each entry fails plainly.
 */
object DepositSelector {
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
}
