/*
 * Gives an action that sets the held boolean to false through RechargeSimScreen.setFlag.
 */
package o

class FalseResultAction(
    private val result: StateHolder<Boolean>,
) : Function0<Unit> {

    override fun invoke() = complete()

    fun complete() {
        RechargeSimScreen.setFlag(result, false)
    }

}
