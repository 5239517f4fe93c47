/*
 * Gets a credential by asking ProviderFinder for a provider that fits the request and then
 * forwarding the call to that provider. When no provider is found, the failure is sent to the
 * callback's onError as a configuration exception instead of being thrown.
 */
package o

import android.content.Context
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import java.util.concurrent.Executor

class CredentialOperation(private val context: Context) : CredentialClient {
    override fun launchOperation(activity: Context, request: CredentialRequest, executor: Executor, callback: CredentialCallback<CredentialResponse, GetCredentialException>) {
        val provider = ProviderFinder.findProvider(ProviderFinder(activity), request)
        if (provider == null) {
            val exception = GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added")
            // onError is called directly on the calling thread, not through the executor.
            callback.onError(exception)
        } else {
            provider.onGetCredential(activity, request, null, executor, callback)
        }
    }

    companion object
}
