/*
 * Acts as a no-argument supplier of the binding's getLastCustomNonConfigurationInstance LiveData.
 * The binding is looked up on the held result at every call.
 */
package o

import androidx.lifecycle.LiveData

internal class CustomInstanceLoader(
    private val write: HostedWebModuleResult
) : () -> LiveData<Resource<CustomInstance>> {

    override fun invoke(): LiveData<Resource<CustomInstance>> = read()

    fun read(): LiveData<Resource<CustomInstance>> =
        write.getAnalyticsBinding().getLastCustomNonConfigurationInstance()
}
