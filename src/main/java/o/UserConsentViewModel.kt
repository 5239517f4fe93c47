/*
 * Holds a list of UserConsentFragment values with a label and a value string, and returns them
 * through plain getters, a toString that joins decoded text pieces, and field-by-field equals and
 * hashCode. The companion's decodeString builds text from a char array: it shifts each char by an
 * offset, passes it through a method found by reflection, and then may rotate and reverse the
 * buffer. decodeBytes builds a byte string from encodedBytes by running subtraction. The instance
 * methods also update the companion counters stateA to stateD, so these counters are shared by
 * every instance.
 */
package o

import java.lang.reflect.Method
import o.alt1.DecodeCursor

/**
 * The class declares its own toString, hashCode and equals, so the compiler does not generate
 * these for the data class; the explicit versions below are the ones used.
 */
data class UserConsentViewModel(
    private val cities: List<UserConsentFragment>,
    private val label: String,
    private val value: String,
) {

    /**
     * The marker byte is ignored, and the instance gets an empty list and two empty strings.
     */
    constructor(marker: Byte) : this(emptyList(), "", "")

    /**
     * Delegates with marker 0, so it builds the same empty instance as the byte constructor.
     */
    constructor() : this(0.toByte())

    companion object {
        private val encodedBytes = byteArrayOf()
        private val xorKey: Int = 244
        // Each update has the form (other counter + constant) % 128, which keeps the counters
        // between 0 and 127 for non-negative inputs.
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        // Passed as the second int argument to the reflected per-char method in decodeString.
        private var readValue = 661538736

        // Decodes the characters of source and stores the resulting string in out[0].
        @JvmStatic
        private fun decodeString(
            reverse: Boolean,
            shift: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // The cursor is passed twice to the second reflected call, and nothing in this loop
            // increments index itself, so the loop ends only when that call changes harness.index.
            val harness = DecodeCursor()
            var buffer = CharArray(length)
            harness.index = 0
            while (harness.index < length) {
                stateA = (stateB + 119) % 128
                if (stateA % 2 != 0) {
                }
                // Adds offset to each source char code; for example, code 10 with offset 5 becomes
                // char 15 before the reflected call replaces it.
                harness.current = source[harness.index].code
                buffer[harness.index] =
                    (harness.current + offset).toChar()
                val idx = harness.index
                val original = buffer[idx]
                val key: Int = readValue
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = original.code
                // Looks up the method by key in ReflectionCache.methods, resolving it through
                // classFor and getMethod only on a miss and then caching it. It then calls it
                // statically with (char code, readValue), and the Char result overwrites
                // buffer[idx].
                val m = try {
                    ((ReflectionCache.methods.get(2055536084) ?: (((ReflectionCache.classFor(
                        0.toChar(),
                        2057,
                        20
                    )) as Class<*>).getMethod(
                        run { val seed: Byte = 0; val name = arrayOfNulls<Any>(1); decodeBytes(seed, seed, seed, name); name[0] } as String,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ).also { ReflectionCache.methods.put(2055536084, it) })) as Method).invoke(
                        null,
                        *args
                    ) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so that callers see the exception thrown by
                    // the target method itself.
                    throw e.cause ?: e
                }
                buffer[idx] = m
                try {
                    ((ReflectionCache.methods.get(-508744446) ?: (((ReflectionCache.classFor(
                        0.toChar(),
                        3762,
                        51
                    )) as Class<*>).getMethod(
                        "",
                        Object::class.java,
                        Object::class.java
                    ).also { ReflectionCache.methods.put(-508744446, it) })) as Method).invoke(
                        null,
                        *arrayOf<Any?>(harness, harness)
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the buffer left by shift. For example, with length 5 and shift 2, "abcde"
            // becomes "cdeab". shift must not exceed length, or the arraycopy position goes
            // negative and the copy throws.
            if (shift > 0) {
                harness.rotation = shift
                val newBuf = CharArray(length)
                System.arraycopy(buffer, 0, newBuf, 0, length)
                System.arraycopy(
                    newBuf,
                    0,
                    buffer,
                    length - harness.rotation,
                    harness.rotation
                )
                System.arraycopy(
                    newBuf,
                    harness.rotation,
                    buffer,
                    0,
                    length - harness.rotation
                )
                stateB = (stateA + 83) % 128
                if (stateB % 2 == 0) {
                }
            }
            // Builds a reversed copy where reversed[i] = buffer[length-1-i], so "cdeab" becomes
            // "baedc". Advancing the index again depends on the reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                harness.index = 0
                while (harness.index < length) {
                    val idx = harness.index
                    reversed[idx] = buffer[((length - idx) - 1)]
                    try {
                        ((ReflectionCache.methods.get(-508744446)
                            ?: (((ReflectionCache.classFor(
                                0.toChar(),
                                3762,
                                51
                            )) as Class<*>).getMethod(
                                "",
                                Object::class.java,
                                Object::class.java
                            ).also {
                                ReflectionCache.methods.put(-508744446, it)
                            })) as Method).invoke(null, *arrayOf<Any?>(harness, harness))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                stateA = (stateB + 31) % 128
                buffer = reversed
            }
            out[0] = String(buffer)
        }

        // Builds a byte string from encodedBytes and stores it in out[0].
        @JvmStatic
        private fun decodeBytes(startSeed: Byte, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // The seeds set the layout: start = 4 - 4*startSeed, length = 3*lengthSeed + 1 and the
            // first value = 122 - 2*valueSeed. With lengthSeed 1, length is 4 and the method reads
            // three source bytes starting at start.
            val start = 4 - startSeed * 4
            val source = encodedBytes
            val length = lengthSeed * 3 + 1
            var current = 122 - valueSeed * 2
            val result = ByteArray(length)
            var written: Int
            var pos: Int
            if (source == null) {
                written = 0
                pos = start
                pos++
                current = start + -length
            } else {
                written = 0
                pos = start
            }
            // Writes the current value, truncated to a byte, and returns once length bytes are
            // written. Otherwise it subtracts the next source byte from the running value.
            while (true) {
                val next = written + 1
                result[written] = current.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to one char from 0 to 255, so the string length
                    // equals length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // source needs at least start + length - 1 bytes, or this read throws
                // ArrayIndexOutOfBoundsException.
                val step = source[pos]
                written = next
                pos++
                current += -step
            }
        }
    }

    /**
     * Returns value unchanged; the lines before it only advance the shared counters.
     */
    fun valueText(): String {
        stateD = (stateC + 75) % 128
        if (stateD % 2 == 0) {
        }
        stateC = (stateD + 21) % 128
        if (stateC % 2 != 0) {
        }
        return value
    }

    /**
     * Returns label unchanged after advancing the shared counters.
     */
    fun labelText(): String {
        stateD = (stateC + 113) % 128
        if (stateD % 2 != 0) {
        }
        stateC = (stateD + 87) % 128
        if (stateC % 2 != 0) {
        }
        return label
    }

    fun cityList(): List<UserConsentFragment> {
        stateD = (stateC + 121) % 128
        if (stateD % 2 == 0) {
            throw NullPointerException()
        }
        return cities
    }

    /**
     * Joins a decoded prefix, cities, a decoded separator, label, another decoded separator, value
     * and a decoded suffix. Each piece is decoded and interned on every call, with no caching.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, 14, charArrayOf(), 23, 247, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(this.cities)
        val beforeLabel = arrayOfNulls<Any>(1)
        decodeString(true, 5, charArrayOf(), 8, 231, beforeLabel)
        builder.append((beforeLabel[0] as String).intern()).append(this.label)
        val beforeValue = arrayOfNulls<Any>(1)
        decodeString(true, 6, charArrayOf(), 8, 234, beforeValue)
        builder.append((beforeValue[0] as String).intern()).append(this.value)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 191, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        stateC = (stateD + 45) % 128
        if (stateC % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Combines the three field hashes with multiplier 31. For example, hashes 1, 2 and 3 give
     * (1*31 + 2)*31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        stateD = (stateC + 99) % 128
        if (stateD % 2 == 0) {
        }
        val citiesHash = if (this.cities == null) 0 else this.cities.hashCode()
        val labelHash = if (this.label == null) {
            stateC = (stateD + 111) % 128
            if (stateC % 2 != 0) {
            }
            0
        } else {
            this.label.hashCode()
        }
        val valueHash = if (this.value == null) 0 else this.value.hashCode()
        return (citiesHash * 31 + labelHash) * 31 + valueHash
    }

    /**
     * Checks identity first, then type, then compares cities and label, then value, all with ==,
     * which calls equals. Equal fields therefore also give equal hashCode results.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateD = (stateC + 121) % 128
            if (stateD % 2 == 0) {
            }
            return true
        }
        if (other !is UserConsentViewModel) {
            return false
        }
        val model = other as UserConsentViewModel
        if (this.cities != model.cities || this.label != model.label) {
            return false
        }
        if (this.value != model.value) {
            stateD = (stateC + 17) % 128
            return false
        }
        stateD = (stateC + 5) % 128
        if (stateD % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }
}
