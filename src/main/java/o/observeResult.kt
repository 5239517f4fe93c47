package o

import common.CaptureResult

import kotlinx.coroutines.flow.Flow

/**
 * Serializes capture results and streams the result steps of a launched capture flow from the repository.
 */
class observeResult @InjectedConstructor constructor(private val repository: CaptureRepository) : MRZData() {
    override fun transform(input: CaptureResult): ResultSerializer {
        return ResultSerializerFactory.create(input)
    }

    override fun source(input: CaptureFlowLauncher): Flow<Step<CaptureResult>> {
        // Each call launches the capture anew, so every source request observes its own separate
        // capture flow.
        return repository.observe(input.launch())
    }

    override fun empty() = ResultSerializer(0.toByte())
}
