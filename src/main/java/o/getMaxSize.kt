package o

/** Text helpers of the Kotlin standard library under the names the o files call them by. */
object getMaxSize {
    /** Whether [text] contains [other] (case-sensitive). */
    @JvmStatic
    fun ActivityViewModelLazyKt(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    /** [text] with every [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun ActivityViewModelLazyKt(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** [text] split at any of [delimiters]; [defaults] is the mask of defaulted arguments (4: no [limit]). */
    @JvmStatic
    fun read(text: CharSequence, delimiters: Array<String>, limit: Int, defaults: Int): List<String> =
        text.split(*delimiters, limit = if (defaults and 4 != 0) 0 else limit)

    /** Whether [text] is empty or only whitespace. */
    @JvmStatic
    fun write(text: CharSequence): Boolean = text.isBlank()

    /** [text] without the leading characters that are among [chars]. */
    @JvmStatic
    fun ActivityViewModelLazyKt(text: String, chars: CharArray): String = text.trimStart(*chars)

    /** Whether [text] and [other] are equal, ignoring case when [ignoreCase] is set. */
    @JvmStatic
    fun IconCompatParcelizer(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    /** Whether [text] starts with [prefix]. */
    @JvmStatic
    fun viewModels(text: String, prefix: String): Boolean = text.startsWith(prefix)

    /** The last character of [text]. */
    @JvmStatic
    fun viewModelsdefault(text: CharSequence): Char = text.last()
}
