/*
 * Runs as a suspendable block that observes the entries matching a query, waits for them as a
 * list, then refreshes an entry list screen. It is a two-state machine: state 0 starts the
 * collection and may return the suspension marker, and a later resume enters with state 1 and the
 * collected list as the result. Afterwards it tells the entry list whether the query was cleared
 * or changed, maps the group's items with the query, and submits them. It then applies the
 * collected list and finishes the update tagged with the token.
 */
package o

import core.EntryGroup
import app.ItemMapper

import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.Continuation

internal class PanelMenuCollector(
    private val screen: EntryListScreen,
    private val query: String,
    private val entry: EntryGroup,
    private val token: Long,
    continuation: Continuation<*>?
) : SuspendingBlock(1, continuation), Function1<Continuation<*>, Any?> {

    /**
     * 0 means not started and 1 means waiting for the collected list; any other value ends in an
     * exception.
     */
    private var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.coroutineSuspended()
        val list: List<*>
        // Resume path: a failure carried in the result is rethrown, otherwise the result is the
        // collected list.
        if (state == 1) {
            kotlin.ResultKt.throwOnFailure(result)
            list = result as List<*>
        } else if (state != 0) {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeText(cs, 18493, os)
            val s = (os[0] as String).intern()
            throw IllegalStateException(s)
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            val flow = screen.component().entryList()
                .observe(query)
            // Set before collecting, so that a suspended collection resumes into the state 1
            // branch instead of starting over.
            state = 1
            val r = FlowLists.collectToList(flow, this)
            // On suspension the marker goes back to the caller, which later calls invokeSuspend
            // again with the list.
            if (r === suspended) {
                return suspended
            }
            list = r as List<*>
        }
        // An empty query such as "" calls onQueryCleared, while any other text such as "abc" calls
        // onQueryChanged.
        if (query == "") {
            screen.component().entryList().onQueryCleared()
        } else {
            screen.component().entryList().onQueryChanged()
        }
        val module = screen.component().entryList()
        val items = entry.items() as Iterable<NfcHostViewModel>
        val s = query
        // Pre-sized to the item count when the items form a Collection, otherwise 10.
        val collection = ArrayList<Any?>(if (items is Collection<*>) items.size else 10)
        for (model in items) {
            collection.add(ItemMapper.toItem(model, s))
        }
        module.submitItems(collection)
        // Runs after the mapped items are submitted and before finishUpdate, which receives the
        // token.
        EntryListScreen.applyResults(screen, entry, list)
        EntryListScreen.finishUpdate(screen, token, entry, query)
        return Unit
    }

    /**
     * Starts a fresh copy bound to the given continuation at state 0 and returns Unit or the
     * suspension marker.
     */
    fun runOnce(continuation: Continuation<*>): Any? {
        val o = (create(continuation) as PanelMenuCollector).invokeSuspend(Unit)
        return o
    }

    override fun invoke(p1: Continuation<*>): Any? {
        return runOnce(p1)
    }

    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        // Copies all constructor inputs, so each run starts with state 0.
        return PanelMenuCollector(screen, query, entry, token, continuation) as Continuation<Unit>
    }

    companion object {
        private var key = -4466789321011575006L

        // Decodes an encoded string through reflectively loaded helpers and stores the result in os[0].
        private fun decodeText(cs: CharArray, seed: Int, os: Array<Any?>) {
            val state = DecodeState()
            state.seed = seed
            // First pass turns each character into a long through a reflectively found method,
            // cached by an integer id, then XORs it with a mix of key and a constant.
            val ls = LongArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                val index = state.index
                val c = cs[state.index]
                val value: Long
                try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause when present, so the error raised inside the invoked
                    // method surfaces instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                ls[index] = value xor (key xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val cs1 = CharArray(ls.size)
            state.index = 0
            // The loop relies on advance to move state.index, since nothing else here changes it.
            while (state.index < cs.size) {
                cs1[state.index] = ls[state.index].toInt().toChar()
                advance(state)
            }
            os[0] = String(cs1)
        }

        // Moves the decode state to the next character.
        private fun advance(state: DecodeState) {
            try {
                // Looked up once by its id and reused from the cache on later calls.
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
