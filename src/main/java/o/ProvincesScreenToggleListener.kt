/*
 * Toggle callback that ignores the new Boolean and always sends ToggleChanged to the captured
 * callback.
 */
package o

internal class ProvincesScreenToggleListener(
    private val function: (ProvincesContract.Action) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        function(ProvincesContract.Action.ToggleChanged.INSTANCE)
    }
}
