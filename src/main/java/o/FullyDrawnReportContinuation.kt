@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation

internal class FullyDrawnReportContinuation(
    internal val viewModel: KidsViewModel,
    internal val selectedId: String,
    internal val owner: SelectionOwner,
    continuation: Continuation<in FullyDrawnReportContinuation>?
) : BaseSuspendLambda(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {

    internal var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val entry = branchSeed + 117
        branchCounter = entry % 128
        CoroutineMarkers.suspendedMarker()
        result.throwOnFailure()
        viewModel.repositories().selectionStore().select(selectedId)
        SelectionUpdater.update(
            viewModel.repositories().selectionStore() as SelectionStore,
            SelectionRequests.of(owner.ownerId(), selectedId)
        )
        val exit = branchCounter + 83
        branchSeed = exit % 128
        return Unit
    }

    fun start(continuation: Continuation<in Unit>): Any? {
        val entry = branchSeed + 53
        branchCounter = entry % 128
        val outcome = (create(continuation) as FullyDrawnReportContinuation).invokeSuspend(Unit)
        val exit = branchCounter + 13
        branchSeed = exit % 128
        return outcome
    }

    override fun invoke(p1: Any?): Any? {
        val entry = branchSeed + 61
        branchCounter = entry % 128
        val outcome = start(p1 as Continuation<in Unit>)
        val exit = branchCounter + 13
        branchSeed = exit % 128
        return outcome
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val created = FullyDrawnReportContinuation(
            viewModel,
            selectedId,
            owner,
            completion as Continuation<in FullyDrawnReportContinuation>
        )
        val step = branchSeed + 61
        branchCounter = step % 128
        return created as Continuation<Unit>
    }

    companion object {
        // Counters that only steer the opaque branches.
        private var branchCounter = 0
        private var branchSeed = 1
    }
}
