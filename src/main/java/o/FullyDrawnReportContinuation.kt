/*
 * Suspend lambda that replaces the cached details for one token. It deletes the existing entry for
 * that token, maps the focus response's data together with the token, and inserts the result
 * through the same details DAO. invoke passes the completion to execute. execute builds a fresh
 * copy through create, runs its invokeSuspend directly with Unit and returns that result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation

internal class FullyDrawnReportContinuation(
    @JvmField internal val domain: MostRecentPaymentTransactionsRepository,
    @JvmField internal val token: String,
    @JvmField internal val focus: DetailsResponse,
    continuation: Continuation<Any?>?,
) : CoroutineLambda(1, continuation), Function1<Any?, Any?> {

    @JvmField
    internal var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val entry = branchSeed + 5
        branchState = entry % 128
        CoroutineIntrinsics.suspendedMarker()
        val state = label
        // Rethrows when the incoming result carries a failure, before any cache write happens.
        result.throwOnFailure()
        // The delete runs before the insert so that the old entry for this token is gone before
        // the newly mapped one is written.
        domain.cache()
            .detailsDao()
            .deleteById(token)
        val dispatcher = domain.cache()
            .detailsDao() as DetailsDao
        // The mapper receives the same token that was used for the delete, along with the response
        // data.
        val snapshotCandidate = DetailsEntityMapper.map(focus.data(), token)
        DetailsDaoDefaults.insert(dispatcher, snapshotCandidate)
        val exit = branchState + 113
        branchSeed = exit % 128
        return Unit
    }

    companion object {
        private var branchSeed: Int = 0
        private var branchState: Int = 1
    }

    fun execute(continuation: Continuation<Unit>): Any? {
        val entry = branchSeed + 45
        branchState = entry % 128
        val outcome = (create(continuation) as FullyDrawnReportContinuation).invokeSuspend(Unit)
        val exit = branchState + 49
        branchSeed = exit % 128
        if (exit % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return outcome
    }

    override fun invoke(completion: Any?): Any? {
        val entry = branchState + 101
        branchSeed = entry % 128
        @Suppress("UNCHECKED_CAST")
        val outcome = execute(completion as Continuation<Unit>)
        if (entry % 2 != 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
        val exit = branchState + 33
        branchSeed = exit % 128
        return outcome
    }

    /**
     * Copies the three captured fields into a new instance bound to the given completion. execute
     * runs this copy, not the receiver.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val created = FullyDrawnReportContinuation(
            domain,
            token,
            focus,
            completion as Continuation<Any?>,
        )
        val entry = branchSeed + 19
        branchState = entry % 128
        return created
    }
}
