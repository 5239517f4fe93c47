/*
 * Produces a flow of string results: either the request's name as given, or a hexadecimal string
 * obtained by passing that name and a decoded upstream value to the repository's reader. Failures
 * at either stage are emitted as an empty string carrying the error. Each upstream value starts
 * its own nested collection of the reader flow.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the given value unchanged when [HashSettings.isEnabled] holds, otherwise the
 * hexadecimal Argon2 hash of it, computed with the data of the images from [creator].
 */
class HashValueUseCase @InjectConstructor constructor(
    private val creator: HashRepository,
    private val reader: HashSettings,
) : FlowUseCase<HashParams, String>() {

    override fun buildFlow(
        data: HashParams
    ): Flow<StepResult<String>> = flow {
        // Returns before the repository is touched, so no upstream flow is collected.
        if (reader.isEnabled()) {
            emit(StepResult(data.name()))
            return@flow
        }

        // An element with neither an error nor a value emits nothing.
        creator.flow().collect { inner ->
            if (inner.hasError()) {
                emit(StepResult("", inner.error))
            } else if (inner.value != null) {
                creator.reader(
                    data.name(),
                    inner.value.decodeWith(),
                ).collect { hashed ->
                    if (hashed.hasError()) {
                        emit(StepResult("", hashed.error))
                    } else if (hashed.value != null) {
                        emit(StepResult(hashed.value.rawHashAsHexadecimal()))
                    }
                }
            }
        }
    }

    override fun passThrough(value: String): String = value

    override fun emptyName(): String = ""
}
