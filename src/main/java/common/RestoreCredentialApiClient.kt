/*
 * Exposes get, create and clear restore-credential operations as Tasks on top of the generic
 * ApiClient. Each public method builds an ApiCall that carries a feature tag and a method key, and
 * passes it to doRead. When the call runs, a companion helper casts the connected
 * RestoreCredentialServiceClient's service to RestoreCredentialService and issues the remote
 * request. A binder callback stub then passes the returned status and result to
 * TaskResults.complete together with the CompletionSource of the Task's result type.
 */
package common

import android.content.Context
import android.os.Looper
import android.os.RemoteException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import o.Api
import o.ConnectionCallbacks

/**
 * No options are carried and default settings are used, so instances differ only in their context.
 */
class RestoreCredentialApiClient(context: Context) :
    ApiClient<Api.ApiOptions.NoOptions>(
        context,
        API,
        Api.ApiOptions.NO_OPTIONS,
        ApiClient.Settings.DEFAULT,
    ),
    RestoreCredentialClient {

    companion object {
        /**
         * Shared API descriptor whose builder creates RestoreCredentialServiceClient instances,
         * keyed by a ClientKey typed to that client class.
         */
        private val API = Api<Api.ApiOptions.NoOptions>(
            "RestoreCredential.API",
            object : Api.ClientBuilder<Api.ApiOptions.NoOptions> {
                // The options argument is dropped because NoOptions carries nothing; context,
                // looper, settings and both connection listeners are forwarded in order.
                override fun buildClient(
                    context: Context,
                    looper: Looper,
                    settings: ClientSettings,
                    options: Api.ApiOptions.NoOptions,
                    connectionCallbacks: ConnectionCallbacks,
                    onConnectionFailedListener: OnConnectionFailedListener
                ): Api.Client =
                    RestoreCredentialServiceClient(
                        context,
                        looper,
                        settings,
                        connectionCallbacks,
                        onConnectionFailedListener,
                    )
            },
            Api.ClientKey<RestoreCredentialServiceClient>(),
        )

        /**
         * A RemoteException from the binder call is not caught here and goes back to whoever runs
         * the ApiCall's execute lambda.
         */
        @Throws(RemoteException::class)
        private fun clearCredential(
            request: ClearRestoreCredentialRequest,
            service: RestoreCredentialServiceClient,
            emailVerified: CompletionSource<Boolean>,
        ) {
            val callback = object : ClearRestoreCredentialCallback.Stub() {
                // Receives the status and Boolean result from the service and hands both to
                // TaskResults.complete with the source that the execute lambda received.
                override fun onClearResult(status: Status, result: Boolean) {
                    TaskResults.complete(
                        status, result, emailVerified
                    )
                }
            }

            (service.getService() as RestoreCredentialService).clearRestoreCredential(
                request,
                callback,
            )
        }

        /**
         * Same pattern as clearCredential, but the callback receives a
         * GetRestoreCredentialResponse instead of a Boolean.
         */
        @Throws(RemoteException::class)
        private fun getCredential(
            parseResponse: GetRestoreCredentialRequest,
            service: RestoreCredentialServiceClient,
            emailNotVerified: CompletionSource<GetRestoreCredentialResponse>,
        ) {
            val callback = object : GetRestoreCredentialCallback.Stub() {
                // The response object and status go together to TaskResults.complete, tying this
                // callback to the Task returned by getRestoreCredential.
                override fun onGetResult(status: Status, response: GetRestoreCredentialResponse) {
                    TaskResults.complete(
                        status, response, emailNotVerified
                    )
                }
            }

            (service.getService() as RestoreCredentialService).getRestoreCredential(parseResponse, callback)
        }

        /**
         * Same pattern again for creation; the request object is sent unchanged to
         * createRestoreCredential on the remote service.
         */
        @Throws(RemoteException::class)
        private fun createCredential(
            addContract: CreateRestoreCredentialRequest,
            service: RestoreCredentialServiceClient,
            emailVerified: CompletionSource<CreateRestoreCredentialResponse>,
        ) {
            val callback = object : CreateRestoreCredentialCallback.Stub() {
                override fun onCreateResult(status: Status, response: CreateRestoreCredentialResponse) {
                    TaskResults.complete(
                        status, response, emailVerified
                    )
                }
            }

            (service.getService() as RestoreCredentialService).createRestoreCredential(
                addContract,
                callback,
            )
        }
    }

    /**
     * Tagged with GET_RESTORE_CREDENTIAL and method key 1695; the execute lambda receives the
     * connected service client and a CompletionSource of the same type as the returned Task.
     */
    override fun getRestoreCredential(parseResponse: GetRestoreCredentialRequest): Task<GetRestoreCredentialResponse> =
        doRead(
            ApiCall.builder()
                .setFeatures(RestoreCredentialFeatures.GET_RESTORE_CREDENTIAL)
                .execute { service: RestoreCredentialServiceClient, callback ->
                    getCredential(parseResponse, service, callback)
                }
                .setMethodKey(1695)
                .build(),
        )

    /**
     * Tagged with CLEAR_RESTORE_CREDENTIAL and method key 1694, and sent through doRead in the
     * same way as the get call.
     */
    override fun clearRestoreCredential(request: ClearRestoreCredentialRequest): Task<Boolean> =
        doRead(
            ApiCall.builder()
                .setFeatures(RestoreCredentialFeatures.CLEAR_RESTORE_CREDENTIAL)
                .execute { service: RestoreCredentialServiceClient, callback ->
                    clearCredential(request, service, callback)
                }
                .setMethodKey(1694)
                .build(),
        )

    /**
     * Tagged with CREATE_RESTORE_CREDENTIAL and method key 1693; like the other two operations, it
     * also goes through doRead.
     */
    override fun createRestoreCredential(addContract: CreateRestoreCredentialRequest): Task<CreateRestoreCredentialResponse> =
        doRead(
            ApiCall.builder()
                .setFeatures(RestoreCredentialFeatures.CREATE_RESTORE_CREDENTIAL)
                .execute { service: RestoreCredentialServiceClient, callback ->
                    createCredential(addContract, service, callback)
                }
                .setMethodKey(1693)
                .build(),
        )
}
