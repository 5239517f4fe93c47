/*
 * Handles a selection by passing its value, together with the stored name and the held result, to
 * HostedWebModuleResult.read.
 */
package o

internal class ModelStringHandler(
    private val result: HostedWebModuleResult,
    private val name: String
) : (SelectionResult) -> Unit {

    override fun invoke(selection: SelectionResult) = handle(selection)

    fun handle(selection: SelectionResult) {
        // A null value is ignored, so nothing is forwarded.
        selection.value()?.let { data ->
            HostedWebModuleResult.read(result, name, data)
        }
    }
}
