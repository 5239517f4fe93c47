/*
 * Validates a string: null fails with the empty-field message; otherwise it passes only when
 * InputChecks.containsLetterOrDigit accepts it.
 */
package o;

import app.InputValidator;
import shared.InputChecks;
import shared.ValidationResult;

public final class MVIPException implements InputValidator {
    @Override
    public ValidationResult validate(String value) {
        // Null is handled first, so the later check never receives null.
        if (value == null) {
            return ValidationResult.Companion.invalid(ro.fenbeto.pay.R.string.empty_field_error);
        }
        return InputChecks.containsLetterOrDigit(value) ? ValidationResult.Companion.valid() : ValidationResult.Companion.invalid(ro.fenbeto.pay.R.string.at_least_one_letter_or_digit_error);
    }
}
