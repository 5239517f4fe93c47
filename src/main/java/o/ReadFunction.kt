/*
 * Turns an optional branch list into list items and picks each item's content by its position.
 */
package o

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

/**
 * Adds one list item per branch; the first and the last branch get their own item content.
 */
internal class ReadFunction(
    private val list: List<ApplicantBranchModel>?,
    private val screen: BranchPickerScreen,
) : Function1<ListContentScope, Unit> {

    override fun invoke(scope: ListContentScope) {
        buildContent(scope)
    }

    fun buildContent(scope: ListContentScope) {
        // A null list adds no items.
        list?.forEachIndexed { index, branch ->
            when (index) {
                0 -> ListContentScope.addItem(scope, ComposableLambdas.lambdaInstance(-1561082798, true, FirstBranchItem(screen, branch)))
                // This case is checked after index 0, so a list with one branch gets only the
                // first-item content. With three branches, indexes 0, 1 and 2 get the first,
                // middle and last content.
                list.size - 1 -> ListContentScope.addItem(scope, ComposableLambdas.lambdaInstance(-267831813, true, LastBranchItem(screen, branch)))
                else -> ListContentScope.addItem(scope, ComposableLambdas.lambdaInstance(1964966299, true, MiddleBranchItem(screen, branch)))
            }
        }
    }
}
