/*
 * Exposes a flow from sideserializer keyed by the value read from the request, and converts
 * results through LoadingView.write. write() supplies an instance built from byte 0.
 */
package o

import kotlinx.coroutines.flow.Flow

class NetscapeRevocationURL @CapturePresenterstartLivenessProcessing2 constructor(
	private val sideserializer: ProofOfAddressCaptureSDKOutputSideserializer
) : MRZData<setEnableForceHeightonfido_capture_sdk_core_release, r8lambdaelAm6Vkx90a94vYtH2mLauVtugY, IDEACBCPar>() {
	override fun read(
		request: IDEACBCPar
	): Flow<removeStep<setEnableForceHeightonfido_capture_sdk_core_release>> {
		// Passes only request.read() on, so sideserializer sees none of the request's other
		// fields.
		return sideserializer.ActivityViewModelLazyKt(request.read())
	}
	
	override fun IconCompatParcelizer(request: setEnableForceHeightonfido_capture_sdk_core_release): r8lambdaelAm6Vkx90a94vYtH2mLauVtugY {
		return LoadingView.write(request)
	}
	
	override fun write(): r8lambdaelAm6Vkx90a94vYtH2mLauVtugY {
		return r8lambdaelAm6Vkx90a94vYtH2mLauVtugY(0.toByte())
	}
}
