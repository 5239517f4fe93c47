package shared

import android.util.Patterns

/** Tells whether a text is a well-formed e-mail address. */
object EmailValidator {
    @JvmStatic
    fun isValid(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = isValid(email)
}
