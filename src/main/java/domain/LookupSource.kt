/*
 * Builds a LookupRequest from the stored name and options on each call and sends it through the
 * analytics binding.
 */
package domain

import androidx.lifecycle.LiveData

class LookupSource(private val signature: MainViewModel, private val name: String, private val array: LookupOptions) : () -> LiveData<Resource<LookupResult>> {
    override fun invoke(): LiveData<Resource<LookupResult>> = signature.getAnalyticsBinding().lookup(LookupRequest(name, array))
}
