package domain

/**
 * The state of the two sides of the identity document check during call center identification:
 * whether the [left] and the [right] side are being shown.
 */
data class CertificateState(
    val left: DocAvailability<Boolean> = DocAvailability(false),
    val right: DocAvailability<Boolean> = DocAvailability(false),
) {
    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
