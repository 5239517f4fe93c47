/*
 * Maps a connectivity Boolean to LiveData. True stays true, while false becomes a plain false when
 * supportedDocumentsEnabled is off, or a NETWORK-tagged NoInternetConnectionError when it is on.
 */
package o

import com.telreno.network.error.NoInternetConnectionError

internal class DefaultFunctionProvider(
    private val supportedDocumentsEnabled: Boolean
) : Function1<Boolean, ResourceLiveData<Boolean>> {
    override fun invoke(p1: Boolean): ResourceLiveData<Boolean> {
        return if (p1) {
            ResourceLiveData.of(true)
        } else if (!supportedDocumentsEnabled) {
            ResourceLiveData.fromSupplier(DefaultFalseSupplier)
        } else {
            ResourceLiveData.error(NoInternetConnectionError().toResourceError(ResourceSource.NETWORK))
        }
    }
}
