package domain

import kotlinx.coroutines.flow.Flow

/**
 * Use case that reads an int and a long value from the repository and emits them as a pair.
 */
class GetStoredValuesUseCase
/**
 * @param digest repository the values are read from
 */
@InjectableConstructor constructor(private val digest: StorageRepository) : FlowUseCase<Unit, Pair<Int, Long>, Pair<Int, Long>>() {
    override fun execute(params: Unit): Flow<ResultState<Pair<Int, Long>>> {
        val intValue = digest.readIntValue()
        val longValue = digest.readLongValue()
        return FlowBuilders.single(
            ResultState(
                Pair(intValue, longValue)
            )
        )
    }

    override fun defaultValue(): Pair<Int, Long> {
        return Pair(0, 0L)
    }

    /**
     * Returns the given value unchanged.
     */
    override fun transform(defaultPair: Pair<Int, Long>): Pair<Int, Long> {
        return defaultPair
    }
}
