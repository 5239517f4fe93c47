/*
 * Exposes two flows, each built by SHA384OldSHA384.RemoteActionCompatParcelizer around a call on
 * getNetworkBinding(), one without input and one passing the given ViewWidthAccessor.
 */
package o

import kotlinx.coroutines.flow.Flow

class CAST5KeyGen @CapturePresenterstartLivenessProcessing2 constructor() : KeccakDigest288(), CAST6 {
    override fun write(): Flow<removeStep<GraphicsExtensionsKtWhenMappings>> {
        return SHA384OldSHA384.RemoteActionCompatParcelizer {
            getNetworkBinding().IconCompatParcelizer()
        }
    }
    fun read(viewWidth: ViewWidthAccessor): Flow<removeStep<Void>> {
        return SHA384OldSHA384.RemoteActionCompatParcelizer {
            getNetworkBinding().read(viewWidth)
        }
    }
}
