package domain

/**
 * The result of loading a list: the items, a flag that goes with them, and whether the list is
 * empty ([third]), as the common view model reads it.
 */
data class ItemListResult<out A, out B, out C>(val first: A, val second: B, val third: C) {
    companion object {
        /**
         * Call route of the obfuscated build for a read of the result: the target is named only by
         * these keys, whose table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun second(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any? =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
