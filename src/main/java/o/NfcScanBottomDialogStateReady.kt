package o

class NfcScanBottomDialogStateReady(
    private var neoSignStatus: NfcScanBottomDialogExternalSyntheticLambda1,
    private var reasonForFailure: String?
)
