/*
 * Invoking it calls sendClientInfo on the analytics binding with the stored name and info, then
 * passes the returned value through ResourceLiveData.wrap to give a LiveData of Resource.
 */
package app

import androidx.lifecycle.LiveData

internal class ClientInfoSource(private val repository: HealthRepository, private val name: String, private val info: ClientInfo) : Function0<LiveData<Resource<ClientInfoResult>>> {
    override fun invoke(): LiveData<Resource<ClientInfoResult>> = load()

    fun load(): LiveData<Resource<ClientInfoResult>> =
        ResourceLiveData.wrap(
            repository.getAnalyticsBinding().sendClientInfo(
                name,
                info
            )
        )
}
