/*
 * Wraps a no-argument action so that invoking it runs that action.
 */
package o

internal class BaseViewModelActionInvoker(
    private val action: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
