/*
 * Opens the item detail screen for the list entry at the held position. It reads the view model's
 * current item list at click time.
 */
package o

internal class ReadListItemAction(
    private val fragment: SecurityPolicyFragment,
    private val position: ItemPosition,
) : () -> Unit {
    override fun invoke() {
        val navigate = BaseFragment.dispatch(
            arrayOf<Any?>(fragment),
            1598841046,
            -1598841035,
            System.identityHashCode(fragment),
        ) as (Any?) -> Unit
        // The index must lie within the current list, or the list lookup throws.
        val result =
            ((fragment.getViewModel() as PolicyViewModel).getItems().current() as List<*>)[position.getIndex()] as PolicyItem
        navigate.invoke(
            SecurityPolicyContract.Navigation.Detail.Item(
                result,
            ),
        )
    }
}
