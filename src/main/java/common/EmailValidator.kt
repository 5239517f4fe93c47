package common


/** Checks e-mail addresses typed by the user. */
object EmailValidator {
    @JvmStatic
    fun isValid(email: CharSequence?): Boolean = domain.EmailValidator.isValidEmail(email)
}
