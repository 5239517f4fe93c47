package core

/** A card to tokenise; the primary card is tokenised first. */
class TokenCard(
    val id: String,
    val primary: Boolean,
) {
    companion object {
        /**
         * Call route of the obfuscated build for the primary flag: the keys name the target in a table that
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun isPrimary(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
