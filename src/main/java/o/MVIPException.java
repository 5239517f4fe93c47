package o;

public final class MVIPException implements FieldValidator {
    @Override
    public ValidationResult validate(String value) {
        if (value == null) {
            return ValidationResult.Factory.invalid(ro.fenbeto.pay.R.string.empty_field_error);
        }
        return BackendDocumentValidationsManager_Factory.Companion.containsLetterOrDigit(value) ? ValidationResult.Factory.valid() : ValidationResult.Factory.invalid(ro.fenbeto.pay.R.string.at_least_one_letter_or_digit_error);
    }
}
