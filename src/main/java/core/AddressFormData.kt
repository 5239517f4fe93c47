package core

/** The address form of the onboarding abroad; the compiled code builds its copies only through a call route. */
class AddressFormData {
    companion object {
        /**
         * Call route of the obfuscated build for the form's copy: the keys name the target in a table that
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun read(args: Array<Any?>, key: Int, offset: Int, mask: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
