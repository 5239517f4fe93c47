package o

/** The visibility state of a button, as `ButtonVisibilityController` builds and reads it. */
class ButtonVisibilityState {

    companion object {
        /**
         * Call route of the obfuscated build: the member that it reaches is named only by a key pair whose table is
         * not in the tree, so no call can be routed and each entry fails plainly.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
    }
}
