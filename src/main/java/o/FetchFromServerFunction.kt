/*
 * Handles each step that the network-bound live data of a SingleSource emits. Loading steps are
 * ignored. Error steps are republished through FetchFromServerAction, and an UnauthorizedException
 * first goes through reauthentication. Any other step is either published directly or handed to
 * the cache holder, depending on whether the source reads from a database.
 */
package o

import com.telreno.network.error.UnauthorizedException

internal class FetchFromServerFunction<NetworkResultType, DatabaseResultType>(
    private val source: SingleSource<NetworkResultType, DatabaseResultType>,
    private val query: String?
) : (CaptureStep<DatabaseResultType>?) -> Unit {

    override fun invoke(step: CaptureStep<DatabaseResultType>?) {
        // A null step throws here, so the live data this observes must never emit null.
        step!!

        when {
            step.isLoading() -> {}
            step.isError() -> {
                val fetchFromServer = FetchFromServerAction(
                    source,
                    step,
                    query
                )
                // Error steps are expected to carry a state, which is asserted non-null here.
                step.state!!.error.let {
                    when (it) {
                        is UnauthorizedException ->
                            AuthProvider.getInstance().reauthenticate(
                                RetryOnUnauthorizedFunction(
                                    source,
                                    fetchFromServer
                                )
                            )
                        else -> fetchFromServer()
                    }
                }
            }
            else -> {
                // Without a database loader, the network result is converted and published
                // directly. With one, switching the cache holder to DISK relies on the cache
                // observer that SingleSource.execute registered to publish the reloaded data.
                if (source.loadFromDb == null) {
                    source.publish(
                        step.toDatabaseStep(),
                        query
                    )
                } else {
                    source.cacheHolder.setMode(
                        CacheMode.DISK
                    )
                }
            }
        }
    }
}
