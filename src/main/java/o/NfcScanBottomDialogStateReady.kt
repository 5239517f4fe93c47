/*
 * Holds a signing result and an optional failure reason as private mutable state.
 */
package o

class NfcScanBottomDialogStateReady(
    private var neoSignStatus: SigningResult,
    private var reasonForFailure: String?
)
