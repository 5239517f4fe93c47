package o

class NfcScanBottomDialogStateSuccess(
    private var neoSignStatus: NfcScanBottomDialogExternalSyntheticLambda1,
    private var reasonForFailure: String?
)
