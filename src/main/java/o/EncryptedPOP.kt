/*
 * Forwards the request's value() to the injected spi and returns its stream of Resource results;
 * mapResult and write are empty because a Void result carries no data.
 */
package o

import app.RequestParams

import kotlinx.coroutines.flow.Flow

class EncryptedPOP @InjectConstructor constructor(
    private val spi: BaseAlgorithmParameterGeneratorSpi
) : MRZData<RequestParams, Void, Unit>() {

    override fun read(parameters: RequestParams): Flow<Resource<Void>> {
        return spi.read(parameters.value())
    }

    override fun mapResult(result: Void) {
    }

    override fun write() {
    }
}
