/*
 * Each method hands one networkBinding call to ApiCall.execute and returns the resulting Flow of
 * Resource. Together they cover fetching and updating status, listing services and reporting a
 * service unavailable.
 */
package app

import kotlinx.coroutines.flow.Flow

public final class StatusRepositoryImpl @Injected constructor(
) : BaseRepository(), StatusRepository {

    override fun getStatus(): Flow<Resource<StatusData>> {
        return ApiCall.execute {
            networkBinding.fetchStatus()
        }
    }

    override fun updateStatus(update: StatusUpdate): Flow<Resource<Unit>> {
        return ApiCall.execute {
            networkBinding.sendStatus(update)
        }
    }

    override fun getServices(): Flow<Resource<List<ServiceEntry>>> {
        return ApiCall.execute {
            networkBinding.fetchServices()
        }
    }

    /**
     * urlPart is passed on unchanged, and the flow's Resource holds Void rather than data.
     */
    override fun setServiceUnavailable(urlPart: String): Flow<Resource<Void>> {
        return ApiCall.execute {
            networkBinding.reportServiceUnavailable(urlPart)
        }
    }
}
