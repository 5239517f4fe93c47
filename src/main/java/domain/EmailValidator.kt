package domain

import android.util.Patterns

/** Checks e-mail addresses typed by the user. */
object EmailValidator {
    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
