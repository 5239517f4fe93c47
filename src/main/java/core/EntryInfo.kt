/*
 * Holds an entry of three strings, a number and a flag, with value-style equality, hashing and a
 * readable text form. The read methods return fields directly while also updating two shared
 * static counters kept in the range 0 to 127. The `enabled` property goes through `dispatch`,
 * which passes the instance on to `readEnabledFlag`. `toString` builds its label text at call time
 * through `decodeInto` and `buildText`, which look up helper methods by reflection and cache them
 * in `ReflectionCache.methods` under fixed integer keys. The companion's `init` sets the keys
 * those decoders read, and it runs once when the class is initialized, before any decode can
 * happen.
 */
package core

import java.lang.reflect.Method

/**
 * Instances never change after construction, and the five constructor values can be read only
 * through the read methods, `enabled` and `toString`.
 */
class EntryInfo(
    private val prefix: String,
    private val middle: String,
    private val suffix: String,
    private val number: Long,
    private val enabledFlag: Boolean
) {
    /**
     * Wraps `this` in a one-element array and passes a key, its negation and the identity hash;
     * `dispatch` uses only the array, so the result is always this entry's `enabledFlag`, boxed
     * and then cast back.
     */
    val enabled: Boolean
        get() = dispatch(arrayOf<Any?>(this), 1189854132, -1189854132, System.identityHashCode(this)) as Boolean

    fun readPrefix(): String {
        // Each read adds a constant to one counter and stores the sum modulo 128 in the other,
        // without touching the returned value; for example, with `accessCounter` at 1, `step` is
        // 80 and `accessMirror` becomes 80.
        var step = accessCounter + 79
        accessMirror = step % 128
        val value = prefix
        step = accessMirror + 109
        accessCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun readMiddle(): String {
        var step = accessCounter + 57
        accessMirror = step % 128
        val value = middle
        step = accessCounter + 49
        accessMirror = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun readSuffix(): String {
        val step = accessCounter + 83
        accessMirror = step % 128
        val value = suffix
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns `number` exactly as it was given to the constructor.
     */
    fun readNumber(): Long {
        var step = accessCounter + 123
        accessMirror = step % 128
        val value = number
        step = accessCounter + 81
        accessMirror = step % 128
        return value
    }

    /**
     * Six label fragments are interleaved with the five fields in constructor order, and a closing
     * fragment ends the text; each helper returns its text through a one-element array rather than
     * as a return value.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeInto(10, 227, 23, charArrayOf(), false, first)
        val builder = StringBuilder((first[0] as String).intern()).append(prefix)
        val second = arrayOfNulls<Any>(1)
        buildText(charArrayOf(), 53147, second)
        builder.append((second[0] as String).intern()).append(middle)
        val third = arrayOfNulls<Any>(1)
        decodeInto(4, 222, 14, charArrayOf(), false, third)
        builder.append((third[0] as String).intern()).append(suffix)
        val fourth = arrayOfNulls<Any>(1)
        decodeInto(1, 211, 10, charArrayOf(), false, fourth)
        builder.append((fourth[0] as String).intern()).append(number)
        val fifth = arrayOfNulls<Any>(1)
        decodeInto(1, 221, 18, charArrayOf(), true, fifth)
        builder.append((fifth[0] as String).intern()).append(enabledFlag)
        val sixth = arrayOfNulls<Any>(1)
        decodeInto(1, 169, 1, charArrayOf('\u0000'), true, sixth)
        val text = builder.append((sixth[0] as String).intern()).toString()
        val step = accessCounter + 121
        accessMirror = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Folds the fields with multiplier 31 in the same order that `equals` compares them, so equal
     * entries hash equally, and `Int` overflow simply wraps. For example, if all three strings
     * hash to 0, the number is 0 and the flag is false, the result is 1237, which is
     * `false.hashCode()`.
     */
    override fun hashCode(): Int {
        var step = accessCounter + 29
        accessMirror = step % 128
        val hash = ((((prefix.hashCode() * 31 + middle.hashCode()) * 31 + suffix.hashCode()) * 31 + number.hashCode()) * 31 + enabledFlag.hashCode())
        step = accessCounter + 1
        accessMirror = step % 128
        return hash
    }

    /**
     * `result` stays 1 unless a field comparison fails, and it is set to 0 at the first field that
     * differs, checked in the order prefix, middle, suffix, number, flag.
     */
    override fun equals(other: Any?): Boolean {
        var result = 1
        val entry = accessMirror + 29
        accessCounter = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        // A null `other` also fails the `is` check, so comparing with null gives false.
        if (other !is EntryInfo) {
            result = 0
        } else if (prefix != other.prefix) {
            result = 0
        } else if (middle != other.middle) {
            val step = accessCounter + 1
            accessMirror = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            result = 0
        } else if (suffix != other.suffix) {
            val step = accessMirror + 97
            accessCounter = step % 128
            val next = accessCounter + 101
            accessMirror = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            result = 0
        } else if (number != other.number) {
            result = 0
        } else if (enabledFlag != other.enabledFlag) {
            val step = accessMirror + 9
            accessCounter = step % 128
            result = 0
        } else {
            val step = accessMirror + 1
            accessCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        return result != 0
    }

    /**
     * Shared by all instances: the decoding keys, the byte data for method names, and both counter
     * pairs.
     */
    companion object {
        private var keyInt: Int = 0
        private var keyLong: Long = 0L
        private val dataBytes: ByteArray = byteArrayOf()
        private val dataLimit: Int = 233

        // Parity guard counters; decode routines use the first pair, accessors the second.
        private var decodeCounter: Int = 0
        private var decodeMirror: Int = 1
        private var accessMirror: Int = 0
        private var accessCounter: Int = 1

        /**
         * Sets the keys first, because `decodeInto` and `buildText` read `keyInt` and `keyLong` on
         * every character.
         */
        init {
            initKeys()
            val step = accessMirror + 19
            accessCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Computes `selector` and then ignores it, so every call returns `readEnabledFlag(args)`
         * whatever keys are passed.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any {
            // Computed but not used for the result.
            val selector = key * 85 + keyComplement * 85 +
                ((key.inv() or keyComplement.inv()).inv() or (key.inv() or identity.inv()).inv() or
                    (keyComplement.inv() or identity.inv()).inv() or (key or keyComplement or identity).inv()) * -84 +
                ((keyComplement.inv() or identity).inv() or key or (identity.inv() or keyComplement).inv()) * -84 +
                ((identity.inv() or keyComplement).inv() or (key or keyComplement).inv()) * 84
            return readEnabledFlag(args)
        }

        /**
         * `args[0]` must be an `EntryInfo`; any other element type throws `ClassCastException`,
         * and an empty array throws `ArrayIndexOutOfBoundsException`.
         */
        private fun readEnabledFlag(args: Array<Any?>): Any {
            val entry = args[0] as EntryInfo
            var step = accessMirror + 101
            accessCounter = step % 128
            val value = entry.enabledFlag
            step = accessMirror + 21
            accessCounter = step % 128
            return value
        }

        private fun initKeys() {
            keyLong = 4010933645005347867L
            keyInt = 661538726
        }

        // Decodes a string through a reflective per-character transform keyed with keyLong.
        private fun buildText(source: CharArray, key: Int, out: Array<Any?>) {
            // Works in two passes over `source`. The loops never change `state.position`
            // themselves and rely on the reflective `advance` call to move it forward. An empty
            // `source` skips both loops and produces an empty string.
            val state = CipherState()
            state.key = key
            val ls = LongArray(source.size)
            state.position = 0
            while (state.position < source.size) {
                val tick = decodeCounter + 61
                decodeMirror = tick % 128
                val index = state.position
                val code = source[state.position]
                val decoded = try {
                    // On the first call the method is resolved and stored under its key, and later
                    // calls reuse the cached `Method`.
                    var transform = ReflectionCache.methods[1402162071]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = transform
                    }
                    (transform as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause that reflection wrapped, so callers see the helper's own
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                // Each transformed value is XORed with `keyLong` combined with a fixed mask before
                // it is stored.
                ls[index] = decoded xor (keyLong xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var advance = ReflectionCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(ls.size)
            state.position = 0
            while (state.position < source.size) {
                // Keeps only the low 16 bits; for example, a stored value of `0x10041` becomes the
                // char `0x0041`.
                chars[state.position] = ls[state.position].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tick = decodeMirror + 57
                decodeCounter = tick % 128
            }
            val text = String(chars)
            val tick = decodeMirror + 83
            decodeCounter = tick % 128
            out[0] = text
        }

        // Decodes a string: shift, reflective per-character transform, optional rotation and reversal.
        private fun decodeInto(rotation: Int, shift: Int, length: Int, source: CharArray, reverse: Boolean, out: Array<Any?>) {
            // Precondition: `source` must hold at least `length` chars, because every index below
            // `length` is read from it.
            val state = ShiftState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                var tick = decodeCounter + 73
                decodeMirror = tick % 128
                // Each output char starts as the source char plus `shift`, and is then replaced by
                // the reflective transform, which takes its code and `keyInt`.
                state.current = source[state.index]
                chars[state.index] = (state.current.code + shift).toChar()
                val position = state.index
                val code = chars[position]
                val key = keyInt
                val transformed = try {
                    var transform = ReflectionCache.methods[2055536084]
                    if (transform == null) {
                        val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With all seeds at zero, `buildMethodName` produces a one-character name.
                        buildMethodName(zero, zero, zero, name)
                        transform = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = transform
                    }
                    (transform as Method).invoke(null, code.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = transformed
                // The loop depends on this call to advance `state.index`, because the loop body
                // never increments it.
                try {
                    var advance = ReflectionCache.methods[-508744446]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tick = decodeCounter + 71
                decodeMirror = tick % 128
            }
            // Rotates left by `rotation`; for example, "abcde" with `rotation` 2 becomes "cdeab".
            // A `rotation` larger than `length` makes `arraycopy` throw
            // `IndexOutOfBoundsException`.
            if (rotation > 0) {
                val tick = decodeMirror + 121
                decodeCounter = tick % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            // Reverses the order of the chars after rotation; for example, "cdeab" becomes
            // "baedc". As in the first loop, `advance` is what moves `state.index` forward.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methods[-508744446]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val tick = decodeMirror + 63
                decodeCounter = tick % 128
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds the name of the reflective transform method from dataBytes.
        private fun buildMethodName(valueSeed: Byte, lengthSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            // The name has `lengthSeed * 3 + 1` bytes; the first byte is `122 - valueSeed * 3`,
            // and each later byte is the previous byte minus the next entry of `dataBytes`.
            val length = lengthSeed * 3 + 1
            var value = 122 - valueSeed * 3
            val bytes: ByteArray? = dataBytes
            var index = 3 - indexSeed * 3
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                position = 0
                value = length + -index
            } else {
                position = 0
            }
            while (true) {
                // `index` is incremented before it is used, so the first read comes from
                // `dataBytes[4 - indexSeed * 3]`.
                index++
                val next = position + 1
                result[position] = value.toByte()
                // When `length` is 1, the loop writes one byte and returns without reading
                // `dataBytes`.
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![index]
                position = next
                value += -delta
            }
        }
    }
}
