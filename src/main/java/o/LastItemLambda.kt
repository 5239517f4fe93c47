/*
 * Renders the row that Access100Lambda adds for the last string. invoke routes to itemContent,
 * which either skips the group when the changed bits allow it or calls Fips186Params.dispatch with
 * the stored params, the row text, two 10dp values and a decoded string. decryptString produces
 * those strings at run time with a sixteen-round Feistel loop. Its key mapping and round steps are
 * methods found by reflection and cached in ReflectionCache.methodCache. Companion counters,
 * shared by every instance, are stepped modulo 128 on each call, and their parity picks which
 * branch runs.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the params and row text captured when Access100Lambda built the item; itemContent reads
 * both unchanged.
 */
internal class LastItemLambda(
    private val fips: Fips186Params,
    private val s: String
) : Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer?, Int, Unit> {

    /**
     * Both branches call itemContent with the same arguments. With branchCounterA at 0, entry is
     * 97, branchCounterB becomes 97 and the odd branch runs.
     */
    override fun invoke(scope: checkAndOverwriteUnusedRecordsLocked, composer: Composer?, changed: Int) {
        val entry = branchCounterA + 97
        branchCounterB = entry % 128
        if (entry % 2 == 0) {
            itemContent(scope, composer, changed)
            // Opaque branch: fails with an ArithmeticException
            val trap = 21 / 0
        } else {
            itemContent(scope, composer, changed)
        }
    }

    fun itemContent(scope: checkAndOverwriteUnusedRecordsLocked, composer: Composer?, changed: Int) {
        val entry = branchCounterA + 115
        branchCounterB = entry % 128
        // The changed bitmask is tested with a mask chosen by counter parity, and the group may be
        // skipped only when the masked bits equal the expected value.
        val unchanged = if (entry % 2 == 0) {
            (changed and 0x66) == 84
        } else {
            (changed and 0x51) == 16
        }
        // composer is dereferenced only when unchanged is true, so a null composer can reach only
        // the non-skip path, where it is forwarded inside the dispatch arguments.
        if (unchanged && composer!!.skipping) {
            val skip = branchCounterB + 23
            branchCounterA = skip % 128
            // skipToGroupEnd leaves the group, so the return below must follow before any trace or
            // dispatch call runs.
            composer.skipToGroupEnd()
            val done = branchCounterA + 99
            branchCounterB = done % 128
            if (done % 2 == 0) {
                // Opaque branch: fails with an ArithmeticException
                val trap = 56 / 0
            }
            return
        }
        // The trace key -650670296 is the same key Access100Lambda uses for the last-item lambda
        // instance. The trace name is decoded first and then interned, and the two parity branches
        // differ only in the count passed to decryptString.
        if (isTraceInProgress()) {
            val trace = branchCounterA + 17
            branchCounterB = trace % 128
            if (trace % 2 == 0) {
                val data = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decryptString(data, 17904, out)
                traceEventStart(-650670296, changed, -1, (out[0] as String).intern())
            } else {
                val data = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decryptString(data, 156, out)
                traceEventStart(-650670296, changed, -1, (out[0] as String).intern())
            }
        }
        val params = this.fips
        val text = this.s
        // Two equal dp values built from 10f are passed as separate arguments. dispatch receives
        // everything in one Object array together with two keys that are negatives of each other,
        // and 221184 appears both inside the array and as its last parameter.
        val firstDp = Dimensions.dp(10.0f)
        val secondDp = Dimensions.dp(10.0f)
        val data = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        decryptString(data, 6, out)
        Fips186Params.dispatch(
            arrayOf<Any?>(
                params, text, (out[0] as String).intern(), 0.0f, 0.0f, firstDp, secondDp, composer, 221184, 12
            ),
            1780035434, -1780035434, 221184
        )
        // traceEventEnd is called only while tracing, matching the traceEventStart issued above.
        if (isTraceInProgress()) {
            traceEventEnd()
            val end = branchCounterB + 91
            branchCounterA = end % 128
        }
    }

    /**
     * Companion state is shared by all LastItemLambda instances, so a call on any row advances the
     * same counters.
     */
    private companion object {
        private val DECODE_TABLE = byteArrayOf()
        private const val DECODE_SEED = 76

        // Counters driving the opaque branch predicates
        private var decodeCounterA = 0
        /**
         * Every write takes a sum modulo 128, so each counter stays below 128 after its first
         * update.
         */
        private var decodeCounterB = 1
        private var branchCounterA = 0
        private var branchCounterB = 1

        /**
         * Each key passes through a reflectively found one-int method before use, and
         * decryptString reads keyCopy up to index 17, so the schedule needs at least 18 entries.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // Decodes an obfuscated string with a 16-round Feistel cipher
        private fun decryptString(data: IntArray, count: Int, out: Array<Any?>) {
            // state carries the block index and both halves between rounds, and it is also handed
            // to the reflective round and block methods. chars is scratch space for four 16-bit
            // halves, and result holds two chars per input int. A failure returned from the run
            // block lands in failure and is rethrown below.
            val state = FeistelState()
            val chars = CharArray(4)
            val result = CharArray(data.size * 2)
            val failure: Throwable = run decode@{
                // The first pass maps the schedule through the cached key method, starting at
                // index 1 or 0 depending on counter parity. Its result only sizes keyCopy, because
                // the copied values come from the second pass.
                var keys = keySchedule
                if (keys != null) {
                    val counter = decodeCounterB + 115
                    decodeCounterA = counter % 128
                    val size = keys.size
                    val transformed = IntArray(size)
                    var index = if (counter % 2 != 0) 1 else 0
                    while (index < size) {
                        val key = keys[index]
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            // The Method is resolved once under key -1907295932, from a class
                            // loaded by ReflectionCache and a name built by decodeName, and later
                            // calls reuse it from methodCache. Both passes share this key.
                            var method = ReflectionCache.methodCache.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1907295932, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            return@decode e1
                        }
                        transformed[index] = value
                        index++
                    }
                    keys = transformed
                }
                val keyCopy = IntArray(keys!!.size)
                // The second pass maps keySchedule again from its start, and these mapped values
                // are what System.arraycopy puts into keyCopy.
                var source = keySchedule
                if (source != null) {
                    val size = source.size
                    val transformed = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val counter = decodeCounterA + 107
                        decodeCounterB = counter % 128
                        val key = source[index]
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methodCache.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1907295932, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            return@decode e1
                        }
                        transformed[index] = value
                        if (counter % 2 == 0) {
                            index += 0
                        } else {
                            index++
                        }
                    }
                    val counter = decodeCounterB + 5
                    decodeCounterA = counter % 128
                    source = transformed
                }
                // keyCopy has the length of keySchedule, so the copy takes the whole second-pass
                // array.
                System.arraycopy(source, 0, keyCopy, 0, keyCopy.size)
                state.index = 0
                // The loop ends only through state.index, which is set to 0 above and is otherwise
                // changed in this body only through the state object passed to the reflective
                // calls.
                while (state.index < data.size) {
                    // Each int is split into its high and low 16 bits and then rebuilt, so left
                    // equals data[index] and right equals data[index + 1]. For example, 0x00410042
                    // gives chars 0x0041 and 0x0042 and rebuilds to 0x00410042.
                    chars[0] = (data[state.index] shr 16).toChar()
                    chars[1] = data[state.index].toChar()
                    chars[2] = (data[state.index + 1] shr 16).toChar()
                    chars[3] = data[state.index + 1].toChar()
                    state.left = (chars[0].code shl 16) + chars[1].code
                    state.right = (chars[2].code shl 16) + chars[3].code
                    // keyCopy is permuted before the rounds and again after each block, so the key
                    // order changes from block to block and blocks must be processed in sequence.
                    FeistelState.permuteKeys(keyCopy)
                    var round = 0
                    while (round < 16) {
                        val counter = decodeCounterB + 3
                        decodeCounterA = counter % 128
                        // Each round xors left with the round key and mixes it. The reflective
                        // call turns state and the mixed value into the new right half, while the
                        // old right half becomes left.
                        state.left = state.left xor keyCopy[round]
                        val mixed = FeistelState.roundFunction(state.left)
                        val value: Int
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1961624268, method)
                            }
                            // A failure here is unwrapped to its cause and thrown directly,
                            // leaving the run block without reaching the failure path below.
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        state.left = state.right
                        state.right = value
                        round++
                    }
                    // After sixteen rounds the halves are swapped back and xored with keyCopy[16]
                    // and keyCopy[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor keyCopy[16]
                    state.left = state.left xor keyCopy[17]
                    val block = intArrayOf(state.left, state.right)
                    // ushr splits each half into two chars, the reverse of the packing above.
                    chars[0] = (state.left ushr 16).toChar()
                    chars[1] = state.left.toChar()
                    chars[2] = (state.right ushr 16).toChar()
                    chars[3] = state.right.toChar()
                    FeistelState.permuteKeys(keyCopy)
                    // Four chars are written starting at state.index * 2, so two input ints fill
                    // four output slots.
                    result[state.index * 2] = chars[0]
                    result[state.index * 2 + 1] = chars[1]
                    result[state.index * 2 + 2] = chars[2]
                    result[state.index * 2 + 3] = chars[3]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1839068945, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e1: Throwable) {
                        return@decode e1
                    }
                }
                // Only the first count chars become the string. The String constructor throws
                // IndexOutOfBoundsException when count exceeds result's length of data.size * 2.
                out[0] = String(result, 0, count)
                return
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown when present and the failure itself otherwise.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Decodes a reflective member name from the byte table
        private fun decodeName(seed: Short, offset: Int, size: Int, out: Array<Any?>) {
            // The output length is 1 - size * 4 and the first byte is 103 - seed * 2. Each later
            // byte adds the next table entry, read from offset * 3 + 4 onward. With size 0 the
            // array holds one byte and the loop returns before reading the table.
            val start = offset * 3 + 4
            val length = 1 - size * 4
            val table = DECODE_TABLE
            var value = 103 - seed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (table == null) {
                index = 0
                position = start
                position++
                value = start + value
            } else {
                index = 0
                position = start
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // With hibyte 0, the String(bytes, hibyte) constructor maps each byte to a
                    // char carrying the byte's unsigned value.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // Each table byte is a signed step added to the running value, which is truncated
                // to a byte at the next store.
                val step = table[position]
                index = next
                position++
                value += step
            }
        }
    }
}
