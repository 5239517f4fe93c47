/*
 * Loads a match by UUID and highest media element from the repository. Each result passes through
 * unchanged, since the response type is already MatchState, and the default is MatchState with an
 * empty string.
 */
package app

import kotlinx.coroutines.flow.Flow

class MatchUseCase @Injectable internal constructor(
    private val repository: MatchRepository
) : StepUseCase<MatchState, MatchInput, MatchState>() {

    override fun defaultValue(): MatchState =
        MatchState("")

    override fun buildFlow(
        apiInput: MatchInput
    ): Flow<StepResult<MatchState>> {
        val matchUuid = apiInput.matchUuid
        val highestMediaElement = apiInput.highestMediaElement
        return repository.loadMatch(matchUuid, highestMediaElement)
    }

    override fun process(data: MatchState): MatchState = data
}
