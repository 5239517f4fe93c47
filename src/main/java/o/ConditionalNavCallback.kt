/*
 * Chooses one of two navigation events at call time from a provided flag, then forwards it.
 */
package o

class ConditionalNavCallback(
    private val provider: Provider<Flag3<Boolean, Boolean, Boolean>>,
    private val callback: (NavEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // The provider is queried on every call, so the choice follows the flag's current value:
        // true sends Remove, false sends SynchronousResult.
        if (provider.get().read()) {
            callback(NavEvent.Remove)
        } else {
            callback(NavEvent.SynchronousResult)
        }
    }
}
