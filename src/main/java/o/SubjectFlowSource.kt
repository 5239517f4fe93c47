/*
 * Adapts SubjectService to FlowSource: source builds a SubjectPayload from the request and returns
 * the service's flow of ResultState<Void>. consume is a no-op hook through consumeVoid, and
 * defaultValue is Unit.
 */
package o

import common.ResultState

import kotlinx.coroutines.flow.Flow

class SubjectFlowSource @Injected constructor(
    private val service: SubjectService
) : FlowSource<SubjectRequest, Void, Unit>() {

    public final override fun defaultValue() = Unit

    protected open fun consumeVoid(params: Void) {}

    public final override fun consume(params: Void) = consumeVoid(params)

    protected open fun flowFor(initial: SubjectRequest): Flow<ResultState<Void>> {
        // The payload's first field is the Int returned by SubjectRequest.dispatch, given the
        // request and its identity hash. The rest come from the request's accessors.
        return service.submit(
            SubjectPayload(
                SubjectRequest.dispatch(
                    arrayOf<Any>(initial), -662028438, 662028438,
                    System.identityHashCode(initial)
                ) as Int,
                initial.decimalValue(),
                initial.firstText(),
                initial.secondText(),
                initial.thirdText(),
                initial.fourthText()
            )
        )
    }

    public final override fun source(initial: SubjectRequest) = flowFor(initial)
}
