package core

/**
 * State of the recurring-payment set-up screen: the set-up step, the scanned document and its error,
 * the loader, the dialog, whether the authorisations ended and the validation message.
 */
data class ViewState(
    val currentSetupStep: Resource<Int> = Resource(-1),
    val ocrResult: Resource<Pair<Boolean, Any?>> = Resource(),
    val ocrError: Resource<ImageRecoverableError> = Resource(),
    val loaderEnabled: Resource<Boolean> = Resource(false),
    val dialogVisible: Resource<Boolean> = Resource(false),
    val authorizationsEnded: Resource<Boolean> = Resource(false),
    val validationError: Resource<String> = Resource(),
) {
    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<Any>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
