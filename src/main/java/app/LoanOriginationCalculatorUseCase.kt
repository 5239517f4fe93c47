/*
 * Maps loan-calculator responses from LoanRepository into models through
 * LoanOriginationCalculatorMapper. buildFlow casts its argument to the params type and passes
 * params.request() to getCalculator, and defaultValue returns an empty model.
 */
package app

import ro.fenbeto.businessmodel.loans.model.LoanOriginationCalculatorModel

class LoanOriginationCalculatorUseCase @InjectConstructor constructor(
    private val certificate: LoanRepository
) : MappedFlowUseCase() {

    override fun map(o1: Any?): Any = toModel(o1 as LoanOriginationCalculatorResponse)

    /**
     * An argument of any other type fails this cast with ClassCastException before any request is
     * made.
     */
    override fun buildFlow(o1: Any?) = createFlow(o1 as LoanOriginationCalculatorParams)

    override fun defaultValue(): Any = defaultModel()

    protected fun toModel(factory: LoanOriginationCalculatorResponse): LoanOriginationCalculatorModel {
        return LoanOriginationCalculatorMapper.toModel(factory)
    }

    protected fun defaultModel(): LoanOriginationCalculatorModel = LoanOriginationCalculatorModel.empty()

    protected fun createFlow(params: LoanOriginationCalculatorParams): kotlinx.coroutines.flow.Flow<Resource<LoanOriginationCalculatorResponse>> =
        certificate.getCalculator(params.request())
}
