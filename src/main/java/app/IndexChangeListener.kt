/*
 * Forwards an index to the adapter's callback as an IndexChanged action, but only when the two
 * constructor values differ.
 */
package app

internal class IndexChangeListener(
    private val first: Int, private val second: Int, private val stats: BeneficiaryAccountsAdapter
) : (Int) -> Unit {
    override fun invoke(index: Int) {
                if (first != second) {
                    stats.callback(BeneficiaryAction.Account.IndexChanged(index))
                }
            }
}
