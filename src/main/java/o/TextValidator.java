/*
 * Checks a character sequence against validation options and reports whether it passes.
 */
package o;

public interface TextValidator {
    boolean validate(CharSequence charSequence, TextValidation.ValidationOptions validationOptions);
}
