package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class ObserveDataUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: DataRepository
) : FlowUseCase<DataParams, DataEntity, DataModel>() {

    override fun transform(item: DataEntity): DataModel {
        return DataMapper.map(item)
    }

    override fun build(): DataModel {
        return emptyResult()
    }

    protected fun emptyResult(): DataModel {
        return DataModel("")
    }

    override fun observe(params: DataParams): Flow<Resource<DataEntity>> {
        return repository.observe(params.key())
    }
}
