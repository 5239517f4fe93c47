package o

/**
 * Looks up a function for [viewModel] through [MemberDispatcher] and calls it with [workItem].
 */
internal class InteractiveTaskReader(
    private val viewModel: InteractiveTasksModel,
    private val workItem: WorkflowTaskState.Entry.WorkItem
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (MemberDispatcher.dispatch(
            arrayOf<Any?>(viewModel),
            1598841046,
            -1598841035,
            System.identityHashCode(viewModel)
        ) as (Any?) -> Any?).invoke(workItem)
    }
}
