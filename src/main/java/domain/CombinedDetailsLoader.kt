/*
 * Merges two proof-of-address step streams, picked by the query's keys and arguments, into one
 * stream of paired steps. source delegates to select, which passes both dependency flows to
 * StateCombiner.combine and maps each combined emission through computeStep.
 */
package domain

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Combines the two step flows of a [PairQuery] into one step holding both values.
 * A failure in either flow yields a network error, and a loading state in either
 * flow is passed on.
 */
class CombinedDetailsLoader @InjectConstructor constructor(
    private val dependencies: Dependencies,
) : SelectionBase<PairQuery, Pair<ProofOfAddress, ProofOfAddress>>() {
    override fun source(input: PairQuery): Flow<StepResult<Pair<ProofOfAddress, ProofOfAddress>>> =
        select(input)

    override fun transform(current: Pair<ProofOfAddress, ProofOfAddress>): Pair<ProofOfAddress, ProofOfAddress> = current
    /**
     * Builds two separate ProofOfAddress values, each with ten zero decimals, false and two nulls.
     */
    override fun emptyValue(): Pair<ProofOfAddress, ProofOfAddress> {
        return ProofOfAddress(
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            false,
            null,
            null,
        ) to ProofOfAddress(
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            false,
            null,
            null,
        )
    }

    protected fun select(input: PairQuery): Flow<StepResult<Pair<ProofOfAddress, ProofOfAddress>>> =
        StateCombiner.combine(
            dependencies.firstFlow(input.firstKey(), input.firstArg()),
            dependencies.secondFlow(input.secondKey(), input.secondArg()),
        ) { captured, picks -> computeStep(captured, picks) }

    private suspend fun computeStep(
        captured: StepResult<ProofOfAddress>,
        picks: StepResult<ProofOfAddress>,
    ): StepResult<Pair<ProofOfAddress, ProofOfAddress>> {
        val loading = captured.isLoading() || picks.isLoading()
        val problem = captured.isFailure() || picks.isFailure()

        // Branch order sets precedence: a failure in one flow outweighs loading in the other, and
        // a value is built only when neither applies.
        return when {
            // Only the error is set; neither input's value nor its loading state is carried over.
            problem -> StepResult(
                captureError = StepError.create(StepError.DEFAULT, ErrorKind.NETWORK),
            )

            loading -> {
                // The first flow's state wins when both are loading
                val loadingStep = if (captured.isLoading()) captured else picks
                // Only the chosen step's loading field is copied; for example, if captured is
                // loading and picks is done, captured's loading is used.
                StepResult(
                    loading = loadingStep.loading,
                )
            }
            else -> StepResult(
                value = Pair(captured.value!!, picks.value!!),
            )
        }
    }
}
