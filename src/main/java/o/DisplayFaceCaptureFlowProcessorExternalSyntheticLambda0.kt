/*
 * Maps each NfcScanFragment result from the injected getInternalCRL into a mutable list of
 * isEnableIqs built from its entries, so the work runs through the onFaceCapturePermissionGranted
 * base.
 */
package o

class DisplayFaceCaptureFlowProcessorExternalSyntheticLambda0 @CapturePresenterstartLivenessProcessing2 constructor(private val crl: getInternalCRL) : onFaceCapturePermissionGranted<NfcScanBottomDialogCompanion, List<isEnableIqs>>() {
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<List<isEnableIqs>> {
        return crl.IconCompatParcelizer<NfcScanFragment>(ActivityViewModelLazyKt()).map { fragment ->
            fragment.RemoteActionCompatParcelizer().map {
                // Each isEnableIqs takes three values from one entry, in the order shown.
                isEnableIqs(
                    it.ActivityViewModelLazyKt(),
                    it.RemoteActionCompatParcelizer(),
                    it.IconCompatParcelizer()
                )
            }.toMutableList()
        }
    }
}
