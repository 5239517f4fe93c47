/*
 * Adapts a string request to the injected spi: read wraps it in RequestParams and returns spi's
 * flow unchanged, onResult does nothing, and write returns Unit.
 */
package o

import common.ResultState

import app.RequestParams

import kotlinx.coroutines.flow.Flow

class BERGenerator @Injectable constructor(private val spi: BaseAlgorithmParameterGeneratorSpi) : MRZData<String, Void>() {
    protected override fun onResult(result: Void) {
    }

    protected override fun read(params: String): Flow<ResultState<Void>> {
        return spi.invoke(RequestParams(params))
    }

    override fun write(): Any {
        return Unit
    }
}
