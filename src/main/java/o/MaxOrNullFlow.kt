/*
 * Builds a RecurringSavingsRequest from RecurringSavingsParams and returns the repository's
 * submission flow, leaving the Void result unhandled. Two request fields come from
 * RecurringSavingsParams.dispatch rather than from getters, and the recurrence model is converted
 * only when present.
 */
package o

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

class MaxOrNullFlow @InjectConstructor constructor(private val repository: ApiRepository) :
    FlowUseCase<RecurringSavingsParams, Void>() {

    override fun createFlow(params: RecurringSavingsParams): Flow<Resource<Void>> {
        val amount = params.amount()
        val currency = params.currency()
        val sourceAccountId = params.sourceAccountId()
        val destinationAccountId = params.destinationAccountId()
        val name = params.name()
        // Both dispatch calls take the params in an array, an integer pair and the params'
        // identity hash; they differ only in the pair, and each result is cast to String?.
        val firstDispatched = RecurringSavingsParams.dispatch(
            arrayOf<Any>(params), -921287374, 921287375, System.identityHashCode(params)
        ) as String?
        val description = params.description()
        val startDate = params.startDate()
        val endDate = params.endDate()
        val frequency = params.frequency()
        val secondDispatched = RecurringSavingsParams.dispatch(
            arrayOf<Any>(params), 1099954897, -1099954897, System.identityHashCode(params)
        ) as String?
        val recurrence: SavingsRecurrentlyModel? = params.recurrence()
        // A null recurrence passes null through without calling RecurrenceMapper.
        val recurrenceData = if (recurrence != null) RecurrenceMapper.toRecurrenceData(recurrence) else null
        // The arguments are positional, so this order must match RecurringSavingsRequest; the
        // dispatched values go in sixth and last.
        return repository.submitRecurringSavings(
            RecurringSavingsRequest(
                amount, currency, sourceAccountId, destinationAccountId, name, firstDispatched,
                description, recurrenceData, startDate, endDate, frequency, secondDispatched
            )
        )
    }

    override fun onResult(result: Void) {
    }

    override fun defaultValue(): Any = Unit
}
