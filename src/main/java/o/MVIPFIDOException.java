/*
 * Accepts only a string of exactly three characters that TextUtils.isDigitsOnly accepts; null and
 * every other string fail with the invalid_cvv message.
 */
package o;

import android.text.TextUtils;

import app.InputValidator;
import shared.ValidationResult;

public final class MVIPFIDOException implements InputValidator {

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        new Companion((byte) 0);
    }

    @Override
    public ValidationResult validate(String value) {
        if (value == null) {
            return ValidationResult.Companion.invalid(ro.fenbeto.pay.R.string.invalid_cvv);
        }
        // Example: "123" passes, while "12", "1234" and "12a" fail.
        return (!TextUtils.isDigitsOnly(value) || value.length() != 3) ? ValidationResult.Companion.invalid(ro.fenbeto.pay.R.string.invalid_cvv) : ValidationResult.Companion.valid();
    }
}
