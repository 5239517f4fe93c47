package o

/**
 * The icon action button as the compiled screens reach it through its call route: the target member is named only
 * by a key pair whose table is not in the tree, so no call can be routed and the entry fails plainly.
 */
object IconActionButton {
    @JvmStatic
    fun render(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
}
