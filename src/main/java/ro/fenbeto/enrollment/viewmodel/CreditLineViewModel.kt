/*
 * Backs the credit line screen: each contract method wraps the source string in a request, invokes
 * one use case and collects its emissions in this view model, writing each emitted result into the
 * shared model through mutate. The three flows are independent and need no call order; each calls
 * a different setter, and a later emission is written over the earlier one.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AnafUrlRequest
import domain.CheckIncreaseOvdStepUseCase
import domain.ContractUrlRequest
import domain.CreditLineContract
import domain.CreditLineModel
import domain.GetOverdraftIncreaseLimitAnafUrlUseCase
import domain.GetOverdraftIncreaseLimitContractUrlUseCase
import domain.InjectConstructor
import domain.LimitStep
import domain.LimitStepResponse
import domain.StepRequest
import domain.collectIn
import domain.mutate

class CreditLineViewModel @InjectConstructor constructor(
    private var checkIncreaseOVDStepUseCase: CheckIncreaseOvdStepUseCase,
    private val getOverdraftIncreaseLimitAnafUrlUseCase: GetOverdraftIncreaseLimitAnafUrlUseCase,
    private val getOverdraftIncreaseLimitContractUrlUseCase: GetOverdraftIncreaseLimitContractUrlUseCase,
) : DataModelViewModel<CreditLineModel>(), CreditLineContract {
    override fun checkCreditCardLimitStep(source: String) {
        checkIncreaseOVDStepUseCase(StepRequest(source)).collectIn(this@CreditLineViewModel) {
            // The response passes through transform, and setStep receives the value of the
            // resulting LimitStep.
            mutate(this) { setStep(
                transform(it).value
            ) }
        }
    }

    override fun getOverdraftIncreaseLimitAnafUrl(source: String) {
        getOverdraftIncreaseLimitAnafUrlUseCase(AnafUrlRequest(source)).collectIn(this@CreditLineViewModel) {
            mutate(this) { setAnafUrl(it) }
        }
    }

    override fun getOverdraftIncreaseLimitContractUrl(source: String) {
        getOverdraftIncreaseLimitContractUrlUseCase(ContractUrlRequest(source)).collectIn(this@CreditLineViewModel) {
            mutate(this) { setContractUrl(it) }
        }
    }

    /**
     * Copies only the response's value into a new LimitStep; nothing else on the response is read.
     */
    fun transform(response: LimitStepResponse): LimitStep = LimitStep(response.value)
}
