/*
 * Passes the module's current text to onRead, then invokes the function that onComplete returns.
 */
package o

class ReadAndComplete(
    private val onRead: (String) -> Unit,
    private val module: WithdrawalModule,
) : () -> Unit {
    override fun invoke() = readAndComplete()
    fun readAndComplete() {
        onRead(module.currentText())
        module.onComplete().invoke()
    }
}
