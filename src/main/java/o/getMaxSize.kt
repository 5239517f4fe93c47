package o

/** Text helpers of the Kotlin standard library under the names the o files call them by. */
object getMaxSize {
    /** Whether [text] contains [other] (case-sensitive). */
    @JvmStatic
    fun ActivityViewModelLazyKt(text: CharSequence, other: CharSequence): Boolean = text.contains(other)
}
