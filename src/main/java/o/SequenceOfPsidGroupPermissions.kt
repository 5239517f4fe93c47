/*
 * Builds a flow of session results for a request: it rebuilds the request from the params' read,
 * write and description values, runs it through impl, and drops items that ResourceChecks says to
 * skip. Each remaining result then waits on generator's card lookup, which is keyed by the same
 * read value. mapResult turns a result into a ResultState, and write returns ResultState(0).
 */
package o

import common.ResultState
import app.ResultStateMapper

import app.RequestParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.repository.error.UnavailableCardErrorException

class SequenceOfPsidGroupPermissions @CapturePresenterstartLivenessProcessing2 constructor(
    private val impl: PKCS12BagAttributeCarrierImpl,
    private val generator: DSTU7564KeyGenerator512
) : MRZData<RequestParams, SessionScoped, ResultState>() {

    override fun mapResult(result: SessionScoped): ResultState {
        return ResultStateMapper.write(result)
    }

    override fun read(params: RequestParams): Flow<Resource<SessionScoped>> {
        // flatMapLatest cancels the card lookup for an older result once a newer result arrives,
        // so only the newest result reaches collectors.
        return impl.execute(RequestParams(params.read(), params.write(), description = params.description()))
            .filterNot { ResourceChecks.shouldSkip(it) }
            .flatMapLatest { result ->
                DSTU7564KeyGenerator512.read(generator, params.read()).flatMapLatest { card ->
                    // A result without card data is marked with an unavailable-card error
                    if (card.data() == null) {
                        result.setError(ErrorInfo.create(ErrorInfo.DEFAULT, UnavailableCardErrorException()))
                    }
                    // The result is still emitted after the error is set, so collectors get a
                    // failed result instead of no value.
                    flowOf(result)
                }
            }
    }

    override fun write(): ResultState {
        return ResultState(0)
    }
}
