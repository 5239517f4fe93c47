/*
 * Loads status through the repository, passing the optional params' forceRefresh flag, and yields
 * the repository's Boolean task.
 */
package app

import o.CapturePresenterstartLivenessProcessing2

class LoadStatusUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val statusRepository: StatusRepository
) : ParamUseCase<StatusParams, Boolean>() {
    override fun createTask(): ResultTask<Boolean> {
        // Without parameters a refresh is always forced.
        return statusRepository.loadStatus(if (hasParams()) requireParams().forceRefresh() else true)
    }
}
