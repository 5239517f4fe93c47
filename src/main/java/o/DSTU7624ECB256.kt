/*
 * Gets a result from crl.read for an ErrorTypeGeneric built from ActivityViewModelLazyKt() and a
 * status list, then casts it to shouldShowLivenessIntroVideo<BottomSheetExtensionsKt>.
 */
package o

import java.util.ArrayList

class DSTU7624ECB256 @CapturePresenterstartLivenessProcessing2 constructor(private val crl: getInternalCRL) : onFaceCapturePermissionGranted<String, BottomSheetExtensionsKt>() {
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<BottomSheetExtensionsKt> =
        crl.read(
            ErrorTypeGeneric(
                ActivityViewModelLazyKt(),
                ArrayList<getNfcMediaUUID>().apply {
                    // The list holds exactly two statuses, INITIATED followed by ACKNOWLEDGED.
                    add(getNfcMediaUUID.INITIATED)
                    add(getNfcMediaUUID.ACKNOWLEDGED)
                },
            )
        ) as shouldShowLivenessIntroVideo<BottomSheetExtensionsKt>
}
