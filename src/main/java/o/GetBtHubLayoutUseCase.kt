/*
 * Streams hub sections from the repository for a boolean flag and maps each DTO to a
 * BtHubSectionModel, keeping the list order.
 */
package o

import core.DataResult
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.hub.model.BtHubSectionModel

class GetHubLayoutUseCase @InjectConstructor constructor(private val repository: HubLayoutRepository) : MappedFlowUseCase<List<HubSectionDto>, List<BtHubSectionModel>, Boolean>() {

    override fun source(z: Boolean): Flow<DataResult<List<HubSectionDto>>> {
        return this.repository.getSections(z)
    }

    override fun transform(list: List<HubSectionDto>): List<BtHubSectionModel> {
        return list.map { HubSectionMapper.toModel(it) }
    }

    /**
     * The fallback holds one default section, not an empty list.
     */
    override fun defaultValue(): List<BtHubSectionModel> {
        return mutableListOf(BtHubSectionModel.Companion.defaultSection())
    }
}
