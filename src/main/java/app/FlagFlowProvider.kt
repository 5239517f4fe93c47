package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import o.CapturePresenterstartLivenessProcessing2

class FlagFlowProvider @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: FlagRepository
) : ValueFlowProvider<Boolean>() {

    override fun defaultValue(): Boolean = true

    override fun observe(): Flow<Resource<Boolean>> {
        val flow = FlagRepository.observeFlag(repository)
        // Only resources accepted by the filter are passed on to the collector.
        return flow.filter { ResourceFilter.accepts(it) }
    }

    companion object {
        const val PUBLIC_DATA_LOGGING_OPT_IN_INVALID_ARGUMENT_TARGET_SCOPE: Int = 8
    }

    override fun transform(value: Boolean): Boolean = value
}
