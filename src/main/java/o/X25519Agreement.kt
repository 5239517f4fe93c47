/*
 * Holds three strings, returns them through getters, and builds a text form by joining decoded
 * pieces with the three values in order. Equality and hashing are based on the three fields. Every
 * getter and override updates counters in the companion object. Those counters are shared by all
 * instances because the companion object is static. The private decode routine builds strings from
 * charTable by calling static methods looked up through reflection. Each looked-up Method is
 * cached in ReflectionCache.methodCache under a fixed integer key, so the lookup happens once.
 */
package o

import java.lang.reflect.Method

/**
 * Instances are compared and hashed on first, middle and last; the constructor does no checks on
 * them.
 */
class X25519Agreement(private val first: String, private val middle: String, private val last: String) {

    val firstPart: String
        get() {
            // The counter update uses stepB, then stores the sum modulo 128 into stepA, so stepA
            // stays in 0..127. For example, stepB 1 gives i = 16 and stepA = 16.
            val i = stepB + 15
            stepA = i % 128
            var s = first
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return s
        }

    val middlePart: String
        get() {
            // The two counters are updated in turn, each from the other. For example, stepA 16
            // gives i2 = 117, so stepB = 117; then i3 = 226, so stepA = 98.
            val i = stepA
            val i2 = i + 101
            stepB = i2 % 128
            val s = middle
            val i3 = stepB + 109
            stepA = i3 % 128
            if (i3 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return s
        }

    val lastPart: String
        get() {
            // This getter uses the same counter update as firstPart, with 79 added in place of 15.
            val i = stepB + 79
            stepA = i % 128
            var s = last
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return s
        }

    override fun toString(): String {
        // Each decode call writes its result into a one-element array, which is read back at index
        // 0 and interned. The final string is piece, first, piece, middle, piece, last, piece, in
        // that order.
        val objArr = arrayOfNulls<Any>(1)
        decode(true, byteValue = byteArrayOf(0, 0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0), intArray = intArrayOf(), objArr = objArr)
        val intern = (objArr[0] as String).intern()
        val stringBuilder = StringBuilder(intern).append(first)
        val objArr2 = arrayOfNulls<Any>(1)
        decode(false, byteValue = byteArrayOf(0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0), intArray = intArrayOf(), objArr = objArr2)
        val stringBuilder2 = stringBuilder.append((objArr2[0] as String).intern()).append(middle)
        val objArr3 = arrayOfNulls<Any>(1)
        decode(false, byteValue = byteArrayOf(), intArray = intArrayOf(), objArr = objArr3)
        val stringBuilder3 = stringBuilder2.append((objArr3[0] as String).intern()).append(last)
        val objArr4 = arrayOfNulls<Any>(1)
        decode(true, byteValue = byteArrayOf(1), intArray = intArrayOf(), objArr = objArr4)
        val str = stringBuilder3.append((objArr4[0] as String).intern()).toString()
        // The counter update runs after the string is built, so the value returned does not depend
        // on it.
        val i = stepA + 103
        stepB = i % 128
        if (i % 2 == 0) {
            val i1 = 21 / 0
        }
        return str
    }

    override fun hashCode(): Int {
        // On the branch where i is even, the hash is the usual base-31 combination. For example,
        // field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        val i = stepB + 73
        stepA = i % 128
        return if (i % 2 != 0) (first.hashCode() shl 47 shl middle.hashCode()) * 62 % last.hashCode() else (((first.hashCode() * 31) + middle.hashCode()) * 31) + last.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val i = stepA
        val i2 = i + 11
        stepB = i2 % 128
        // An identical reference skips every check, so result keeps its initial true.
        if (this !== other) {
            // The fields are compared in order (first, middle, then last) with structural String
            // equality; a non-matching type gives false before any field is read.
            if (other !is X25519Agreement) {
                result = false
            } else if (first != other.first) {
                val i3 = stepA + 105
                stepB = i3 % 128
                if (i3 % 2 != 0) {
                    result = false
                }
            } else if (middle != other.middle) {
                result = false
            } else if (last != other.last) {
                result = false
            } else {
                val i4 = stepA + 33
                stepB = i4 % 128
                if (i4 % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }
        return result
    }

    /**
     * All counters and the char table here are per-class state and are not synchronized, so
     * concurrent calls from several instances interleave their updates.
     */
    companion object {
        private val EMPTY_BYTES = byteArrayOf()
        private const val seedValue = 207

        // Counters driving the branch checks.
        private var toggleA = 0
        private var toggleB = 1
        /**
         * stepA and stepB are used by the getters and overrides; toggleA and toggleB are used only
         * inside decode.
         */
        private var stepA = 0
        private var stepB = 1
        /**
         * decode copies chars out of this table by start and length, so those ranges must fit
         * within its size.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Builds a string from the char table: takes intArray[1] chars from intArray[0], mixes them
         * where byteValue is given, rotates by intArray[3], reverses if z is set and subtracts
         * intArray[2]. The result is stored in objArr[0].
         */
        private fun decode(z: Boolean, byteValue: ByteArray?, intArray: IntArray, objArr: Array<Any?>) {
            val state = DecodeState()
            // intArray must have at least four entries, because indices 0 to 3 are read here.
            val start = intArray[0]
            val length = intArray[1]
            val shift = intArray[2]
            val rotation = intArray[3]
            var table = charTable
            // When the table is non-null, each char is mapped through a reflected static method
            // that takes one int. The mapped chars go into a new array, and charTable itself is
            // not changed.
            if (table != null) {
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                var i4 = 0
                while (i4 < tableSize) {
                    val i6 = toggleB + 37
                    toggleA = i6 % 128
                    val c = table[i4]
                    val decoded = try {
                        var method = ReflectionCache.methodCache[26989468]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, EMPTY_BYTES.size.toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method. Rethrowing the
                        // cause lets the caller see the original exception, not the wrapper.
                        throw e.cause ?: e
                    }
                    decodedTable[i4] = decoded
                    i4++
                }
                val i5 = toggleB + 75
                toggleA = i5 % 128
                table = decodedTable
            }
            val source = CharArray(length)
            // System.arraycopy throws if start plus length goes past the end of the table.
            System.arraycopy(table, start, source, 0, length)
            val mixed: CharArray
            if (byteValue != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    if (byteValue[position] == 1.toByte()) {
                        val it4 = toggleA + 69
                        toggleB = it4 % 128
                        val target = state.index
                        val current = source[state.index]
                        mixed[target] = try {
                            var method = ReflectionCache.methodCache[1317125068]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val target = state.index
                        val current = source[state.index]
                        mixed[target] = try {
                            var method = ReflectionCache.methodCache[253592377]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries forward the transformed char, not the source char.
                    previous = mixed[state.index]
                    // Advances the loop index held in state.
                    try {
                        // The index advance is delegated to a reflected two-argument method that
                        // receives the same state object twice.
                        var method = ReflectionCache.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                mixed = source
            }
            // This rotates the array left by rotation places, which must not exceed length. For
            // example, "abcde" with rotation 2 copies "ab" to positions 3 and 4 and "cde" to
            // positions 0 to 2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            // When z is set, the chars are reversed by reading from the end: "cdeab" becomes
            // "baedc".
            if (z) {
                val it9 = toggleB + 27
                toggleA = it9 % 128
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = mixed[length - state.index - 1]
                    state.index++
                }
                val it6 = toggleA + 79
                toggleB = it6 % 128
            } else {
                result = mixed
            }
            // Char minus Int gives a Char. For example, with a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                val it10 = toggleB + 13
                toggleA = it10 % 128
                state.index = if (it10 % 2 != 0) 1 else 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - intArray[2]
                    state.index++
                }
            }
            // The result is returned through objArr rather than as a return value, matching how
            // the callers read index 0.
            objArr[0] = String(result)
        }

        private fun decodeName(i: Int, b: Byte, i1: Int, objArr: Array<Any?>) {
            val bytes = EMPTY_BYTES
            // The first byte is i1 + 107, and each later byte adds the next delta from bytes,
            // starting at index 4 - i*4. The output length is b*4 + 1.
            var value = i1 + 107
            var position = 4 - i * 4
            val size = b * 4 + 1
            val bArr = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bArr[index] = value.toByte()
                // When b is 0 there is one byte, so the loop stores it and returns before reading
                // bytes. That is why the empty delta array is never indexed in that case.
                if (index == last) {
                    // Each byte becomes the char with a zero high byte.
                    objArr[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes[position]
                index++
                value += delta
                position++
            }
        }
    }
}
