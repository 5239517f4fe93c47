/*
 * Defers an authentication request. Each time it is invoked, it fetches the analytics binding from
 * the held result and returns the LiveData that write gives for the stored form.
 */
package o

import androidx.lifecycle.LiveData
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm

internal class AuthenticationFormLoader(
    private val result: HostedWebModuleResult,
    private val form: NonBTAuthenticationForm
) : () -> LiveData<Resource<AuthenticationResult>> {

    override fun invoke(): LiveData<Resource<AuthenticationResult>> = read()

    fun read(): LiveData<Resource<AuthenticationResult>> =
        result.getAnalyticsBinding().write(form)
}
