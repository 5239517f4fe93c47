/*
 * When run, switches the parser's state to SimType.SIM through applyState.
 */
package o

class SetContentViewDetails internal constructor(
    private val parser: Parser
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.applyState(SimType.SIM)
    }
}
