/*
 * Holds a text label paired with an integer code and gives the pair value semantics: equals
 * compares both fields and hashCode combines both. toString joins the label and the code between
 * three pieces of text that the companion's decrypt produces at call time. decrypt walks its input
 * one character at a time and calls helper methods that it looks up by reflection once, then keeps
 * in ReflectionCache under fixed integer keys. A shared CipherState carries the running index and
 * key between those helper calls. Counters in the companion are updated by these members and
 * choose which branch some of them take.
 */
package shared

import java.lang.reflect.Method
import o.alt1.CipherState

/**
 * Both constructor values are private; outside code reads them only through label() and code(),
 * while equals reads another instance's fields directly.
 */
class LabelCode(private val label: String, private val code: Int) {
    override fun toString(): String {
        val text = label
        val number = code
        val prefix = arrayOfNulls<Any>(1)
        // decrypt hands back its result through the first slot of the array passed last, so each
        // call gets a fresh one-element array whose slot is cast to String afterwards.
        decrypt(charArrayOf(), 0, charArrayOf(), '\uba6a', charArrayOf(), prefix)
        // intern returns the pooled instance of the decoded text, and the label is appended right
        // after it.
        val builder = StringBuilder((prefix[0] as String).intern()).append(text)
        val separator = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(number)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -1381446571, charArrayOf('\u9236'), '\uba72', charArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The step adds 15 to branchTock and stores its remainder modulo 128 in branchTick; for
        // example, branchTock 1 gives step 16 and branchTick 16, and that even step skips the
        // block below.
        val step = branchTock + 15
        branchTick = step % 128
        // An odd step dereferences null and throws.
        if (step % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun hashCode(): Int {
        // With branchTock 1 the step is 92, which is even, so the usual multiply-by-31 combination
        // of the two hashes is returned.
        val step = branchTock + 91
        branchTick = step % 128
        return if (step % 2 == 0) {
            label.hashCode() * 31 + code.hashCode()
        } else {
            label.hashCode() % 37 shr code.hashCode()
        }
    }

    fun label(): String {
        // With branchTock 1 the step is 62, which is even, so the block below is skipped and
        // branchTick becomes 62.
        val step = branchTock + 61
        branchTick = step % 128
        val result = label
        // An odd step divides by zero and throws.
        if (step % 2 != 0) {
            val quotient = 26 / 0
        }
        return result
    }

    fun code(): Int {
        // This member reads branchTick and writes branchTock, then advances branchTick from the
        // new branchTock; for example, branchTick 0 gives step 75, which is odd, and branchTock
        // 75, then next 142 and branchTick 14.
        val step = branchTick + 75
        branchTock = step % 128
        val result = code
        // An even step dereferences null and throws.
        if (step % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        val next = branchTock + 67
        branchTick = next % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // equal starts true and each failed check clears it; identity is tested first, then type,
        // then label, then code, so an object of another type never reaches the field reads.
        var equal = true
        if (this === other) {
            val step = branchTick + 7
            branchTock = step % 128
            if (step % 2 == 0) {
                equal = false
            }
        } else if (other !is LabelCode) {
            val step = branchTick + 27
            branchTock = step % 128
            equal = false
        } else if (label != other.label) {
            equal = false
        } else if (code != other.code) {
            equal = false
        }
        return equal
    }

    companion object {
        /**
         * NAME_TABLE is the byte source that decodeName walks by offset.
         */
        private val NAME_TABLE = byteArrayOf()
        private const val DECODE_BOUND = 128
        /**
         * Each key field is xored with KEY_MASK again inside decrypt before it is mixed into an
         * output character.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Rolling counters that steer the branch choices in this class.
        private var cipherTick = 0
        private var cipherTock = 1
        private var branchTick = 0
        private var branchTock = 1

        private val keyLong = 9091969481185780490L
        private val keyInt = 1657103114
        private val keyChar = '\uf945'

        // Decodes an obfuscated string; the key stream steps are resolved through reflection.
        private fun decrypt(seed: CharArray, offset: Int, data: CharArray, mask: Char, keyInit: CharArray, out: Array<Any?>) {
            // keys and seeds are copies, so the caller's arrays stay unchanged while the first key
            // is xored with mask and the third seed is raised by the low 16 bits of offset.
            val state = CipherState()
            val keys = CharArray(keyInit.size)
            val seeds = CharArray(seed.size)
            System.arraycopy(keyInit, 0, keys, 0, keys.size)
            System.arraycopy(seed, 0, seeds, 0, seeds.size)
            keys[0] = (keys[0].code xor mask.code).toChar()
            seeds[2] = (seeds[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            // state.index is both the loop counter and an input to the reflected helpers, which
            // receive state itself.
            state.index = 0
            while (state.index < length) {
                val first: Int = try {
                    // Each helper is resolved only on a cache miss and then stored under its fixed
                    // key, so later iterations and later calls reuse the same Method.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = -1
                        val high = (-low).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low, high.toInt(), (high - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper, so the cause is rethrown
                    // when present so that callers see the original failure.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key chosen by index modulo 4 is scaled by 32718 and passed, with a seed
                // character, to a helper whose effect reaches this loop only through state.
                val product = keys[state.index % 4].code * 32718
                val seedChar = seeds[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = keys[second].code * 32718
                val nextSeed = seeds[first]
                val nextChar: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low, high.toInt(), high, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextProduct, nextSeed.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The returned character replaces seeds[second], and keys[second] takes state.key
                // as the helpers left it, so later iterations see both updates.
                seeds[second] = nextChar
                keys[second] = state.key
                // Each output character is the data character xored with keys[second] and with
                // values derived from the three key fields and KEY_MASK, then truncated back to a
                // 16-bit char.
                result[state.index] = ((data[state.index].code xor keys[second].code).toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val step = cipherTick + 75
                cipherTock = step % 128
            }
            val text = String(result)
            val step = cipherTock + 115
            cipherTick = step % 128
            // The decoded text is handed back through out rather than returned.
            out[0] = text
        }

        // Builds a method name from the byte table.
        private fun decodeName(base: Byte, shift: Int, count: Byte, out: Array<Any?>) {
            var source = base + 4
            var index = -1
            val table = NAME_TABLE
            // size is 1 minus three times count, and value starts at 121 minus seven times shift;
            // for example, count 0 gives a one-byte name.
            val size = 1 - count * 3
            var value = 121 - shift * 7
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = source + -value
            }
            while (true) {
                index++
                source++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is read as an unsigned value from 0 to 255 and widened to a char,
                    // and the finished name goes back through out[0].
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next byte is the previous value minus the table entry at source.
                value += -table[source]
            }
        }
    }
}
