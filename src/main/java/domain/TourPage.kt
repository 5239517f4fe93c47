package domain

/**
 * One page of the intro tour: its text ([content] and [description], with two more texts that the
 * pages of this build leave empty), its picture, the label and [action] of its button, and how the
 * skip button behaves on it ([skipType]).
 */
data class TourPage(
    val content: String,
    val description: String,
    val extraTitle: String,
    val extraText: String,
    val imageRes: Int,
    val buttonLabel: String,
    val action: ButtonAction = ButtonAction.NEXT,
    val skipType: SkipType = SkipType.VISIBLE_TOUR,
) {
    fun content(): String = content

    fun buttonLabel(): String = buttonLabel

    fun skipType(): SkipType = skipType

    companion object {
        /**
         * Call route of the obfuscated build: the member read is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
