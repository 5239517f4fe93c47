/*
 * Runs a resumable coroutine body that, when the observer is ready and the seconds state has a
 * selected index inside its option list, passes that index to ScopeObserver.selectIndex. The body
 * is a state machine keyed by label: branch 0 runs the checks and the call, branch 1 handles
 * resumption after that call suspended, and any other label throws an IllegalStateException whose
 * text comes from decodeChars. invoke starts each run on a fresh instance built by create.
 * decodeChars turns each char into a code through reflectively loaded, cached helper methods that
 * share one DecodeState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * XORed with a second constant in decodeChars to form the mask applied to every code from the
 * first helper.
 */
private const val DECODE_SEED = 6547225369029387491L

internal class SecondsLoop(
    private val observer: ScopeObserver,
    private val seconds: Seconds,
    completion: Continuation<*>?,
) : SuspendBlock(2, completion as Continuation<Any>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before selection, 1 after selectIndex suspended; any other value reaches the
     * exception branch.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        // A call that returns this marker has suspended, so the body must return it and wait to be
        // resumed.
        val suspended = CoroutineIntrinsics.suspendedMarker()
        when (label) {
            0 -> {
                // A failure handed in at start is rethrown instead of running the body.
                if (result is Result.Failure) throw result.exception
                // If the observer is not ready, nothing is selected and the body returns Unit.
                if (observer.isReady()) {
                    // The state of [seconds] is read through the dispatcher on every access.
                    if ((MethodDispatcher.dispatch(arrayOf<Any?>(seconds), -1157186570, 1157186579,
                            System.identityHashCode(seconds)) as SecondsState).selectedIndex() >= 0) {
                        // A negative index means nothing is selected; the state is fetched anew
                        // through the dispatcher each time rather than kept in a local.
                        val selected = (MethodDispatcher.dispatch(arrayOf<Any?>(seconds), -1157186570, 1157186579,
                            System.identityHashCode(seconds)) as SecondsState).selectedIndex()
                        // Bounds check: with 3 items, indexes 0 to 2 go on and 3 is skipped.
                        if (selected < ((MethodDispatcher.dispatch(arrayOf<Any?>(seconds), -1157186570, 1157186579,
                                System.identityHashCode(seconds)) as SecondsState).options().items() as List<*>).size) {
                            val index = (MethodDispatcher.dispatch(arrayOf<Any?>(seconds), -1157186570, 1157186579,
                                System.identityHashCode(seconds)) as SecondsState).selectedIndex()
                            // Set before the call so that resumption enters branch 1.
                            label = 1
                            // If selectIndex finishes without suspending, control falls through to
                            // return Unit.
                            if (ScopeObserver.selectIndex(observer, index, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
            }
            // After resumption only a failure matters; success returns Unit.
            1 -> if (result is Result.Failure) throw result.exception
            else -> {
                val out = arrayOfNulls<Any>(1)
                decodeChars(CharArray(0), 52817, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        return Unit
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // A fresh copy per call keeps the label of this instance from being shared between runs.
        return (create(scope, continuation) as SecondsLoop).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SecondsLoop(observer, seconds, completion) as Continuation<Unit>
    }
}

// Decodes [chars] with [key] through reflectively loaded helpers and stores the text in out[0].
private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
    // The state object carries the key and the loop index into both helpers.
    val state = DecodeState()
    state.key = key
    // One code per input char; for empty input both loops are skipped.
    val codes = LongArray(chars.size)
    state.index = 0
    // This code never increments state.index, so the loop ends only through the second helper's
    // effect on the state.
    while (state.index < chars.size) {
        val index = state.index
        val c = chars[state.index]
        val value: Long
        try {
            // Methods are cached by integer key, so each class is loaded and searched once.
            var method = DecodeMethods.cache[1402162071]
            if (method == null) {
                method = (DecodeMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                DecodeMethods.cache[1402162071] = method
            }
            value = (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Reflective calls wrap thrown exceptions; rethrowing the cause surfaces the helper's
            // own exception.
            throw e.cause ?: e
        }
        codes[index] = value xor (DECODE_SEED xor 0xee1ef0123c7519ceuL.toLong())
        try {
            var method = DecodeMethods.cache[-1754542114]
            if (method == null) {
                method = (DecodeMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DecodeMethods.cache[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Each long code is narrowed to its low 16 bits to form a char.
    val decoded = CharArray(codes.size)
    state.index = 0
    while (state.index < chars.size) {
        decoded[state.index] = codes[state.index].toInt().toChar()
        try {
            var method = DecodeMethods.cache[-1754542114]
            if (method == null) {
                method = (DecodeMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DecodeMethods.cache[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(decoded)
}
