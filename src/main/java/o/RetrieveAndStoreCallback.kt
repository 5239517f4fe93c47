/*
 * String callback that takes the id of the list item at the held position and passes it to
 * SecurityPolicyFragment.updateItem with the negation of the UI state's checked flag.
 */
package o

internal class RetrieveAndStoreCallback(
    private val fragment: SecurityPolicyFragment,
    private val position: ItemPosition,
) : (String) -> Unit {
    /**
     * The String argument is not used.
     */
    override fun invoke(param: String) {
        val viewModel = BaseFragment.dispatch(
            arrayOf<Any?>(fragment),
            -1157186570,
            1157186579,
            System.identityHashCode(fragment),
        ) as PolicyViewModel
        val correspondingId =
            ((viewModel.getItems().current() as List<*>)[position.getIndex()] as PolicyItem).getId()
        // This is the same dispatch as above, made a second time for the state lookup.
        val stateViewModel = BaseFragment.dispatch(
            arrayOf<Any?>(fragment),
            -1157186570,
            1157186579,
            System.identityHashCode(fragment),
        ) as PolicyViewModel
        val uiState = PolicyViewModel.dispatch(
            arrayOf<Any?>(stateViewModel),
            1004575418,
            -1004575418,
            System.identityHashCode(stateViewModel),
        ) as PolicyUiState
        // The new value comes from the UI state's flag, not from the item.
        SecurityPolicyFragment.updateItem(
            fragment,
            correspondingId,
            !uiState.isChecked(),
        )
    }
}
