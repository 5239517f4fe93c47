/*
 * Single-method contract that takes an uploadSelfie; a generated component cast to it performs
 * injection.
 */
package o;

public interface SelfieCaptureViewModelShowConfirmationEvent {
    void onConfirm(uploadSelfie uploadselfie);
}
