/*
 * Logs in with the stored provider form through the analytics binding; asEmpty reduces the result
 * to an EmptyData Resource.
 */
package domain

import androidx.lifecycle.LiveData
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm

class LoginSource(private val signature: MainViewModel, private val form: LoginProviderForm) : () -> LiveData<Resource<EmptyData>> {
    override fun invoke(): LiveData<Resource<EmptyData>> = ResourceLiveData.asEmpty(signature.getAnalyticsBinding().login(form))
}
