/*
 * Wraps an AddMoneySummary so that invoking it runs that summary's handleAction.
 */
package o

internal class TransferDetailsRefresh(
    private val parent: AddMoneySummary
) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        AddMoneySummary.handleAction(parent)
    }
}
