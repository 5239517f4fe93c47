/*
 * buildFlow passes params.id() to repository.getDetails and returns that flow unchanged. mapResult
 * returns its value as is, and defaultValue is a SavingsDetails of two empty strings.
 */
package o

import kotlinx.coroutines.flow.Flow

/**
 * Loads [SavingsDetails] from the repository for the id in [SavingsDetailsParams].
 */
class SavingsDetailsUseCase @InjectConstructor constructor(
    private val repository: SavingsRepository,
) : ParamFlowUseCase<SavingsDetailsParams, SavingsDetails>() {

    override fun mapResult(value: SavingsDetails): SavingsDetails = value

    override fun buildFlow(params: SavingsDetailsParams): Flow<Resource<SavingsDetails>> =
        repository.getDetails(params.id())

    override fun defaultValue(): SavingsDetails = SavingsDetails("", "")
}
