/*
 * Wraps a screen as a no-argument callback that sends a chosen-selection result to the handler
 * CallRouter returns for that screen; the chosen model is taken from the data of the screen's
 * current state.
 */
package o

import shared.ResourceState

import ro.fenbeto.businessmodel.loans.model.LoanOriginationInterestTypeModel

internal class InterestTypeConfirmAction(
    private val start: InterestTypeScreen,
) : () -> Unit {
    fun confirm() {
        val screen = start
        val handler = CallRouter.route(
            arrayOf<Any?>(
                screen,
            ),
            1598841046,
            -1598841035,
            System.identityHashCode(screen),
        ) as (Any?) -> Any?
        val state = start.state()
        // The state's dispatched value is cast to ResourceState and its data to the interest type
        // model, so the call throws if the data is not such a model.
        handler.invoke(
            InterestTypeEvent.Result.Selection.Chosen(
                (
                    InterestTypeState.dispatch(
                        arrayOf<Any?>(
                            state,
                        ),
                        1315639938,
                        -1315639938,
                        System.identityHashCode(state),
                    ) as ResourceState<*>
                    ).data() as LoanOriginationInterestTypeModel,
            ),
        )
    }

    override fun invoke() {
        confirm()
    }
}
