/*
 * Runs a two-argument suspend block that emits one number to a captured ValueObserver: the
 * captured override when present, otherwise the captured default. invoke casts its arguments and
 * passes them to execute, which starts a fresh copy made by create and leaves the receiver's label
 * alone. invokeSuspend calls emitValue from state 0 and checks the resumed result otherwise, while
 * decrypt builds the message thrown for a rejected state. The companion counters are shared by all
 * instances and stepped on every member call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ComponentActivityCoroutine(
    internal val observer: ValueObserver,
    internal val overrideValue: Int?,
    internal val defaultValue: Int,
    continuation: Continuation<ComponentActivityCoroutine>
) : CoroutineLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * 0 until emitValue is called, then 1 so a resumed call takes the else branch.
     */
    internal var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val entry = stepParity + 23
        stepCounter = entry % 128
        val suspended = CoroutineMarkers.suspended()
        val state = label
        if (state == 0) {
            result.throwOnFailure()
            val target = observer
            val number = overrideValue
            val value: Int
            // For example, overrideValue 3 emits 3 whatever defaultValue holds; a null
            // overrideValue with defaultValue 8 emits 8.
            if (number != null) {
                val before = stepCounter + 81
                stepParity = before % 128
                value = number.toInt()
                val after = stepCounter + 19
                stepParity = after % 128
            } else {
                value = defaultValue
            }
            val continuation = this as Continuation<Any?>
            // Set before emitValue so that resuming after a suspension does not emit a second
            // time.
            label = 1
            // When emitValue does not suspend, control falls through to return Unit.
            if (ValueObserver.emitValue(target, value, continuation) === suspended) {
                return suspended
            }
        } else {
            val step = stepParity + 45
            stepCounter = step % 128
            // Which label counts as resumed depends on the parity of step: an odd step accepts
            // only label 0, an even step only label 1.
            val resumed = if (step % 2 != 0) state == 0 else state == 1
            if (!resumed) {
                val out = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 1, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // Rethrows a failure delivered on resumption, so an error from emitValue surfaces
            // here.
            result.throwOnFailure()
        }
        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val entry = stepCounter + 87
        stepParity = entry % 128
        // create ignores the scope; the copy keeps observer, overrideValue and defaultValue and
        // completes into continuation.
        val result = (create(scope, continuation) as ComponentActivityCoroutine).invokeSuspend(Unit)
        val exit = stepParity + 117
        stepCounter = exit % 128
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = stepCounter + 79
        stepParity = entry % 128
        val result = execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
        val exit = stepParity + 107
        stepCounter = exit % 128
        if (exit % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ComponentActivityCoroutine(
            observer,
            overrideValue,
            defaultValue,
            completion as Continuation<ComponentActivityCoroutine>
        ) as Continuation<Unit>
        val step = stepParity + 29
        stepCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return created
    }

    companion object {
        // Counters stepped by the opaque predicates around each member
        private var roundLow = 0
        private var roundHigh = 1
        private var stepCounter = 0
        private var stepParity = 1
        private var cipherKey = -5218090257082043577L

        // Decodes an obfuscated string through reflectively resolved helpers
        private fun decrypt(encoded: CharArray, flag: Int, out: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.initChars(cipherKey xor 0xc2633718d77256e4uL.toLong(), encoded, flag)
            state.position = 4
            val start = roundHigh + 59
            roundLow = start % 128
            // Chars 0 to 3 only feed the mixing: each later char is xored with chars[position %
            // 4], so position 6 uses chars[2], then decoded with its offset from 4 and cipherKey.
            // position is never set in the loop body, so the loop ends only once the reflected
            // advance call moves it to chars.size or beyond.
            while (state.position < chars.size) {
                val step = roundLow + 15
                roundHigh = step % 128
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded: Char
                try {
                    // Each reflected method is resolved once and cached in ReflectionCache.methods
                    // under a fixed key.
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    decoded = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the invoked method's own exception instead of the reflection
                    // wrapper when one exists.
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
                val next = roundLow + 99
                // Unlike the other counters, these are stepped on every loop pass, so they advance
                // with the string length.
                roundHigh = next % 128
            }
            // Drops the four-char prefix, leaving chars.size - 4 chars.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
