package o

import domain.ScreenHost

// Runs the proceed action through the guard
internal class HexModuleAction(
    private val module: ActionGuard,
    private val hex: ScreenHost
) : () -> Unit {
    override fun invoke() {
        module.runGuarded(HexNavigateAction(hex))
    }
}
