/*
 * Turns side updates from the injected source into `PhotoDetectionProcessingResult` values. An
 * update's `write()` byte becomes the result, while the no-argument `write()` yields a default
 * result holding byte 0.
 */
package domain

import kotlinx.coroutines.flow.Flow

class DocumentBackSideHandler @InjectConstructor constructor(
    private val source: IESUtil
) : ResultMapper<SideUpdate, PhotoDetectionProcessingResult>() {

    override fun map(argument: SideUpdate): PhotoDetectionProcessingResult {
        return createResult(argument)
    }

    override fun write(): PhotoDetectionProcessingResult {
        return createResult()
    }

    protected fun createResult() =
        PhotoDetectionProcessingResult(0.toByte())

    protected fun createResult(argument: SideUpdate) =
        PhotoDetectionProcessingResult(argument.write())

    /**
     * Updates come directly from `source.observe()` with no filtering or mapping here.
     */
    override fun updates(): Flow<Emission<SideUpdate>> = source.observe()
}
