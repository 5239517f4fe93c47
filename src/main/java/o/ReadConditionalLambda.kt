/*
 * Each invocation builds a new ConditionalEmitLambda for the controller and passes it to the
 * guard's execute.
 */
package o

/**
 * Runs [ConditionalEmitLambda] through [module].
 */
internal class ReadConditionalLambda(
    private val module: ActionGuard,
    private val controller: ScreenController
) : () -> Unit {
    fun validateAndEmit() {
        module.execute(ConditionalEmitLambda(controller))
    }

    override fun invoke() = validateAndEmit()
}
