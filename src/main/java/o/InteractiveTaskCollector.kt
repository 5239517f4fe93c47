package o

internal class InteractiveTaskCollector(
    private val timeoutMillis: Long,
    private val viewModel: InteractiveTasksModel,
    private val workItem: WorkflowTaskState.Entry.WorkItem
) {

    /**
     * Hands an [InteractiveTaskReader] for [workItem] to the timeout helper together with [timeoutMillis].
     */
    suspend fun collect() {
        val block = InteractiveTaskReader(viewModel, workItem)
        TaskTimeouts.runOnTimeout(
            timeoutMillis,
            block
        )
    }

}
