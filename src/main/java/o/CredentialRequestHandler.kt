/*
 * Client that sends a GetCredentialRequest to a bound credential service and exposes the outcome
 * as a Task. getCredential builds an ApiCall tagged with the GET_CREDENTIAL feature and a method
 * key, then passes it to doRead. The call's execute lambda receives the bound interface and a
 * completion source. requestCredential wraps that source in Callback and submits it with the
 * request, so the service's result reaches the source through TaskResults.complete.
 */
package o

import app.CredentialService
import android.content.Context
import com.google.android.gms.common.api.Status
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.tasks.Task

/**
 * Client that forwards credential requests to the credential service.
 */
class CredentialRequestHandler(context: Context) :
    ApiClientBase<ApiDescriptor.Options.EmptyOptions>(
        context,
        CredentialApi.descriptor(),
        ApiDescriptor.Options.EMPTY,
        ApiClientBase.Settings.DEFAULT
    ),
    CredentialClient {

    override fun getCredential(request: GetCredentialRequest): Task<CredentialResult> {
        return doRead(
            ApiCall.builder()
                .setFeature(CredentialFeatures.GET_CREDENTIAL)
                .execute { boundInterface, callback ->
                    requestCredential(
                        request,
                        boundInterface,
                        callback
                    )
                }
                .setMethodKey(32701)
                .build(),
        )
    }

    class Callback(private val callback: CompletionSource<CredentialResult>) :
        CredentialCallback() {
        override fun onResult(status: Status, result: CredentialResult?) {
            TaskResults.complete(status, result, callback)
        }
    }

    companion object {
        private fun requestCredential(
            request: GetCredentialRequest,
            serviceInterface: CredentialServiceClient,
            callback: CompletionSource<CredentialResult>
        ) {
            // The cast throws ClassCastException if the bound service is not a CredentialService.
            val service = serviceInterface.getService() as CredentialService
            service.submit(Callback(callback), request)
        }
    }
}
