/*
 * Sends the event's selected value, paired with true, to the config's event handler, but only when
 * invoked with true.
 */
package o

class RemoteActionFlagLambda(
    private val config: ScryptConfig,
    private val event: SelectionEvent
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // A false value does nothing.
        if (value) {
            val function = config.eventHandler()
            val interestBearingAccountsUiModel = event.selectedValue()
            function.invoke(
                ScreenAction.ActivityViewModelLazyKt.read(
                    interestBearingAccountsUiModel,
                    true
                )
            )
        }
    }
}
