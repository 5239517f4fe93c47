/*
 * Runs one suspending call to StateObserver.process for a fixed observer and scope id, as a
 * two-argument coroutine lambda. invoke casts its arguments and passes them to execute, which
 * builds a fresh instance through create and starts its invokeSuspend state machine. Each method
 * also advances the companion counters stateA and stateB, which all instances share. decodeStrings
 * produces the message for an unexpected resume label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class DecodeStringsContinuation(
    private val observer: StateObserver,
    private val scopeId: Int,
    continuation: Continuation<DecodeStringsContinuation>?
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume label: 0 before process is called, 1 after it; any other value ends in an
     * IllegalStateException.
     */
    private var stateIndex = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Advances the shared counters modulo 128; with stateA at 0, step is 89 and stateB becomes
        // 89.
        var step = stateA + 89
        stateB = step % 128

        val intercepted = CoroutineMarkers.suspended()

        val label = stateIndex
        if (label == 0) {
            result.throwOnFailure()
            stateIndex = 1
            // The label is set before the call, so a resume after suspension takes the label 1
            // branch rather than calling process again.
            if (StateObserver.process(observer, scopeId, this) === intercepted) {
                return intercepted
            }
        } else {
            step = stateB + 69
            stateA = step % 128
            // Label 1 means process suspended and has resumed; only its failure, if any, is
            // rethrown before finishing with Unit.
            if (label == 1) {
                result.throwOnFailure()
            } else {
                throw IllegalStateException(decodeStrings(charArrayOf(), 27919).intern())
            }
        }

        step = stateB + 27
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun execute(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        var step = stateA + 37
        stateB = step % 128

        // A new instance is created on every call, so its label starts at 0 even if this object
        // has already run.
        val result = (create(coroutineScope, continuation) as DecodeStringsContinuation).invokeSuspend(Unit)

        step = stateB + 91
        stateA = step % 128
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        var step = stateA + 35
        stateB = step % 128
        val result = execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        step = stateA + 11
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val instance = DecodeStringsContinuation(observer, scopeId, continuation as Continuation<DecodeStringsContinuation>)

        val step = stateA + 121
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }

        return instance as Continuation<Unit>
    }

    companion object {
        // Decodes an encoded char array through reflectively resolved helper methods.
        private fun decodeStrings(content: CharArray, offset: Int): String {
            return try {
                val buffer = DecoderState().apply { seed = offset }

                // First pass: each char code goes through the cached first method together with
                // the buffer, and the result is XORed with key mixed with a constant. The second
                // cached method advances buffer.index, which this loop never increments itself.
                val longs = LongArray(content.size)
                buffer.index = 0
                while (buffer.index < content.size) {
                    val index = buffer.index
                    val method = ReflectionCache.methods.get(1402162071) as Method?
                        ?: (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods.put(1402162071, it) }

                    longs[index] = method.invoke(null, content[buffer.index].code, buffer, buffer) as Long xor (key xor -0x11E10FEDC38AE632L)

                    (ReflectionCache.methods.get(-1754542114) as Method?
                        ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods.put(-1754542114, it) }).invoke(null, buffer, buffer)
                }

                // Second pass keeps the low 16 bits of each long as a char, and again leaves
                // advancing the index to the cached method.
                val result = CharArray(longs.size)
                buffer.index = 0
                while (buffer.index < content.size) {
                    cursorB = (cursorA + 61) % 128
                    result[buffer.index] = longs[buffer.index].toInt().toChar()
                    (ReflectionCache.methods.get(-1754542114) as Method?
                        ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods.put(-1754542114, it) }).invoke(null, buffer, buffer)
                    cursorB = (cursorA + 47) % 128
                }
                String(result)
            } catch (throwable: Throwable) {
                // Reflective calls wrap failures, so the underlying cause is rethrown when there
                // is one.
                throw throwable.cause ?: throwable
            }
        }

        private var cursorA = 0

        private var cursorB = 1

        private var stateA = 0

        private var stateB = 1

        /**
         * Mixed into every value in the first decoding pass.
         */
        private var key = -2157820029455181596L
    }
}
