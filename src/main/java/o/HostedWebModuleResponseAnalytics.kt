/*
 * Exposes analytics handles through the contract, each override delegating to a holder method that
 * wraps one load in ResultBuilder.create. The SHA3 and liveness holders build a live-data source
 * and convert it to a holder, marking the load retryable, while the two document holders load
 * through analyticsBinding without a retryable argument.
 */
package o

import android.content.Context

class HostedWebModuleResponseAnalytics @InjectConstructor constructor(private val context: Context) : BaseAnalytics(), AnalyticsContract {
    override fun documentHandle(documentType: String): AnalyticsHandle<OnfidoDocumentDetector> = documentHolder(documentType)
    override fun sha3Handle(documentType: String): AnalyticsHandle<SHA3DigestSHA3> = sha3Holder(documentType)
    override fun documentFactoryHandle(documentType: String, country: String): AnalyticsHandle<OnfidoDocumentDetectorFactory> = documentFactoryHolder(documentType, country)
    override fun livenessHandle(model: NfcIconParameters, requirements: InitializerResult): AnalyticsHandle<SHA3DigestSHAKE> = livenessHolder(model, requirements, true)

    fun sha3Holder(documentType: String): ResultHandle<SHA3DigestSHA3> = ResultBuilder.create {
        load(retryable = true) {
            // The !! assertion throws NullPointerException if the source emits null, so wrap only
            // receives non-null values.
            Sha3LiveData(context, documentType).toHolder { ResultStates.wrap(it!!) }
        }
    }

    // The source is always built with the flag set, whatever captureVideo holds.
    fun livenessHolder(model: NfcIconParameters, requirements: InitializerResult, captureVideo: Boolean): ResultHandle<SHA3DigestSHAKE> =
        ResultBuilder.create {
            load(retryable = true) {
                ShakeLiveData(model, requirements, true).toHolder { ResultStates.wrap(it!!) }
            }
        }

    fun documentFactoryHolder(documentType: String, country: String): ResultHandle<OnfidoDocumentDetectorFactory> = ResultBuilder.create {
        load {
            // Both document type and country are forwarded unchanged, and load's default retry
            // setting applies here.
            analyticsBinding.loadDocumentFactory(documentType, country)
        }
    }

    fun documentHolder(documentType: String): ResultHandle<OnfidoDocumentDetector> = ResultBuilder.create {
        load {
            analyticsBinding.loadDocument(documentType)
        }
    }
}
