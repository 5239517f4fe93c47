/*
 * Builds a SubmitSavingsRequest from SubmitSavingsParams and returns the flow that
 * repository.submit gives back. Most fields come from plain accessors on params. The reference and
 * the recurrence model are instead read through SubmitSavingsParams.invokeAccessor, with a pair of
 * integer keys and the identity hash of params. A recurrence model, when present, is converted by
 * RecurrenceMapper. mapResult discards the Void result and defaultValue is Unit.
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

/**
 * Builds a [SubmitSavingsRequest] from [SubmitSavingsParams] and passes it to the repository.
 */
class SubmitSavingsUseCase @InjectConstructor constructor(
    private val repository: SavingsRepository,
) : ParamFlowUseCase<SubmitSavingsParams, Void>() {

    /**
     * The repository flow carries Void, so there is no value to map and the body is left empty.
     */
    override fun mapResult(value: Void) {
    }

    override fun buildFlow(params: SubmitSavingsParams): Flow<Resource<Void>> {
        val amount = params.amount()
        val currency = params.currency()
        val sourceAccount = params.sourceAccount()
        val targetAccount = params.targetAccount()
        val description = params.description()
        val startDate = params.startDate()
        val endDate = params.endDate()
        val frequency = params.frequency()
        val name = params.name()
        // Two values are read through the params class's static accessor.
        val reference = SubmitSavingsParams.invokeAccessor(
            arrayOf<Any?>(params), -905489981, 905489982, System.identityHashCode(params)
        ) as String?
        val note = params.note()
        // A null model leaves recurrence null, so the request is then sent with no recurrence
        // data.
        val model = SubmitSavingsParams.invokeAccessor(
            arrayOf<Any?>(params), 1802950626, -1802950626, System.identityHashCode(params)
        ) as SavingsRecurrentlyModel?
        val recurrence: RecurrenceData? = if (model != null) RecurrenceMapper.map(model) else null
        // Arguments are positional, and recurrence sits between endDate and frequency, so any
        // change to the SubmitSavingsRequest constructor order must be mirrored here.
        return repository.submit(
            SubmitSavingsRequest(
                amount,
                currency,
                sourceAccount,
                targetAccount,
                description,
                startDate,
                endDate,
                recurrence,
                frequency,
                name,
                reference,
                note,
            )
        )
    }

    override fun defaultValue() = Unit
}
