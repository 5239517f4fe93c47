package core

/** The bindings of the delivery-address screen, reached through the call route of the obfuscated build. */
object DeliveryAddressBindings {
    /**
     * Call route of the obfuscated build: the target composable is named only by these keys, whose table is
     * not in the tree, so no call can be routed.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? =
        throw UnsupportedOperationException("no call route for key $key")
}
