/*
 * Suspend-lambda body in state-machine form that calls WriteHandler.write once and completes.
 * invoke casts its arguments and delegates to execute, which uses create to build a fresh instance
 * bound to the same callback and runs it at once. label records whether the write has been issued.
 * The companion keeps step counters and decodeString, which builds the message for the error
 * thrown on an unknown label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.ConfirmationStepButtonsCompanion
import o.ConfirmationStepButtonsExternalSyntheticLambda12

internal class SuspendWriteCoroutine(
    val callback: WriteHandler,
    continuation: Continuation<in SuspendWriteCoroutine>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 before the write is issued, 1 after; a suspended write later re-enters invokeSuspend with
     * label 1.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        // Compared with write's return value: when they are equal, this value is passed up
        // unchanged instead of Unit.
        val marker: Any? = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        val state = label
        if (state == 0) {
            if (result is Result.Failure) throw result.exception
            // label is set before calling write so that a resume after suspension goes to the
            // state-1 branch rather than issuing the write again.
            label = 1
            if (callback.write(this) == marker) {
                return marker
            }
            return Unit
        }
        flowCounterB = (flowCounterA + 91) % 128
        if (state == 1) {
            flowCounterB = (flowCounterA + 105) % 128
            // On resume, result holds write's outcome: a failure is rethrown, and any success
            // value is discarded in favour of Unit.
            if (result is Result.Failure) throw result.exception
            flowCounterB = (flowCounterA + 57) % 128
            return Unit
        }
        // Any other label is a state this machine never enters; the message is produced by
        // decodeString into out[0] and then interned.
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 41491, out)
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val round = flowCounterB + 7
        flowCounterA = round % 128
        // The new instance starts from label 0, so the write begins synchronously inside this
        // call.
        val outcome = (create(scope, continuation) as SuspendWriteCoroutine).invokeSuspend(Unit)
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val round = flowCounterA + 65
        flowCounterB = round % 128
        val outcome = execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        if (round % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // value is ignored; completion becomes the continuation that the new instance reports to
        // when it finishes.
        val created = SuspendWriteCoroutine(callback, completion as Continuation<in SuspendWriteCoroutine>) as Continuation<Unit>
        val round = flowCounterA + 29
        flowCounterB = round % 128
        if (round % 2 == 0) {
            throw NullPointerException()
        }
        return created
    }

    companion object {
        /**
         * Updated alternately by decodeString's loops, each computed from the other modulo 128.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1

        // flowCounterA only ever holds even values and flowCounterB odd ones,
        // so the throwing branches that test their parity never run.
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        private var xorKey: Long = 7064197608558803407L

        // Rebuilds an obfuscated string into out[0], one reflective step per character.
        private fun decodeString(source: CharArray, key: Int, out: Array<Any?>) {
            // Neither loop increments state.index itself; the advance method invoked on state is
            // what moves both loops forward.
            val state = DecodeState()
            state.key = key
            val values = LongArray(source.size)
            state.index = 0
            while (state.index < source.size) {
                counterA = (counterB + 57) % 128
                val position = state.index
                val c = source[state.index]
                try {
                    // Methods are cached by integer key in ReflectionCache.methods: a miss loads
                    // the class through ReflectionCache.loadClass, looks up the method and stores
                    // it for later calls.
                    var decodeMethod = ReflectionCache.methods.get(1402162071)
                    if (decodeMethod == null) {
                        decodeMethod = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, decodeMethod)
                    }
                    val value = (decodeMethod as Method).invoke(null, c.code, state, state) as Long
                    // Each Long from the first reflective call is XORed with xorKey combined with
                    // a fixed constant before it is stored at its position.
                    values[position] = value xor (xorKey xor 0xee1ef0123c7519ceUL.toLong())
                    var advanceMethod = ReflectionCache.methods.get(-1754542114)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective invocation wraps thrown errors in a wrapper exception, so the
                    // cause is rethrown when present, and the wrapper itself otherwise.
                    throw e.cause ?: e
                }
                counterB = (counterA + 123) % 128
            }

            // The second pass turns each stored Long into a char. toInt().toChar() keeps only the
            // low 16 bits, so 0x10041 becomes 'A'.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < source.size) {
                counterA = (counterB + 89) % 128
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var advanceMethod = ReflectionCache.methods.get(-1754542114)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes out through out[0]; callers read it back and cast it to String.
            out[0] = String(chars)
        }
    }
}
