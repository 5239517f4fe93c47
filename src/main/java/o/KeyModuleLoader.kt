/*
 * Hands a ProfessionLoadAction for the screen to the module's read call when invoked.
 */
package o

internal class KeyModuleLoader(
    private val module: ActionGuard,
    private val block: ProfessionFormScreen
) : () -> Unit {
    override fun invoke() {
        module.read(ProfessionLoadAction(block))
    }
}
