/*
 * Builds a reissue request from the current params and submits it through the repository, mapping
 * the asynchronous response to a result. The link id is set only for a LinkedSource, and the
 * source details only for a DetailedSource; otherwise each is null. The flow id always comes from
 * OperationType.REISSUE.
 */
package app

class ReissueUseCase @Injected constructor(
    private val repository: ReissueRepository
) : UseCase<ReissueParams, ReissueResult>() {
    override fun execute(): AsyncResult<ReissueResult> {
        val params = params()
        val reissueRepository = repository
        val submitUserDecision = OperationType.REISSUE.code()
        val primaryValue = params.primaryValue()
        val secondaryValue = params.secondaryValue()
        val forcingIntentV2 = if (params.source() is LinkedSource) {
            (params.source() as LinkedSource).link().id()
        } else {
            null
        }
        val ongoingHmlrMultiFrame = if (params.source() is DetailedSource) {
            SourceDetailsMapper.toDetails(params.source() as DetailedSource)
        } else {
            null
        }
        val shouldEnableMultiFrame = params.shouldEnableMultiFrame()
        var dto = ReissueRequest(
            studioFlowId = submitUserDecision,
            forcingIntentV2 = forcingIntentV2,
            shouldEnableMultiFrame = shouldEnableMultiFrame,
            secondaryValue = secondaryValue,
            ongoingHmlrMultiFrame = ongoingHmlrMultiFrame,
            primaryValue = primaryValue
        )
        // Every response is mapped with the fixed arguments false and 3.
        return reissueRepository.submit(dto).map { response: ReissueResponse ->
            ReissueResultMapper.toResult(response, false, 3)
        }
    }
}
