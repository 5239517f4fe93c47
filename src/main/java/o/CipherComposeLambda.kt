/*
 * Invoking it passes a new CipherLambda for the same cipher to the module's execute method.
 */
package o

import common.ActionRunner

class CipherComposeLambda(
    private val module: ActionRunner,
    private val cipher: SkippingCipher
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        this.module.execute(CipherLambda(this.cipher))
    }
}
