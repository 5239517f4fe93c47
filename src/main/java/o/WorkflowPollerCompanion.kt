/*
 * Loads source data from the injected util with no input and converts each result through
 * DataMapper, starting from a MappedData built on a zero byte.
 */
package o

import kotlinx.coroutines.flow.Flow

class WorkflowPollerCompanion @InjectionConstructor constructor(
      private val util: EC5Util,
) : NoParamUseCase<SourceData, MappedData>() {

    override  fun fetch(): Flow<Resource<SourceData>> = util.load()

    override  fun initialValue() = MappedData(0.toByte())

    override  fun map(text: SourceData): MappedData {
        return DataMapper.map(text)
    }
}
