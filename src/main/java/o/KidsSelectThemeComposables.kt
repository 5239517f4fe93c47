package o

/**
 * Call route of the obfuscated build for the kids theme page's composables: the member that it reaches is named only by a key pair whose table
 * is not in the tree, so no call can be routed and each entry fails plainly.
 */
object KidsSelectThemeComposables {
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
}
