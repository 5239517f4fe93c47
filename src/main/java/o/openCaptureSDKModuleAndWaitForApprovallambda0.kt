/*
 * Supplies a Pair built from digest: its drawerToggleDelegate, and a
 * NationalIdentityCaptureStepBuilderCompanion wrapping digest.setMenu(). The lambda is wrapped by
 * shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer, and map { it } passes values through
 * unchanged.
 */
package o

class openCaptureSDKModuleAndWaitForApprovallambda0 @CapturePresenterstartLivenessProcessing2 constructor(private val digest: HarakaDigest256) : isVideoAvailableOnConfirmationScreen<Pair<ResidencePermitStepCaptureBuilderCompanion, NationalIdentityCaptureStepBuilderCompanion>>() {
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<Pair<ResidencePermitStepCaptureBuilderCompanion, NationalIdentityCaptureStepBuilderCompanion>> = shouldShowLivenessIntroVideo.RemoteActionCompatParcelizer {
        Pair(digest.drawerToggleDelegate, NationalIdentityCaptureStepBuilderCompanion(digest.setMenu()))
    }.map { it }
}
