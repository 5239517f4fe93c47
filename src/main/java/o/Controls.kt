/*
 * Turns request parameters into a repository submission exposed as a flow. execute casts its
 * argument to RequestParams, while handle casts its input to Void and returns Unit.
 */
package o

import common.ResultState

import app.RequestParams

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class Controls @Injectable constructor(
    private val productSku: Repository
) : FlowUseCase() {

    override fun handle(input: Any?): Any? {
        (input as Void?)?.let { handleInput(it) }
        return Unit
    }

    /**
     * The cast is to a non-null type, so null or any other type throws ClassCastException.
     */
    override fun execute(params: Any?): Flow<*> = buildFlow(params as RequestParams)

    override fun emptyResult(): Any? = Unit

    protected fun buildFlow(params: RequestParams): Flow<ResultState<Void>> {
        val repository = productSku
        val text: String = params.text
        val number: Int = params.number
        val count: Int = params.count
        val amount: BigDecimal = params.amount
        // Copies text, number, count and amount into the body in that order.
        return repository.submit(RequestBody(text, number, count, amount))
    }

    protected fun handleInput(input: Void) {
    }
}
