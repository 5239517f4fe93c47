/*
 * Builds a RequestData from untyped params and returns the repository's send flow as the use
 * case's flow. Results are cast to Void? and passed to an empty handler, and Unit is always
 * returned.
 */
package app

import kotlinx.coroutines.flow.Flow

/**
 * @suppress
 */
class CreateRequestUseCase @AutoInject
constructor(private val util: RequestRepository) : FlowUseCase() {
    // Only a non-null result reaches handleResult, and Unit is returned either way, the same as
    // defaultResult.
    override fun onResult(result: Any?): Any {
        (result as Void?)?.let { handleResult(it) }
        return Unit
    }

    override fun buildFlow(params: Any?):
            Flow<*>{
        // params must be a RequestParams, and anything else, null included, fails the cast.
        return createFlow(params as RequestParams)
    }

    override fun defaultResult(): Any {
        return Unit
    }

    protected fun createFlow(params: RequestParams): Flow<Resource<Void>> {
        val repository = util
        val firstText = params.firstText()
        val secondText = params.secondText()
        val number = params.intValue()
        // The fourth field comes from RequestParams.dispatch, given params in an array and its
        // identity hash code, and a non-Int result fails the cast.
        val dispatchedNumber = (RequestParams.dispatch(arrayOf<Any?>(params), -976353800, 976353800,
            System.identityHashCode(params)) as Int)
        val decimal = params.decimalValue()

        return repository.send(RequestData(firstText, secondText, number, dispatchedNumber, decimal))
    }

    protected fun handleResult(result: Void) {
    }
}
