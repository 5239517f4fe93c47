/*
 * Loads P2PModule resources as a flow by observing the config repository with the flag set to
 * true.
 */
package common

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.BaseUseCase

class LoadP2PModuleUseCase @Inject constructor(
    private val repository: ConfigRepository
) : BaseUseCase<P2PModule>() {

    override fun emptyResult() = Unit

    override fun load(): Flow<Resource<P2PModule>> {
        return repository.observe(true)
    }

    override fun invoke(data: P2PModule) {
    }
}
