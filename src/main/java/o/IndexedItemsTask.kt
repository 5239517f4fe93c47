/*
 * Sends every entry of items, paired with its zero-based position, through ListEntry.dispatch and
 * passes each result to the sink of owner's store. invoke casts its argument to a continuation and
 * calls start. start uses create to build a new task with the same items and owner, then runs that
 * copy's invokeSuspend once with Unit. The loop never suspends, so one call walks the whole list
 * and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

internal class IndexedItemsTask(
    val items: List<ListEntry>,
    val owner: ItemSelectionModel,
    continuation: kotlin.coroutines.Continuation<in IndexedItemsTask>?
) : SuspendTask(1, continuation), Function1<Any?, Any?> {

    companion object {
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
    }

    var index: Int = 0

    // Passes every entry, combined with its position, to the owner's sink.
    override fun invokeSuspend(p0: Any?): Any? {
        evenCounter = (oddCounter + 25) % 128
        SuspendSupport.coroutineSuspended()

        val coroutineToken: Int = index
        // A Result.Failure resume value is rethrown before any entry is read, so the sink receives
        // nothing.
        if (p0 is Result.Failure) {
            throw p0.exception
        }

        val contentList = items as Iterable<*>
        val scopeHandle: ItemSelectionBase = owner
        val iterator = contentList.iterator()
        var idx = 0

        while (iterator.hasNext()) {
            val next = iterator.next()

            // idx can only go negative by overflowing past Int.MAX_VALUE, and then the overflow
            // error is thrown before that entry is sent.
            if (idx < 0) {
                evenCounter = (oddCounter + 25) % 128
                throwIndexOverflow()
            }

            val entry = next as ListEntry
            val operations = scopeHandle.store().sink()
            val extraArgs = arrayOfNulls<Any>(2)
            extraArgs[0] = entry
            extraArgs[1] = idx

            val predicate = ListEntry.dispatch(
                extraArgs,
                1819562169,
                -1819562166,
                idx
            )

            operations.accept(
                predicate as ListEntry
            )
            // idx grows after accept, so three entries go out with positions 0, 1 and 2.
            idx++
        }

        return kotlin.Unit
    }

    fun start(continuation: kotlin.coroutines.Continuation<in kotlin.Unit>): Any? {
        oddCounter = (evenCounter + 27) % 128
        // invokeSuspend runs on the copy that create returns, not on this instance.
        val instance = create(continuation)
        instance as IndexedItemsTask
        val result = instance.invokeSuspend(kotlin.Unit)
        oddCounter = (evenCounter + 109) % 128
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        evenCounter = (oddCounter + 35) % 128
        val result = start(p0 as kotlin.coroutines.Continuation<in kotlin.Unit>)
        oddCounter = (evenCounter + 33) % 128
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        val created = IndexedItemsTask(items, owner, completion as kotlin.coroutines.Continuation<in IndexedItemsTask>)
        evenCounter = (oddCounter + 3) % 128
        return created as kotlin.coroutines.Continuation<kotlin.Unit>
    }
}
