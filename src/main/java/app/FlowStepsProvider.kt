package app

import javax.inject.Inject

class FlowStepsProvider @Inject constructor
(
    private val host: Host
) : BaseProvider<Boolean>() {

    public override fun load(): Observable<Boolean> {
        // The fetched flow steps are dropped, so subscribers only see true per emission.
        return host.fetchFlowSteps()
            .map { true }

    }

}
