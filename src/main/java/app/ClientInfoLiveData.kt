/*
 * Sends the constructor's name and client info through the repository's analytics binding each
 * time it is invoked, and wraps the call's result with ResourceLiveData.wrap so callers observe a
 * LiveData of Resource.
 */
package app

import androidx.lifecycle.LiveData

internal class ClientInfoLiveData(private val boundaries: HealthRepository, private val name: String, private val info: ClientInfo) : Function0<LiveData<Resource<ClientInfoResult>>> {
    override fun invoke(): LiveData<Resource<ClientInfoResult>> = load()
    fun load(): LiveData<Resource<ClientInfoResult>> =
        ResourceLiveData.wrap(
            boundaries.getAnalyticsBinding().sendClientInfo(
                name,
                info
            )
        )
}
