package o

/**
 * Runs [callback] only while [module] is in the [GateState.Open] state.
 */
internal class ModuleGatedCallback(
    private val module: GateState,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (module is GateState.Open) {
            callback()
        }
    }
}
