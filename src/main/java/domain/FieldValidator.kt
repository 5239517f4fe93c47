package domain

/** A field check from [validCheck] (the error's string resource, or null), whose errors go to [errorHandler]. */
class FieldValidator(
    private val validCheck: () -> Int?,
    val errorHandler: (Int) -> Unit,
) : FieldCheck {
    override fun check(): Int? = validCheck()
}
