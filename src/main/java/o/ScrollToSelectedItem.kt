/*
 * Scrolls an item list to the screen's selected index as a coroutine, but only when the list has
 * items and the index is a valid position in the screen's content items. invokeSuspend is a small
 * state machine: label 0 rethrows any failure passed in, runs the checks and starts scrollToItem,
 * and label 1 finishes after a suspended scroll resumes. invoke builds a fresh instance through
 * create and starts it with a successful Unit result. The companion's decode builds the message
 * for the exception thrown when the label holds any other value.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class ScrollToSelectedItem(
    @JvmField internal val scrollState: ItemScrollState,
    @JvmField internal val screen: SelectionScreen,
    continuation: Continuation<in ScrollToSelectedItem>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the scroll starts, 1 after scrollToItem has been called, and any
     * other value reaches the error branch.
     */
    @JvmField
    internal var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // scrollToItem's return is compared with this marker to tell a suspension from an
        // immediate completion.
        val suspended = CoroutineMarkers.suspendedMarker()
        when (label) {
            0 -> {
                result.getOrThrow()
                // With no items there is nothing to scroll to, so the coroutine ends with Unit.
                if (scrollState.itemCount() > 0) {
                    // The screen's selection state is read through the dispatcher each time.
                    if (((MethodDispatcher.call(arrayOf<Any?>(screen), -1157186570, 1157186579,
                            System.identityHashCode(screen)) as ScreenState) as SelectionState).selectedIndex() >= 0) {
                        val selectedIndex = ((MethodDispatcher.call(arrayOf<Any?>(screen), -1157186570, 1157186579,
                            System.identityHashCode(screen)) as ScreenState) as SelectionState).selectedIndex()
                        // Requires 0 <= selectedIndex < items.size; for example, index 3 with 3
                        // items skips the scroll because the valid positions are 0 to 2.
                        if (selectedIndex < (((MethodDispatcher.call(arrayOf<Any?>(screen), -1157186570, 1157186579,
                                System.identityHashCode(screen)) as ScreenState) as SelectionState).content()
                                .items() as List<*>).size) {
                            // The index passed on is read again rather than reused from
                            // selectedIndex.
                            val index = ((MethodDispatcher.call(arrayOf<Any?>(screen), -1157186570, 1157186579,
                                System.identityHashCode(screen)) as ScreenState) as SelectionState).selectedIndex()
                            // Set before the call so that, if it suspends, resumption enters
                            // branch 1 instead of repeating the checks.
                            label = 1
                            // Returning the marker hands control to the caller, while a scroll
                            // that completes at once falls through to return Unit.
                            if (ItemScrollState.scrollToItem(scrollState, index, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // On resumption after the scroll, a failed scroll is rethrown here, otherwise the
                // coroutine completes.
                result.getOrThrow()
                return Unit
            }
            else -> {
                // Any other label is an invalid resume, and decode writes the exception message
                // into out[0].
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 25423, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
    }

    /**
     * Each run uses a new copy bound to the given continuation, so its label starts at 0.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as ScrollToSelectedItem).invokeSuspend(Result.success(Unit))

    /**
     * Copies the captured scrollState and screen, and the value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScrollToSelectedItem(scrollState, screen, completion as Continuation<ScrollToSelectedItem>) as Continuation<Unit>

    companion object {
        private var decodeKey = 7290001269603806083L

        // Decodes an encoded string literal into out[0], one character at a time,
        // through methods looked up by reflection and cached.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The key and cursor are held in a DecodeState that is passed to each reflective call
            // rather than kept in locals.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The position is captured before the per-character call so its result is stored
                // at the index of the character it came from.
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // Methods are cached by integer id, so resolveClass and getMethod run only
                    // when that id is missing from the cache.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the exception wrapped by Method.invoke so callers see the underlying
                    // one, and an exception without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // Each value is further XORed with decodeKey combined with a fixed constant.
                values[position] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decodedChars = CharArray(values.size)
            // The cursor is reset so the second pass walks the same positions from the start.
            state.index = 0
            while (state.index < chars.size) {
                // toInt then toChar keeps only the low 16 bits of each long value.
                decodedChars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out rather than a return value.
            out[0] = String(decodedChars)
        }
    }
}
