/*
 * Wraps a suspending function that takes only a continuation so it can run as a two-argument
 * coroutine body. invoke casts its arguments to a scope and a continuation. runScope then builds a
 * fresh copy through create and starts it with a successful Unit result. invokeSuspend calls the
 * wrapped function once, moving label from 0 to 1 first so that resuming after a suspension only
 * checks the result. The companion holds counters shared by every instance and a string decoder
 * whose per-character steps go through reflective methods cached by integer key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 is passed to CoroutineLambda to match Function2; a null write makes the body return null
 * without calling anything.
 */
internal class ViewModelLazyCoroutine2(
    private val write: ((Continuation<Unit>) -> Any?)?,
    completion: Continuation<Any?>?
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume state: 0 before the wrapped function is called, 1 after it; any other value reaches
     * the else branch.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val i = author + 117
        numeric = i % 128
        val suspended = CoroutineMarkers.suspended()
        if (i % 2 != 0) throw NullPointerException()
        when (this.label) {
            0 -> {
                // A failure passed in on first entry is rethrown before the function runs.
                result.throwOnFailure()
                val function = this.write ?: return null
                val i1 = author + 13
                numeric = i1 % 128
                // Set before the call so a resumption after suspension lands in branch 1 instead
                // of calling the function again.
                label = 1
                // Returning the marker tells the caller the work continues later; otherwise the
                // body falls through to return Unit.
                if (function.invoke(this) === suspended) {
                    return suspended
                }
            }
            // On resumption a failed result is rethrown and a successful value is discarded.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException(decode(charArrayOf(), 62071).intern())
        }

        return Unit
    }

    fun runScope(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val i = numeric + 85
        author = i % 128
        // Runs on a new instance made by create, so this object's own label is never advanced; the
        // Unit success value only satisfies the first-entry check.
        val result = (create(scope, continuation) as ViewModelLazyCoroutine2).invokeSuspend(kotlin.Result.success(Unit))
        if (i % 2 == 0) throw NullPointerException()
        val i1 = author + 45
        numeric = i1 % 128
        if (i1 % 2 != 0) throw NullPointerException()
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = author + 91
        numeric = i % 128
        val result = runScope(p1 as CoroutineScope, p2 as Continuation<Unit>)
        val i1 = author + 123
        numeric = i1 % 128
        return result
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Keeps the same wrapped function and binds the new continuation; the scope passed as
        // value is not stored.
        val coroutine = ViewModelLazyCoroutine2(this.write, continuation as Continuation<Any?>)
        val i = author + 5
        numeric = i % 128
        if (i % 2 != 0) throw NullPointerException()
        return coroutine
    }

    companion object {
        // Counters of the obfuscated control flow and the key of the string decoding
        private var alignment = 0
        private var x = 1
        private var numeric = 0
        private var author = 1
        private var description = -6541706709529131478L

        /**
         * The first pass turns each char code into a long through a cached reflective call and
         * xors it with the masked key. The second pass keeps the low 16 bits of each long as a
         * char. Both loops end only when the second reflective call, which receives state, moves
         * state.index forward. An empty array yields an empty string.
         */
        private fun decode(chars: CharArray, seed: Int): String {
            val state = DecodeState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val value = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    chars[state.index].code, state, state
                ) as Long
                // The key and mask are fixed per class, so every character is xored with the same
                // long.
                values[position] = value xor (description xor 0xee1ef0123c7519ceuL.toLong())
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
                val i = x + 75
                alignment = i % 128
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = alignment + 45
                x = i % 128
                decoded[state.index] = values[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
                if (i % 2 == 0) throw NullPointerException()
            }
            return String(decoded)
        }

        // Looks the method up once, caches it and rethrows the cause of a failed call
        private fun invokeCached(
            key: Int,
            classChar: Char,
            classOffset: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // The class load and method lookup happen only when the key is missing from
                // ReflectionCache.methods; later calls reuse the cached Method.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classChar, classOffset, classLength) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // A null receiver means the looked-up method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // When the thrown exception has a cause, such as the wrapper around a failure
                // inside the invoked method, the cause is thrown in its place.
                throw e.cause ?: e
            }
        }
    }
}
