/*
 * Exposes the repository's observation flow for a timestamp taken when flow() is called; results
 * carry no data, so defaultResult returns Unit.
 */
package domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TimestampFlowUseCase @Inject constructor(
    private val repository: Repository
) : UseCase<Void, Unit>() {
    override fun flow(): Flow<Outcome<Void>> {
        return repository.observe(
            TimestampParams(
                System.currentTimeMillis()
            )
        )
    }

    override fun mapResult(data: Void) {
    }

    override fun defaultResult() = Unit
}
