package shared

/** Whether an input holds text. */
object InputChecks {
    @JvmStatic
    fun hasContent(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun isFilled(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
