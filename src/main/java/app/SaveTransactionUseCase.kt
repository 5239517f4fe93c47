/*
 * Maps MediaRequest inputs to LoadingResult through LoadingMapper, and on execute copies a
 * TransactionParams into a new Transaction and returns the repository's save flow for it.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class SaveTransactionUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: Repository
) : BaseUseCase<MediaRequest, LoadingResult, TransactionParams, DataResult<MediaRequest>>() {

    override fun mapInput(input: MediaRequest): LoadingResult {
        return LoadingMapper.map(input)
    }

    override fun execute(input: TransactionParams): Flow<DataResult<MediaRequest>> {
        // Every Transaction field is read from the same input, with status taken from count();
        // timestamp is whatever TransactionParams.decrypt returns, cast to String, so a non-String
        // result throws ClassCastException before save is ever called.
        return repository.save(
            Transaction(
                amount = input.amount(),
                currency = input.currency(),
                merchant = input.merchant(),
                reference = input.reference(),
                description = input.description(),
                timestamp = TransactionParams.decrypt(arrayOf<Any>(input), -1966154745, 1966154745, System.identityHashCode(input)) as String,
                status = input.count()
            )
        )
    }

    /**
     * The default comes from LoadingResult's own factory rather than a bare constructor call.
     */
    override fun createDefault(): LoadingResult {
        return LoadingResult.createDefault()
    }
}
