/*
 * Same branching as ConditionalNavCallback: a true flag from the provider sends Remove, otherwise
 * SynchronousResult.
 */
package o

class ConditionalNavWriteCallback(
    private val provider: Provider<Flag3<Boolean, Boolean, Boolean>>,
    private val callback: (NavEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // The flag is fetched fresh from the provider each time rather than cached at
        // construction.
        if (provider.get().read()) {
            callback(NavEvent.Remove)
        } else {
            callback(NavEvent.SynchronousResult)
        }
    }
}
