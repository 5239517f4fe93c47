package o

/**
 * Passes a wrapper of [onDone] to [module].
 */
internal class GuardedCardReadAction(
    private val module: ActionHandler,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        module.handle(CardCallbackAction(onDone = onDone))
    }
}
