/*
 * Runs as a no-argument callback: when the screen's mode reads as write, it builds an exit dialog
 * for the screen's navigation host and hands that dialog's route to the workflow component, while
 * every other mode does nothing.
 */
package o

internal class ExitDialogLambda(
    private val encoding: HeaderScreen
) : () -> Unit {

    override fun invoke() {
        val serviceConfig = HeaderScreen.read(encoding)
        when (serviceConfig) {
            ScreenState.Mode.write -> {
                val factory = ExitDialog.FACTORY
                // The route is passed as the only element of the argument array.
                WorkflowComponentCompanion.write(
                    arrayOf<Any?>(
                        (ExitDialog.Factory.create(
                            arrayOf<Any?>(factory, encoding.navigationHost()),
                            457363630,
                            -457363630,
                            System.identityHashCode(factory)
                        ) as ExitDialog).route()
                    ),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt()
                )
            }
        }
    }
}
