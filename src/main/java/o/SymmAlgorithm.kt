/*
 * SymmAlgorithm wraps one Available<String> and implements CheckSumProvider, with equals and
 * hashCode based only on that value and a toString that puts the value between two strings rebuilt
 * at run time. The companion keeps mutable counters that every public call updates modulo 128 and
 * tests for parity. Strings are rebuilt by decode, decryptString and decodeChars, which call
 * helper methods found through ReflectionCache under integer keys and cache them after the first
 * lookup. The companion's init runs initKey first, so buildFiles is set before any decode call.
 */
package o

import domain.Available
import shared.LoopCounter

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * value is the only per-instance state; the counters live in the companion and are shared by every
 * instance.
 */
class SymmAlgorithm(private val value: Available<String>) : CheckSumProvider {

    companion object {
        // Counters that only drive the opaque branch conditions
        private var buildRunRequest: Int = 0

        private var buildPluginId: Int = 0

        private var decodeRound: Int = 1

        // Key used when decoding string constants
        private var buildFiles: Long = 0L

        private var preferDefault: Int = 1

        /**
         * When the class loads, buildRunRequest is still 0, so preferDefault ends at (0 + 65) %
         * 128 = 65.
         */
        init {
            preferDefault = 1
            initKey()
            // Reading the field forces Available to be initialized
            Available.standardOf
            preferDefault = (buildRunRequest + 65) % 128
        }

        @JvmStatic
        internal fun initKey() {
            // Being internal and @JvmStatic, initKey can be called again, and each call resets the
            // key to this same constant.
            buildFiles = -6646772933882312694L
        }

        /**
         * Looks up a reflective method by its cache key, resolving and caching it on a miss.
         */
        private fun lookupMethod(
            cacheKey: Int, classChar: Char, classOffset: Int, classLength: Int, parameterTypes: Array<Class<*>>
        ): Method {
            // On a cache hit the stored Method is returned without touching findClass, so
            // resolution cost is paid once per cacheKey.
            var method: Method? = ReflectionCache.methodCache.get(cacheKey) as Method?
            if (method == null) {
                val aClass: Class<*> = ReflectionCache.findClass(classChar, classOffset, classLength) as Class<*>
                method = aClass.getMethod("", *parameterTypes)
                ReflectionCache.methodCache.put(cacheKey, method)
            }
            return method
        }

        /**
         * Decodes an encoded string constant and stores it in result[0].
         */
        private fun decode(values: CharArray, key: Int, result: Array<Any?>) {
            // decode works in two passes: the first turns each input char into a Long through a
            // reflective helper and mixes it with buildFiles, and the second truncates each Long
            // to a Char.
            val state: DecodeState = DecodeState()
            state.key = key
            val length: Int = values.size
            val longResults = LongArray(length)
            state.index = 0
            // Nothing in this loop body increments state.index, so it relies on the helper invoked
            // at the end of each iteration to move the index forward.
            while (state.index < length) {
                // Starting from decodeRound = 1, round = 90 and buildPluginId = 90, then
                // decodeRound becomes 91 and the next round is 180, again even; an odd decodeRound
                // always gives an even round, so the xor branch below is the one taken.
                val round: Int = decodeRound + 89
                buildPluginId = round % 128
                var i1: Int = state.index
                // i1 is one past the char just read, so longResults[i1 - 1] below writes to the
                // slot for that same char.
                val indexValue: Char = values[i1++]
                val intIndex = indexValue.code
                val obj: Long = try {
                    lookupMethod(
                        1402162071, '\ue275', 3643, 40,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                    ).invoke(null, intIndex, state, state) as Long
                } catch (e: Throwable) {
                    // This unwraps the wrapper thrown by Method.invoke so the caller sees the
                    // helper's own exception, and it rethrows the original when there is no cause.
                    throw e.cause ?: e
                }
                val decoded: Long = if (round % 2 != 0) {
                    obj + (buildFiles + -1288328482266998322L)
                } else {
                    obj xor (buildFiles xor -0x11e10fedc38ae632L)
                }
                longResults[i1 - 1] = decoded
                try {
                    lookupMethod(
                        -1754542114, '\u951e', 3067, 54,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    ).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeRound = (buildPluginId + 1) % 128
            }
            val chars = CharArray(longResults.size)
            state.index = 0
            while (state.index < length) {
                buildPluginId = (decodeRound + 43) % 128
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                chars[state.index] = longResults[state.index].toInt().toChar()
                try {
                    lookupMethod(
                        -1754542114, '\u951e', 3067, 54,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    ).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers pass a one-element array and read the string back from index 0.
            result[0] = chars.concatToString()
        }

        private val nameBytes: ByteArray = byteArrayOf()

        private val encodedChars: CharArray = charArrayOf()

        private val encodedTable: CharArray = charArrayOf()

        private const val decodeKey: Long = 5819387613243820754L

        // Looks up a reflectively resolved method in the shared cache, resolving and storing it on a miss.
        private fun cachedMethod(key: Int, resolve: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = resolve()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        // Calls a cached static method and rethrows the underlying cause of any failure.
        private fun invokeStatic(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                return cachedMethod(key, resolve).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * The decodeChars loops depend on this helper to advance counter.position, because they
         * never increment it themselves.
         */
        private fun advanceCounter(counter: LoopCounter) {
            invokeStatic(-583565890, {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }, counter, counter)
        }

        // Decodes a string from the encoded character table using the given flags and layout.
        private fun decryptString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // params holds offset, length, shift and rotation in that order. The table chars are
            // mapped one by one through a helper and a slice is cut out, then optionally chained
            // with flags, rotated, reversed and shifted, in exactly that order.
            val index = LoopIndex()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = encodedChars
            val decoded = CharArray(table.size)
            for (i in table.indices) {
                decoded[i] = invokeStatic(26989468, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(methodName(0, 0, 5), Int::class.javaPrimitiveType)
                }, table[i].code) as Char
            }
            val slice = CharArray(length)
            // This throws IndexOutOfBoundsException unless offset + length is no greater than the
            // table size.
            System.arraycopy(decoded, offset, slice, 0, length)
            val mixed: CharArray
            if (flags != null) {
                mixed = CharArray(length)
                // previous starts at zero and then holds the last output char, so each mixed char
                // depends on the one produced before it. flags decides which of the two helpers
                // combines them.
                var previous = '\u0000'
                index.position = 0
                while (index.position < length) {
                    val position = index.position
                    if (flags[index.position].toInt() == 1) {
                        mixed[position] = invokeStatic(1317125068, {
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                methodName(0, 0, 9),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        }, slice[index.position].code, previous.code) as Char
                    } else {
                        mixed[position] = invokeStatic(253592377, {
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                methodName(0, 0, 8),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        }, slice[index.position].code, previous.code) as Char
                    }
                    previous = mixed[index.position]
                    // The helper advances index.position, and this loop depends on that to finish.
                    invokeStatic(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, index, index)
                }
            } else {
                // mixed is the slice array itself, so the rotation below changes slice in place.
                mixed = slice
            }
            // This is a left rotation: "abcde" with rotation 2 becomes "cdeab". It assumes
            // rotation is no greater than length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                index.position = 0
                while (index.position < length) {
                    // Here the result is read back to front, so "cdeab" becomes "baedc".
                    result[index.position] = mixed[length - index.position - 1]
                    index.position++
                }
            } else {
                result = mixed
            }
            if (shift > 0) {
                index.position = 0
                while (index.position < length) {
                    // The subtraction is Char minus Int, so each char moves down by params[2] (the
                    // same value as shift); for example, code 100 with shift 3 becomes 97.
                    result[index.position] = result[index.position] - params[2]
                    index.position++
                }
            }
            return String(result)
        }

        // Rebuilds a string from the encoded table, mixing each character with the key.
        private fun decodeChars(key: Char, offset: Int, length: Int): String {
            // For each of length chars starting at encodedTable[offset], one helper turns the char
            // code into a Long and a second combines that Long with the position, decodeKey and
            // key. A second pass then truncates the values to chars.
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.position = 0
            while (counter.position < length) {
                val position = counter.position
                val encoded = encodedTable[counter.position + offset]
                val raw = invokeStatic(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>).getMethod(
                        methodName(0, 0, nameBytes.size.toByte().toInt()),
                        Int::class.javaPrimitiveType,
                    )
                }, encoded.code) as Long
                values[position] = invokeStatic(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, raw, counter.position.toLong(), decodeKey, key.code) as Long
                advanceCounter(counter)
            }
            val chars = CharArray(values.size)
            counter.position = 0
            while (counter.position < length) {
                chars[counter.position] = values[counter.position].toInt().toChar()
                advanceCounter(counter)
            }
            return String(chars)
        }

        // Builds a reflective member name from the name bytes.
        private fun methodName(seed: Int, lengthSeed: Int, base: Int): String {
            val size = 1 - lengthSeed * 3
            var value = 116 - base
            val source = nameBytes
            var cursor = 3 - seed * 3
            val out = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                cursor++
                if (next == size) {
                    // Masking with 0xff maps negative bytes to the range 128 to 255, so every char
                    // stays in Latin-1.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val b = source[cursor]
                written = next
                value += -b
            }
        }
    
    }

