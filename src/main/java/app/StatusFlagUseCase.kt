/*
 * Reduces the repository's status stream to a Boolean taken from the isActive flag of each
 * response's data, with false as the default.
 */
package app

import kotlinx.coroutines.flow.Flow

class StatusFlagUseCase @ConstructorInject constructor(private val repository: StatusRepository) : FlowMappingUseCase<Boolean, StatusResponse>() {

    override fun fetchDefault(): Boolean  {
        return false
    }

    override fun mapModel(response: StatusResponse): Boolean  {
        return response.data().isActive()
    }

    override fun source(): Flow<Resource<StatusResponse>>  {
        return repository.observeStatus()
    }

    private companion object {
        init {
            // Forces StatusRepository to be initialized first.
            StatusRepository.loadMarker
        }
    }
}
