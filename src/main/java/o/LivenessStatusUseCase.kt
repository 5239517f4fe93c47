/*
 * Fetches the liveness status for the params' applicant and check ids and maps every response to
 * true.
 */
package o

import shared.BaseUseCase

class LivenessStatusUseCase @Injected constructor(
    private var creator: LivenessRepository
) : BaseUseCase<LivenessStatusParams, Boolean>() {
    override fun buildRequest() =
        creator.getLivenessStatus(params.applicantId, params.checkId)
            .map(LivenessStatusMapper)

    @Injected
    fun setCreator(creator: LivenessRepository) {
        this.creator = creator
    }
}
