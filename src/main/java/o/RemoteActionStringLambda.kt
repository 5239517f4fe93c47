/*
 * Sends each received string, paired with true, through ScreenAction.ActivityViewModelLazyKt.read
 * to the config's event handler.
 */
package o

class RemoteActionStringLambda(
    private val config: ScryptConfig
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        config.eventHandler().invoke(
            ScreenAction.ActivityViewModelLazyKt.read(
                value,
                true
            )
        )
    }
}
