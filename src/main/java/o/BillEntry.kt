/*
 * Pairs an enabled flag with a BillModel and exposes them through read-only properties, value
 * equality, a hash and a text form. Every accessor and override first advances the companion
 * counters seqA and seqB, whose parity picks the branch taken, so calls on any instance change
 * state shared by all of them. toString gets three text pieces from decodeString and joins them
 * around the flag and the model. decodeString builds each piece by passing characters through
 * reflectively loaded methods, which are cached after their first lookup.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.commons.model.BillModel

class BillEntry(
    enabled: Boolean,
    model: BillModel
) 
{

    private val enabledFlag: Boolean = enabled

    private val billModel: BillModel = model

    val enabled: Boolean
        get() {
            // Adding a constant and taking the remainder by 128 keeps both counters in 0..127; for
            // example seqA at 100 gives 137, so seqB becomes 9.
            val i1 = seqA + 37
            seqB = i1 % 128
            if (i1 % 2 == 0) {
                41 / 0
            }
            return enabledFlag
        }

    val model: BillModel
        get() {
            val i1 = seqA + 39
            seqB = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val i2 = seqB + 51
            seqA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return billModel
        }

    override fun equals(other: Any?): Boolean {
        val i = seqA + 79
        seqB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is BillEntry) {
            val i1 = seqA + 97
            seqB = i1 % 128
            return false
        } else if (this.enabledFlag != other.enabledFlag) {
            val i1 = seqA + 89
            seqB = i1 % 128
            return if (i1 % 2 != 0) {
                false
            } else {
                true
            }
        } else {
            return this.billModel == other.billModel
        }
    }

    override fun hashCode(): Int {
        val i = seqB + 71
        seqA = i % 128
        return if (i % 2 == 0) {
            try {
                // Combines the two field hashes with the usual 31 multiplier, over the same fields
                // that equals compares.
                enabledFlag.hashCode() * 31 + billModel.hashCode()
            } catch (e: Exception) {
                throw e
            }
        } else {
            (this.enabledFlag.hashCode() % 14) ushr billModel.hashCode()
        }
    }

    override fun toString(): String {
        val flag = this.enabledFlag
        val currentModel = this.billModel
        // decodeString hands back its text through this one-slot array; interning lets repeated
        // toString calls share one String per piece.
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, out)
        val builder = StringBuilder((out[0] as String).intern()).append(flag)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(currentModel)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, out2)
        val result = builder1.append((out2[0] as String).intern()).toString()
        val i = seqA + 83
        seqB = i % 128
        if (i % 2 == 0) {
            24 / 0
        }
        return result
    }

    companion object {
        // Rolling counters that pick the branches taken in the methods above.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        /**
         * Feeds both the initial decode, after being XORed with a fixed constant, and every
         * per-character call.
         */
        private var key: Long = -663381959225741973L
        private var seqA: Int = 0
        private var seqB: Int = 1

        // Decodes an encoded string and stores it in out[0].
        private fun decodeString(chars: CharArray, count: Int, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = DecodeState.decode(key xor -0x3d9cc8e7288da91cL, chars, count)
            // The first four decoded chars form a repeating mask and are never output: in a
            // 10-char array, positions 4 to 9 get offsets 0 to 5, position 5 pairs with decoded[1]
            // and position 8 with decoded[0], giving a 6-char string.
            state.index = 4
            // The body never assigns state.index, so progress through the array depends on the
            // second reflective call, which receives state.
            while (state.index < decoded.size) {
                val step = cursorA + 117
                cursorB = step % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val currentKey = key
                val decodedChar: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = currentKey
                    args[1] = offset
                    args[0] = mixed
                    // Lookups are cached in ReflectionCache under a fixed int key, so getMethod
                    // runs once per key; the null receiver means a static method.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown, or the throwable itself when it has none.
                    throw e.cause ?: e
                }
                // Only positions from 4 on are overwritten, so the mask chars read through index %
                // 4 stay unchanged.
                decoded[position] = decodedChar
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = cursorB + 95
                cursorA = next % 128
            }
            // An array of exactly four chars yields an empty string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
