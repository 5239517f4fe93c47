/*
 * Runs a two-argument suspend block that reports the size of a captured string list to a captured
 * SizeReporter. invoke casts its arguments and passes them to execute, which starts a fresh copy
 * made by create, so execute leaves the receiver's own label untouched. invokeSuspend is a
 * two-state machine keyed by label, and decrypt builds the message thrown for any other state. The
 * companion counters are shared by every instance and are stepped on each member call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class AddContentViewCoroutine(
    internal val reporter: SizeReporter,
    internal val items: List<String>,
    continuation: Continuation<AddContentViewCoroutine>
) : CoroutineLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before reportSize is called, 1 after it; any other value makes invokeSuspend
     * throw.
     */
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val entry = stepCounter + 3
        stepParity = entry % 128
        val suspended = CoroutineMarkers.suspended()
        val state = label
        if (entry % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        if (state == 0) {
            result.throwOnFailure()
            val target = reporter
            val size = items.size
            val continuation = this as Continuation<Any?>
            // Set before the call so that, if reportSize suspends and later resumes this
            // continuation, invokeSuspend takes the label-1 path instead of reporting again.
            label = 1
            // Any return other than the suspended marker means reportSize finished at once; its
            // value is dropped and Unit returned.
            if (SizeReporter.reportSize(target, size, continuation) === suspended) {
                return suspended
            }
            return Unit
        }
        if (state != 1) {
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 0, out)
            val message = (out[0] as String).intern()
            throw IllegalStateException(message)
        }
        val step = stepCounter + 17
        stepParity = step % 128
        // Rethrows a failure delivered on resumption, so an error from reportSize surfaces here.
        result.throwOnFailure()
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val entry = stepParity + 91
        // Counters stay within 0..127; with stepParity 1 this gives 92.
        stepCounter = entry % 128
        // create ignores the scope; the new instance shares reporter and items and completes into
        // continuation.
        val result = (create(scope, continuation) as AddContentViewCoroutine).invokeSuspend(Unit)
        val exit = stepParity + 29
        stepCounter = exit % 128
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = stepCounter + 67
        stepParity = entry % 128
        val result = execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
        if (entry % 2 == 0) {
            95 / 0
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = reporter
        val created = AddContentViewCoroutine(
            target,
            items,
            completion as Continuation<AddContentViewCoroutine>
        ) as Continuation<Unit>
        val step = stepParity + 77
        stepCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return created
    }

    companion object {
        // Counters stepped by the opaque predicates around each member
        private var roundLow = 0
        private var roundHigh = 1
        private var stepCounter = 0
        private var stepParity = 1
        private var cipherKey = -5414896792748161010L

        // Decodes an obfuscated string through reflectively resolved helpers
        private fun decrypt(encoded: CharArray, flag: Int, out: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.initChars(cipherKey xor 0xc2633718d77256e4uL.toLong(), encoded, flag)
            state.position = 4
            val start = roundLow + 55
            roundHigh = start % 128
            // The first four chars only feed the mixing: each later char is xored with
            // chars[position % 4] and decoded with its offset from 4 and cipherKey. The loop never
            // sets position itself, so it ends only once the reflected advance call moves
            // state.position to chars.size or beyond.
            while (state.position < chars.size) {
                val step = roundHigh + 25
                roundLow = step % 128
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded: Char
                try {
                    // Each reflected method is looked up once and cached in
                    // ReflectionCache.methods under a fixed key.
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    decoded = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the target's own exception instead of the reflection wrapper when
                    // one is present.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var advanceMethod = ReflectionCache.methods.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix, leaving chars.size - 4 chars.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
