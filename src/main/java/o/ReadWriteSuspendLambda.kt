/*
 * A coroutine body reads the current entry list from a ValueHolder and hands its size plus one to
 * SizeUpdater.updateSize, suspending if that call suspends. Callers enter through invoke, which
 * goes to invokeInScope, then to create for a fresh instance, then to invokeSuspend. The label
 * field records whether the updateSize call has already been started, so a resumed instance
 * finishes instead of calling it again. The companion holds shared counters stateB and stateC and
 * a routine that turns char arrays into message text through four reflectively looked-up methods.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The read updater and write holder are passed unchanged to every copy made by create, so all
 * copies work on the same two objects.
 */
internal class ReadWriteSuspendLambda(
    private val read: SizeUpdater,
    private val write: ValueHolder<List<EntryModels.Entry>>,
    continuation: Continuation<ReadWriteSuspendLambda>?
) : ConfirmationStepButtonsCompanion(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * The casts throw ClassCastException unless p1 is a CoroutineScope and p2 a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // stateB and stateC live in the companion, so every instance shares them; each update
        // stores a sum modulo 128, keeping them in 0..127 (stateB 0 gives stateC 93 here).
        val error = stateB + 93
        stateC = error % 128
        val result =
            invokeInScope(
                p1 as CoroutineScope,
                p2 as Continuation<Unit>
            )
        val next = stateB + 115
        stateC = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private var stepIndex = 0
        private var stepOffset = 1
        private var stateB = 0
        private var stateC = 1
        private const val stepSeed = 104
        /**
         * This and the next two keys are each XORed with one fixed 64-bit constant in decodeString
         * before being mixed into every output char.
         */
        private var keyInt = 1657103114
        private var keyChar = '\uaa2c'
        private var keyLong = 9091969481185780490L

        // Decodes a message through the reflective character cipher and stores it in out[0].
        private fun decodeString(
            key: CharArray,
            offset: Int,
            data: CharArray,
            seed: Char,
            table: CharArray,
            out: Array<Any?>
        ) {
            // state.index drives the loop and is also passed to the reflective calls, so they see
            // the position being decoded.
            val state = CipherState()
            val tableCopy = CharArray(table.size)
            val keyCopy = CharArray(key.size)
            // Working on copies leaves the caller's table and key arrays unchanged, even though
            // tableCopy and keyCopy are rewritten on each step.
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            tableCopy[0] = (tableCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val firstIndex = try {
                    val args = arrayOf<Any?>(state)
                    // The Method is looked up by an int id once and then reused from methodCache,
                    // so reflection lookup cost is paid only on the first char.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the real exception, and the wrapper itself is rethrown when
                    // it has no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The table char at index % 4 is scaled by 32718 and passed together with
                // keyCopy[firstIndex]; the return value of this third call is not used.
                val mixed = tableCopy[state.index % 4].code * 32718
                val keyed = keyCopy[firstIndex]
                try {
                    val args = arrayOf<Any?>(state, mixed, keyed.code)
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The fourth call takes the table char at secondIndex and the key char at
                // firstIndex and returns the char written back into keyCopy.
                val nextMixed = tableCopy[secondIndex].code * 32718
                val nextKeyed = keyCopy[firstIndex]
                val nextChar = try {
                    val args = arrayOf<Any?>(nextMixed, nextKeyed.code)
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = owner.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                keyCopy[secondIndex] = nextChar
                // The table slot is refreshed from state.lastChar before it is used in the XOR
                // below, so each output char depends on the state after this step's calls.
                tableCopy[secondIndex] = state.lastChar
                // Each output char is the input char XORed with the refreshed table char and the
                // three key-derived values; the keyInt and keyChar parts are cut to int and char
                // first.
                decoded[state.index] = (data[state.index].code.toLong() xor
                        tableCopy[secondIndex].code.toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val loopCount = stepOffset + 107
                // stepOffset is never reassigned here, so stepIndex is always set to 108 ((1 +
                // 107) % 128), and to 62 after the loop.
                stepIndex = loopCount % 128
            }
            val text = String(decoded)
            val doneCount = stepOffset + 61
            stepIndex = doneCount % 128
            out[0] = text
        }

        // Builds a short name from the encoded byte steps and stores it in out[0].
        private fun decodeName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            val source = encodedBytes
            // The first byte is 121 - third * 7, and the output holds second * 4 + 1 bytes read
            // from encodedBytes starting at index 4 - first * 2.
            var value = 121 - third * 7
            val size = second * 4 + 1
            val start = 4 - first * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var outIndex: Int
            var inIndex: Int
            if (source == null) {
                outIndex = 0
                inIndex = start
                inIndex++
                value = start + value
            } else {
                outIndex = 0
                inIndex = start
            }
            while (true) {
                bytes[outIndex] = value.toByte()
                // With second = 0 the size is 1, so only the first byte is stored and the method
                // returns without reading encodedBytes.
                if (outIndex == last) {
                    // The hibyte constructor with 0 maps each byte to a char in 0..255 rather than
                    // using a charset.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                val step = source[inIndex]
                outIndex++
                inIndex++
                value += step
            }
        }
    }

    /**
     * Holds 0 before the first run and 1 once updateSize has been called; any other value leads to
     * the IllegalStateException branch.
     */
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        val suspendedState = stateB + 19
        stateC = suspendedState % 128
        val suspended = CoroutineMarker.suspended()
        val currentLabel = label
        if (suspendedState % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        // Label 1 means this is a resumption after updateSize suspended, so only the result is
        // checked and Unit returned.
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                val resumeCount = stateC + 3
                stateB = resumeCount % 128
                // rethrows when the resumed value carries a failure
                Result.success(result).getOrThrow()
                val doneCount = stateB + 75
                stateC = doneCount % 128
                return Unit
            }
            val message = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 538366019, charArrayOf(), '\u0000', charArrayOf(), message)
            throw IllegalStateException((message[0] as String).intern())
        }
        // rethrows when the resumed value carries a failure
        Result.success(result).getOrThrow()
        // For example, a holder returning 3 entries makes updateSize receive 4.
        val size = write.write().size
        // Setting the label before the call ensures that when updateSize later resumes this
        // continuation, invokeSuspend takes the label 1 path instead of calling it again.
        label = 1
        if (SizeUpdater.updateSize(
                read,
                size + 1,
                this as Continuation<Any?>
            ) === suspended
        ) {
            // Returning the suspended marker tells the caller the work continues later; otherwise
            // updateSize finished at once and the body completes with Unit.
            return suspended
        }
        return Unit
    }

    fun invokeInScope(
        p1: CoroutineScope, p2: Continuation<Unit>
    ): Any? {
        val error = stateB + 63
        stateC = error % 128
        // Each call builds a new instance through create and starts it with Unit, so label always
        // begins at 0 for that run.
        val result =
            (create(p1, p2) as ReadWriteSuspendLambda).invokeSuspend(Unit)
        if (error % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = stateC + 31
        stateB = next % 128
        if (next % 2 != 0) {
            val zero = 31 / 0
        }
        return result
    }

    override fun create(
        p1: Any?,
        p2: Continuation<*>
    ): Continuation<Unit> {
        // The scope p1 is not stored; only the continuation p2 is attached to the new instance.
        val created = ReadWriteSuspendLambda(
            read,
            write,
            p2 as Continuation<ReadWriteSuspendLambda>
        ) as Continuation<Unit>
        val count = stateB + 85
        stateC = count % 128
        return created
    }

}
