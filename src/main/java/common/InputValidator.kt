package common

/** A check of an input's text: longer than [maxLength] characters, it fails with [message]. */
class InputValidator(
    val message: String,
    val maxLength: Int,
) {
    fun validate(value: CharSequence): String? = if (value.length > maxLength) message else null
}
