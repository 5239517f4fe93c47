/*
 * Runs a coroutine step that, when a nonempty selected key differs from the current item's key,
 * finds that key's position among the keys in itemsState and asks the page selector to scroll
 * there. invoke casts its two arguments and calls execute, which builds a fresh instance through
 * create and starts it with a successful Unit result. label records whether scrollTo has been
 * called, so a resumption after suspension goes to state 1 and simply finishes. Any other label
 * value throws an IllegalStateException whose message the companion helpers build from char data
 * through reflectively cached methods.
 */
package o

import shared.ValueState

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class IndexSuspendAction(
    @JvmField val selectedKey: String,
    @JvmField val currentItem: SelectableItem?,
    @JvmField val pageSelector: PageSelector,
    @JvmField val itemsState: ValueState<List<SelectableItem>>,
    continuation: Continuation<in IndexSuspendAction>
) : CoroutineLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * State of the machine: 0 means not yet started, 1 means resumed after scrollTo; any other
     * value ends in an exception.
     */
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // scrollTo's return value is compared by identity with this marker to tell whether it
        // suspended.
        val suspended = CoroutineMarkers.suspendedMarker()
        when (label) {
            0 -> {
                // Rethrows a failure passed in on the first start before any work is done.
                result.getOrThrow()
                if (selectedKey.length > 0) {
                    val item = currentItem
                    // A null currentItem yields a null key, so any nonempty selectedKey leads to a
                    // scroll.
                    if (selectedKey != item?.key()) {
                        val selector = pageSelector
                        val keys = itemsState.value().map { it.key() }
                        // indexOf yields -1 when the key is absent, and that value is passed to
                        // scrollTo unchanged.
                        val indexOf = keys.indexOf(selectedKey)
                        // label is set before the call so that, if scrollTo suspends and later
                        // resumes this continuation, invokeSuspend enters branch 1 instead of
                        // scrolling again.
                        label = 1
                        if (PageSelector.scrollTo(selector, indexOf, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            // After resumption, only a failure from scrollTo is rethrown; otherwise the step
            // returns Unit.
            1 -> result.getOrThrow()
            else -> {
                // The message text is produced by decode into out[0] and interned before being
                // thrown.
                val out = arrayOfNulls<Any>(1)
                decode(false, 21, charArrayOf(), 47, 251, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Each call creates a new instance bound to the given continuation, so the state machine
        // always starts at label 0.
        return (create(scope, continuation) as IndexSuspendAction).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    /**
     * The first argument is ignored; only the four captured fields and the completion carry over
     * to the copy.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return IndexSuspendAction(
            selectedKey,
            currentItem,
            pageSelector,
            itemsState,
            completion as Continuation<in IndexSuspendAction>
        ) as Continuation<Unit>
    }

    private companion object {
        private const val DECODE_KEY = 661538745
        private val NAME_DATA = byteArrayOf()

        // Shifts each char, maps it through a reflectively resolved method, then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // DecodeState carries the index, the current char and the shift between the loops and
            // the advance calls.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input char is offset, then mapped through transformChar before the index
                // moves on.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                result[position] = transformChar(result[position])
                advance(state)
            }
            // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        private fun transformChar(c: Char): Char {
            try {
                val args = arrayOf<Any?>(c.code, DECODE_KEY)
                // The Method is resolved once and stored in ReflectionCache under a fixed int key;
                // later calls reuse it.
                var method: Any? = ReflectionCache.cache.get(2055536084)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(2055536084, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // when present.
                throw e.cause ?: e
            }
        }

        // Moves the decode state to the next position.
        private fun advance(state: DecodeState) {
            // The increment happens inside a reflectively invoked method that receives the state
            // twice; the loops in decode depend on it to end.
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.cache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of size*2+1 chars, starting from a value derived from seed and
         * subtracting successive NAME_DATA bytes from position 4-start*2.
         */
        private fun decodeName(seed: Int, size: Byte, start: Byte, out: Array<Any?>) {
            var position = 4 - start * 2
            val length = size * 2 + 1
            val data = NAME_DATA
            var value = seed * 2 + 122
            val bytes = ByteArray(length)
            var i = 0
            if (data == null) {
                value = length + -value
                position++
            }
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == length) {
                    // Bytes are read as unsigned, so each char lies in 0..255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -data[position]
                position++
                i = next
            }
        }
    }
}
