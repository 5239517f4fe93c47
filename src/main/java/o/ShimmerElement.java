/*
 * Validates input with the IconCompatParcelizer check from
 * BackendDocumentValidationsManager_Factory, returning valid when it passes and otherwise invalid
 * carrying setTitleOptional as its reason.
 */
package o;

public final class ShimmerElement implements InputValidator {
    @Override
    public ValidationResult RemoteActionCompatParcelizer(String input) {
        ValidationResult result;
        if (BackendDocumentValidationsManager_Factory.Companion.IconCompatParcelizer((CharSequence) input)) {
            return ValidationResult.Companion.valid();
        }
        result = ValidationResult.Companion.invalid(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setTitleOptional);
        return result;
    }
}
