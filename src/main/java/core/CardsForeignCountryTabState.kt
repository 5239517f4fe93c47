package core

/** State of the cards tab of a customer abroad; the compiled code copies it only through a call route. */
class CardsForeignCountryTabState {
    companion object {
        /**
         * Call route of the obfuscated build for the state's copy: the keys name the target in a table that
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun copy(args: Array<Any?>, key: Int, offset: Int, mask: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
