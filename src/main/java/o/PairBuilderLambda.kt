/*
 * Builds a Pair from a FirstFlowItem and a SecondFlowItem as a three-argument coroutine lambda.
 * invoke casts its arguments and hands them to execute, which stores the two items in a fresh
 * instance and runs invokeSuspend at once with Unit. invokeSuspend either rethrows a failed result
 * or returns the Pair. Every call also advances the companion counters modulo 128, and all
 * instances share those counters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation

internal class PairBuilderLambda(continuation: Continuation<PairBuilderLambda>?) :
    CoroutineBlock(3, continuation as Continuation<Any?>?), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by execute before invokeSuspend reads them; both must be non-null or the casts there
     * throw.
     */
    private var module: Any? = null
    private var read: Any? = null
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineMarkers.suspended()
        // A failed resumption is rethrown before any pairing happens.
        if (result is Result.Failure) throw result.exception
        val result2 = Pair(module as FirstFlowItem, read as SecondFlowItem)
        // With indexB at 1, next is 12 and indexA becomes 12.
        val next = indexB + 11
        indexA = next % 128
        // the counters keep an even/odd invariant, so this branch is never taken
        if (next % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return result2
    }

    fun execute(p1: FirstFlowItem, p2: SecondFlowItem, p3: Continuation<Pair<FirstFlowItem, SecondFlowItem>>): Any? {
        // A new instance per call keeps each call's pair of items apart.
        val complete = PairBuilderLambda(p3 as Continuation<PairBuilderLambda>).apply {
            module = p1
            read = p2
        }.invokeSuspend(Unit)
        val next = indexA + 101
        indexB = next % 128
        if (next % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return complete
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        indexA = (indexB + 21) % 128
        val result = execute(
            p1 as FirstFlowItem,
            p2 as SecondFlowItem,
            p3 as Continuation<Pair<FirstFlowItem, SecondFlowItem>>,
        )
        indexA = (indexB + 93) % 128
        return result
    }

    private companion object {
        private var indexA = 0
        private var indexB = 1
    }
}
