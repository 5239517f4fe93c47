/*
 * When its task runs, this use case passes the params value to the target object through a
 * one-argument method looked up by reflection. It then stores the same value in the injected
 * key-value store and in the shared recorder, under keys built by decode. Each reflected Method is
 * cached in ReflectionCache.methods under a fixed integer id, so the lookup happens once and later
 * calls reuse it. The companion counters (writeIndex/readIndex and stateA/stateB) are advanced
 * modulo 128 at each step and are shared by all instances. decode builds a String from a slice of
 * the chars table, and decodeName builds reflective method names from nameBytes.
 */
package o

import java.lang.reflect.Method

class SecureKeystore @InjectConstructor constructor(
    private val target: Any,
    private val injector: KeyValueStore
) : UseCase<ValueParams, Unit>() {

    /**
     * The Task body runs storeValue between two counter updates, and each update keeps readIndex
     * and writeIndex within 0..127.
     */
    override fun createAction(): Task<Unit> {
        return Task.of {
            // Example: with writeIndex 0, i is 37 and readIndex becomes 37; 37 is odd, so the
            // branch below is skipped.
            val i = writeIndex + 37
            readIndex = i % 128
            storeValue()
            if (i % 2 == 0) {
                // Never reached: the counters keep this branch dead
                (null as Array<Any>?)!!.size
            }
            val i3 = readIndex + 85
            writeIndex = i3 % 128
        }
    }

    // Hands the value to the target via reflection, then records it under two decoded keys.
    private fun storeValue() {
        val i = readIndex + 37
        writeIndex = i % 128
        val receiver = target
        val value = params().value()
        try {
            // On a cache miss the class is loaded, getMethod resolves a public method taking one
            // String, and the Method is stored under the same id for later calls.
            var method = ReflectionCache.methods[371263109]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("addOnMultiWindowModeChangedListener", String::class.java)
                ReflectionCache.methods[371263109] = method
            }
            (method as Method).invoke(receiver, value)
        } catch (e: Throwable) {
            // Method.invoke wraps whatever the called method throws in an
            // InvocationTargetException. Rethrowing its cause surfaces the original exception, and
            // the wrapper itself is thrown when there is no cause.
            throw e.cause ?: e
        }
        val store = injector
        val decoded = arrayOfNulls<Any>(1)
        // decode writes its String into the one-slot array; the caller casts it and interns it
        // before using it as a key.
        decode(true, byteArrayOf(), intArrayOf(), decoded)
        store.put((decoded[0] as String).intern(), params().value())
        // The same value is recorded a second time, in the recorder from Recorders.shared, under a
        // separately decoded key.
        val recorder = Recorders.shared.recorder()
        val decoded2 = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), decoded2)
        recorder.record((decoded2[0] as String).intern(), params().value())
        val i1 = readIndex + 91
        writeIndex = i1 % 128
        if (i1 % 2 != 0) {
            // Never reached: the counters keep this branch dead
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Companion fields belong to the class, not to an instance, so every SecureKeystore reads and
     * advances the same counters.
     */
    private companion object {

        private val nameBytes = byteArrayOf()

        private const val NAME_SEED = 137

        private var stateA = 0

        private var stateB = 1

        private var writeIndex = 0

        private var readIndex = 1

        private var chars: CharArray? = charArrayOf()

        // Decodes a string from the shared char table; params holds offset, length, shift and rotation.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // CipherState carries the loop index, so the reflective helper called inside the flags
            // loop can advance it.
            val state = CipherState()
            // params must hold at least four ints. Characters from offset to offset + length - 1
            // must exist in the char table, or the arraycopy below throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = chars
            // When chars is non-null, each char is mapped through a reflective one-int method into
            // a same-sized array, and that array replaces source.
            if (source != null) {
                val i4 = stateA + 67
                stateB = i4 % 128
                val sourceLength = source.size
                val converted = CharArray(sourceLength)
                var index = 0
                while (index < sourceLength) {
                    val i6 = stateB + 101
                    stateA = i6 % 128
                    val c = source[index]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1 = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b.toInt(), b1.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = charValue
                    index++
                }
                val i6 = stateA + 37
                stateB = i6 % 128
                source = converted
            }
            val copied = CharArray(length)
            // Takes length chars starting at offset; for example, offset 2 and length 3 copy
            // source[2], source[3] and source[4].
            System.arraycopy(source, offset, copied, 0, length)
            val result: CharArray
            // With null flags, the copied chars pass through unchanged. Otherwise, each position's
            // flag (1 or anything else) picks one of two two-argument transforms, each fed the
            // char and the previous output char, which is zero for the first position.
            if (flags == null) {
                result = copied
            } else {
                val i4 = stateB + 1
                stateA = i4 % 128
                result = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                // The reflective call at the end of each pass advances state.index
                while (state.index < length) {
                    if (flags[state.index].toInt() == 1) {
                        val position = state.index
                        val c1 = copied[state.index]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toInt(), b1.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            charValue = (method as Method).invoke(null, c1.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = charValue
                    } else {
                        val position = state.index
                        val c1 = copied[state.index]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toInt(), b1 + 1, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            charValue = (method as Method).invoke(null, c1.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = charValue
                        val i5 = stateA + 11
                        stateB = i5 % 128
                    }
                    // The previous output char feeds the next position's transform, so each result
                    // char depends on the one before it.
                    previous = result[state.index]
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotation moves the first rotation chars to the end. For example, "abcde" with
            // rotation 2 copies "ab" to positions 3 and 4 and "cde" to positions 0 to 2, giving
            // "cdeab".
            if (rotation > 0) {
                val temp = CharArray(length)
                System.arraycopy(result, 0, temp, 0, length)
                System.arraycopy(temp, 0, result, length - rotation, rotation)
                System.arraycopy(temp, rotation, result, 0, length - rotation)
            }
            val output: CharArray
            // Reversal fills a new array from back to front, so "cdeab" becomes "baedc". Without
            // reversal, output aliases result.
            if (reverse) {
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    output[state.index] = result[length - state.index - 1]
                    state.index++
                }
            } else {
                output = result
            }
            // When shift is positive, params[2] is subtracted from every char; for example, 'd'
            // with shift 3 becomes 'a'.
            if (shift > 0) {
                val i4 = stateB + 23
                stateA = i4 % 128
                state.index = 0
                while (state.index < length) {
                    val i5 = stateB + 77
                    stateA = i5 % 128
                    output[state.index] = output[state.index] - params[2]
                    state.index++
                }
            }
            // The decoded String is returned through out[0], which callers read right after the
            // call.
            out[0] = String(output)
        }

        // Builds a method name from nameBytes.
        private fun decodeName(i: Int, i1: Int, i2: Int, out: Array<Any?>) {
            // The name has 2*i + 1 bytes, and reading from nameBytes starts at index 4*i1 + 4.
            // With i equal to 0, the loop writes one byte, i2 + 107, and returns at once.
            var position = i1 * 4 + 4
            val source = nameBytes
            val length = i * 2 + 1
            var value = i2 + 107
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                value = last + -value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte keeps only the low eight bits of value, and ISO_8859_1 maps every
                    // byte to the char with the same unsigned code.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each nameBytes entry is subtracted from a running total, so every byte depends
                // on all the entries read before it.
                value += -source[position]
                position++
                index = next
            }
        }
    }
}