    /**
     * The byte argument is ignored, and the instance always wraps an Available built from these
     * fixed arguments.
     */
    constructor(b: Byte) : this(Available<String>("", null, true, null, false, 26))

    constructor() : this(0.toByte())

    override fun toString(): String {
        val available = value
        val objectValue = arrayOfNulls<Any>(1)
        // Both decoded strings are interned, so repeated toString calls share the same instances
        // of them.
        decode(charArrayOf(), 11149, objectValue)
        val valueStr: String = (objectValue[0] as String).intern()
        val builder = StringBuilder(valueStr).append(available)
        val objectArray = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u91ed'), 36913, objectArray)
        val result: String = builder.append((objectArray[0] as String).intern()).toString()
        // As a side effect, the counter is updated even though the returned text does not depend
        // on it.
        val counter: Int = buildRunRequest + 15
        preferDefault = counter % 128
        if (counter % 2 == 0) {
            // Opaque branch, unreachable while the counters keep their parity
            val quotient = 58 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val counter: Int = preferDefault + 117
        buildRunRequest = counter % 128
        // The hash comes only from value, so two instances that equals reports as equal always
        // hash the same.
        val valueHashCode: Int = value.hashCode()
        preferDefault = (buildRunRequest + 57) % 128
        return valueHashCode
    }

    fun getAvailable(): Available<String> {
        val counter: Int = preferDefault + 109
        buildRunRequest = counter % 128
        val finalValue: Available<String> = value
        if (counter % 2 != 0) {
            // Opaque branch, unreachable while the counters keep their parity
            (null as Array<Any>?)!!.size
        }
        buildRunRequest = (preferDefault + 11) % 128
        return finalValue
    }

    /**
     * Each exit path moves preferDefault by a different offset; only the value comparison decides
     * the returned Boolean.
     */
    override fun equals(other: Any?): Boolean {
        val counter: Int = buildRunRequest + 33
        preferDefault = counter % 128
        if (counter % 2 == 0) {
            // Opaque branch, unreachable while the counters keep their parity
            (null as Any?)!!.hashCode()
        }
        if (this === other) {
            return true
        }
        if (other !is SymmAlgorithm) {
            preferDefault = (buildRunRequest + 69) % 128
            return false
        }
        // Kotlin's == is null-safe and calls Available.equals on the two wrapped values.
        val valueEquals: Boolean = value == other.value
        if (!valueEquals) {
            preferDefault = (buildRunRequest + 47) % 128
            return false
        }
        preferDefault = (buildRunRequest + 9) % 128
        return true
    }

    /**
     * This returns a new instance and leaves the receiver unchanged, so it behaves like a copy
     * with a replaced value.
     */
    fun withValue(value: Available<String>): SymmAlgorithm {
        val symmAlgorithm: SymmAlgorithm = SymmAlgorithm(value)
        buildRunRequest = (preferDefault + 35) % 128
        return symmAlgorithm
    }
}
