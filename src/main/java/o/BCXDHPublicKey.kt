/*
 * Carries out MRZData's three overrides. IconCompatParcelizer and read cast their argument to a
 * specific type and pass it to a protected helper, while write returns a result built from two
 * empty lists.
 */
package o

import kotlinx.coroutines.flow.Flow

class BCXDHPublicKey @CapturePresenterstartLivenessProcessing2 constructor(private val crlEntry: X509CRLEntryObject) : MRZData() {

    override fun IconCompatParcelizer(o1: Any?): Any? {
        // A null or differently typed argument makes this cast throw before resultFor is reached.
        return resultFor(o1 as FlowExtKtlaunchInAndRepeat1)
    }

    override fun read(o1: Any?): Flow<*> {
        return flowFor(o1 as KeyAgreementSpiX25519UwithSHA256KDF)
    }

    override fun write(): Any? {
        return emptyResult()
    }

    protected fun resultFor(source: FlowExtKtlaunchInAndRepeat1): getErrorDescriptorForProcessingResultonfido_capture_sdk_core_release {
        return source.RemoteActionCompatParcelizer()
    }

    protected fun emptyResult(): getErrorDescriptorForProcessingResultonfido_capture_sdk_core_release {
        return getErrorDescriptorForProcessingResultonfido_capture_sdk_core_release(emptyList(), emptyList())
    }

    protected fun flowFor(agreement: KeyAgreementSpiX25519UwithSHA256KDF): Flow<removeStep<FlowExtKtlaunchInAndRepeat1>> {
        // The returned flow comes entirely from the injected crlEntry, which receives the value
        // the agreement object supplies.
        return crlEntry.ActivityViewModelLazyKt(agreement.ActivityViewModelLazyKt())
    }

    companion object {
        init {
            // Reads the field so that X509CRLEntryObject is initialized along with this class
            val unused = X509CRLEntryObject.ActivityViewModelLazyKt
        }
    }
}
