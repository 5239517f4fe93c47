/*
 * Builds a task that, while sync is enabled, fetches a remote value, saves and caches it, and
 * yields true. A fetch error is replaced with a false result tagged as a network error.
 */
package app

import o.CapturePresenterstartLivenessProcessing2

class SyncRemoteValueUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val localStore: LocalStore,
    private val remoteValueSource: RemoteValueSource
) : UseCase<Boolean>() {
    override fun buildTask(): ResultTask<Boolean> {
        return if (localStore.isSyncEnabled()) {
            remoteValueSource.fetchValue().map { response: RemoteValueResponse ->
                localStore.saveValue(response.value())
                localStore.cacheValue(response.value())
                true
            }.switchError { _: TaskError -> TaskFallbacks.withDefault(false, ErrorSource.NETWORK) }
        } else {
            // When sync is disabled, no remote call is made and the task simply supplies false.
            ResultTask.Factory.fromSupplier(ResultTask.Companion) { false }
        }
    }
}
