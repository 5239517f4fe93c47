package common

/** Text helpers of the name inputs. */
object TextHelpers {
    /**
     * [text] split at each of [delimiters], in the form that compiled callers use: [limit] 0 splits at
     * every delimiter, and [defaults] is the mask of the arguments that they left out.
     */
    @JvmStatic
    fun splitWords(text: CharSequence, delimiters: Array<String>, limit: Int, defaults: Int): List<String> =
        text.split(*delimiters, limit = limit)

    @JvmStatic
    fun isBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()
}
