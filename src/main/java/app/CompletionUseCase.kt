/*
 * Wraps the repository's flow of Resource<Unit> as a Boolean use case: the default result is
 * false, and any Unit that arrives maps to true.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

public class CompletionUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: CompletionRepository,
) : FlowUseCase<CompletionParams, Unit, Boolean>() {

    protected override fun defaultResult(): Boolean = false

    protected override fun mapResult(unit: Unit): Boolean = true

    /**
     * Params go straight through to the repository, which alone builds the flow.
     */
    protected override fun createFlow(params: CompletionParams): Flow<Resource<Unit>> =
        repository.execute(params)
}
