/*
 * Turns typed code text into a validation result, giving the invalid-code message resource on
 * failure.
 */
package common

import android.text.TextUtils
import app.InputValidator
import shared.ValidationResult

/** Accepts a complete code: exactly [CODE_LENGTH] digits. */
class CodeInputValidator : InputValidator {
    override fun validate(text: String?): ValidationResult {
        // Null fails before its length is read; "12a456" passes the length check but fails the
        // digits check.
        return if (text != null && text.length == CODE_LENGTH && TextUtils.isDigitsOnly(text)) {
            ValidationResult.valid()
        } else {
            ValidationResult.invalid(ro.fenbeto.pay.R.string.enter_otp_invalid_otp)
        }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
