/*
 * Holds a signing result and an optional, mutable failure reason.
 */
package o

class NfcScanBottomDialogStateSuccess(
    private var neoSignStatus: SigningResult,
    private var reasonForFailure: String?
)
