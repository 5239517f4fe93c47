/*
 * Requests the flow steps for the current params' requestKey and emits true for each result.
 */
package o

import shared.BaseUseCase

class LocalizedMessage @InjectConstructor constructor(
    private val state: FlowStepsRepository
) : BaseUseCase<LocalizedException, Boolean>() {

    override fun bindStartDateTimeViewModel(): ReactiveSource<Boolean> =
        state.getFlowSteps(params().requestKey())
            .map { true }
}
