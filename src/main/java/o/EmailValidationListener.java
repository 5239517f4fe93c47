/*
 * Contract for receiving email validation events and for validating an email string with a
 * callback.
 */
package o;

public interface EmailValidationListener {
    void handle(EmailValidationEvent emailValidationEvent);

    EmailValidationResult validate(String str, ValidationCallback validationCallback);
}
