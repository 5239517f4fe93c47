package domain

/** How one input field of an op supplier is checked: the message shown when its value does not pass. */
data class SupplierFieldConfig(
    val errorMessage: String? = null,
) {
    companion object {
        /**
         * Call route of the obfuscated build (the field's pattern is read through it): the target method is named
         * only by these keys, whose table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
