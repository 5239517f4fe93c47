/*
 * Implements MRZData by passing each request's read() value and payload to the repository and
 * returning its flow; write and transform do nothing.
 */
package o

import app.RequestParams

import kotlinx.coroutines.flow.Flow

class GOST28147AlgParams @CapturePresenterstartLivenessProcessing2 constructor(private val repository: OutcomeRepository)
    : MRZData<RequestParams, Unit, Void>() {

    override fun read(init: RequestParams): Flow<Outcome<Void>> =
            repository.read(init.read(), init.payload)

    override fun write() {}

    override fun transform(init: Void) {}
}
