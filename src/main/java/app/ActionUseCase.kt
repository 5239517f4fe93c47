/*
 * Exposes ActionRepository.perform as a flow use case that takes a String and emits ResultState
 * values, with Unit as defaultValue.
 */
package app

import kotlinx.coroutines.flow.Flow

class ActionUseCase @Injected constructor(
    private val repository: ActionRepository
) : FlowUseCase<String, Void, Unit>() {

    override fun transform(value: Void) {
    }

    override fun execute(value: String): Flow<ResultState<Void>> = repository.perform(value)

    override fun defaultValue() = Unit
}
