package domain

/** The result of a finished upload: its identifier, the two parts of its message and its summary. */
class UploadCompleted(
    private val identifier: String,
    private val firstPart: String,
    private val secondPart: String,
    private val summary: String,
) {

    fun identifier(): String = identifier

    fun firstPart(): String = firstPart

    fun secondPart(): String = secondPart

    fun summary(): String = summary

    companion object {
        /**
         * Call route of the obfuscated build: the target member is named only by these keys, whose table is not in
         * the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
