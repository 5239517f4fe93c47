/*
 * Contract for building a validation-code result from an identity id, email parameters and a
 * configuration.
 */
package o;

public interface ValidationCodeCreator {
    ValidationCodeResult<ValidationCodeError> create(String identityId, EmailValidationParams params, ValidationCodeConfig config);
}
