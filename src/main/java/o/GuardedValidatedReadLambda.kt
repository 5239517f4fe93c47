/*
 * Each invocation builds a new ValidatedReadLambda from the held controller, selection index and
 * options, and passes it to the guard's execute.
 */
package o

/**
 * Runs [ValidatedReadLambda] through [module].
 */
internal class GuardedValidatedReadLambda(
    private val module: ActionGuard,
    private val controller: ScreenController,
    private val selectedIndex: SelectionIndex,
    private val options: List<ProductOption>
) : () -> Unit {
    fun runGuarded() {
        module.execute(ValidatedReadLambda(controller, selectedIndex, options))
    }

    override fun invoke() = runGuarded()
}
