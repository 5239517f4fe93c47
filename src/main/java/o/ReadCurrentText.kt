/*
 * Hands the module's current text to onRead, and unlike ReadAndComplete runs nothing afterwards.
 */
package o

class ReadCurrentText(
    private val onRead: (String) -> Unit,
    private val module: WithdrawalModule,
) : () -> Unit {
    override fun invoke() = readCurrentText()
    fun readCurrentText() {
        onRead(module.currentText())
    }
}
