/*
 * Validates a form made of three raw strings and up to three FieldState inputs. isValid only
 * forwards to validate. That method rejects an empty or null string first, then evaluates the
 * number and code rules, and the extra-field rule can still reject before that result is returned.
 * Two flags decide which FieldState rules apply at all.
 */
package o;

import domain.FieldState;

public final class InputValidator {
    public static final boolean isValid(
            final String firstValue,
            final FieldState<String> numberField,
            final FieldState<String> codeField,
            final boolean validateNumber,
            final String secondValue,
            final boolean validateExtra,
            final FieldState<String> extraField,
            final String thirdValue
    ) {
        return validate(firstValue, numberField, codeField, validateNumber, secondValue, validateExtra, extraField,
                thirdValue);
    }

    private static final boolean validate(
            final String firstValue,
            final FieldState<String> numberField,
            final FieldState<String> codeField,
            final boolean validateNumber,
            final String secondValue,
            final boolean validateExtra,
            final FieldState<String> extraField,
            final String thirdValue
    ) {
        if (firstValue == null || firstValue.length() == 0) {
            return false;
        }
        if (secondValue == null || secondValue.length() == 0) {
            return false;
        }
        if (thirdValue == null || thirdValue.length() == 0) {
            return false;
        }
        // When validateNumber is false the number and code fields are never read, so they may be
        // null. Otherwise the number needs at least 13 characters, the code must be non-empty, and
        // the FieldState.dispatch check on each field must return false. Example: a 12-character
        // number fails here even with a valid code.
        final boolean fieldsValid = !validateNumber || (numberField.getValue().length() >= 13
                && !(Boolean) FieldState.dispatch(new Object[]{numberField}, -675104041, 675104042,
                System.identityHashCode(numberField))
                && ((CharSequence) codeField.getValue()).length() != 0
                && !(Boolean) FieldState.dispatch(new Object[]{codeField}, -675104041, 675104042,
                System.identityHashCode(codeField)));
        // Runs after fieldsValid is computed but returns false on its own, so a failing extra
        // field rejects whatever the number rules gave. extraField is only read when validateExtra
        // is true.
        if (validateExtra) {
            if (((CharSequence) extraField.getValue()).length() == 0) {
                return false;
            }
            if ((Boolean) FieldState.dispatch(new Object[]{extraField}, -675104041, 675104042,
                    System.identityHashCode(extraField))) {
                return false;
            }
        }
        return fieldsValid;
    }
}
