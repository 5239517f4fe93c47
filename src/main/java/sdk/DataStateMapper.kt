/*
 * Supplies ResourceFlowMapper with the repository's data stream, turns SourceData into ViewState
 * through ViewStateFactory, and uses a default ViewState as the empty state.
 */
package sdk

import kotlinx.coroutines.flow.Flow

class DataStateMapper @InjectConstructor constructor(private val source: DataRepository) : ResourceFlowMapper<SourceData, ViewState>() {
    override fun mapData(data: SourceData): ViewState {
        return ViewStateFactory.from(data)
    }

    override fun emptyState(): ViewState {
        return ViewState()
    }

    override fun results(): Flow<Resource<SourceData>> {
        return source.observeData()
    }
}
