/*
 * Feeds the repository's SourceData resource flow into the FlowStateMapper base, converting each
 * value with SourceDataStateFactory and supplying SourceDataState.initial() as the starting state.
 */
package app

import kotlinx.coroutines.flow.Flow

class SourceDataStateMapper @InjectedConstructor constructor(private val certificate: SourceDataRepository) : FlowStateMapper<SourceData, SourceDataState>() {
    override fun mapValue(degree: SourceData): SourceDataState = SourceDataStateFactory.create(degree)
    override fun initialValue(): SourceDataState = SourceDataState.initial()

    override fun observeSource(): Flow<Resource<SourceData>> = certificate.observe()
}
