/*
 * Wraps a boolean state holder in an action that sends it with false to
 * RechargeSimScreen.dispatch.
 */
package o

class DispatchAction(
    private val result: StateHolder<Boolean>,
) : Function0<Unit> {

    override fun invoke() = dispatchCall()

    fun dispatchCall() {
        RechargeSimScreen.dispatch(
            arrayOf<Any>(result, false),
            1244766004,
            -1244766004,
            System.currentTimeMillis().toInt(),
        )
    }

}
