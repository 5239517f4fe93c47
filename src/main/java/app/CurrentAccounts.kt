/*
 * Wraps a nullable list of AccountInfo and gives it value-style equality, hashing and a text form.
 * toString builds its text from two strings that decodeString produces at run time from byte
 * arrays, placed around the list. decodeString maps each source element through a char table and
 * subtracts or applies a shift, and both the table mapping and the shift come from methods found
 * by reflection and cached in ReflectionCache.methods under fixed int keys. The companion's
 * counters are static state shared by all instances, and most member calls step them modulo 128
 * without any synchronization.
 */
package app

import java.lang.reflect.Method

class CurrentAccounts {
    companion object {
        /**
         * Supplies the deltas that decodeMethodName subtracts, and its size is passed as the third
         * argument of the table-mapping lookup.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeKey: Int = 131
        /**
         * sequenceA and sequenceB step each other modulo 128 inside decodeString, and the parity
         * of each step picks which formula fills the next character.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        /**
         * iconIndex and viewIndex are stepped the same way by toString, hashCode, stable and
         * equals, and are shared across every instance.
         */
        private var iconIndex: Int = 0
        private var viewIndex: Int = 1
        /**
         * Source table for decoding; when null, no mapping runs and the null passes through to the
         * branches below.
         */
        private var activityViewModelChars: CharArray? = charArrayOf()
        /**
         * Passed to the reflective shift method, so one key gives one shift for a whole
         * decodeString call.
         */
        private var readValue: Int = -1975575514
        /**
         * With writeFlag true the bytes branch runs; otherwise remoteActionFlag chooses between
         * the chars and ints branches.
         */
        private var remoteActionFlag: Boolean = true
        private var writeFlag: Boolean = true

        // Decodes an obfuscated string into out[0], reading the source from ints, chars or bytes
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val table = activityViewModelChars
            val decodedTable: CharArray? = if (table == null) {
                table
            } else {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val value: Char
                    try {
                        // The first lookup resolves the owner class and decodes the method name,
                        // then stores the Method so that later characters reuse it.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, encodedBytes.size.toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        value = (method as Method).invoke(null, table[index].code) as Char
                    } catch (thrown: Throwable) {
                        // Unwraps the reflective wrapper so callers see the exception the invoked
                        // method threw.
                        throw thrown.cause ?: thrown
                    }
                    mapped[index] = value
                }
                val counter = sequenceA + 65
                sequenceB = counter % 128
                mapped
            }

            val key = readValue
            val shift: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 3, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                // Computed once, before any branch, and applied to every output character.
                shift = (method as Method).invoke(null, key) as Int
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }

            if (!writeFlag) {
                if (remoteActionFlag) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val counter = sequenceA + 77
                        sequenceB = counter % 128
                        if (counter % 2 == 0) {
                            result[state.index] =
                                (decodedTable!![chars[(state.length + 0) % state.index].code / offset].code ushr shift).toChar()
                        } else {
                            result[state.index] =
                                (decodedTable!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        }
                        advance(state)
                    }
                    out[0] = String(result)
                    return
                }
                // Reads ints from last to first: result[i] = table[ints[length-1-i] - offset] -
                // shift, so with length 3, index 0 reads ints[2].
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (decodedTable!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
            } else {
                // Output length always equals bytes.size, and the loop returns once index reaches
                // it.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                val counter = sequenceB + 85
                sequenceA = counter % 128
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = String(result)
                        return
                    }
                    val step = sequenceA + 9
                    sequenceB = step % 128
                    if (step % 2 == 0) {
                        result[state.index] =
                            (decodedTable!![bytes[(state.length shl 0) % state.index].toInt() ushr offset].code * shift).toChar()
                    } else {
                        // Odd steps read bytes in reverse, add offset to get a table index, then
                        // subtract shift from the table char.
                        result[state.index] =
                            (decodedTable!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    }
                    // The position moves through the reflective advance call rather than a plain
                    // increment, unlike the ints branch.
                    advance(state)
                }
            }
        }

        // Moves the decode position on through a reflectively loaded method
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    // Looked up with two Object parameters and invoked with the same state passed
                    // twice, so it works on the shared DecodeState.
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
        }

        // Builds a method name from encodedBytes into out[0]
        private fun decodeMethodName(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
            // With i = 0 the result holds exactly one byte, so the loop writes current once and
            // returns before it reads source.
            var current = b1 + 97
            var position = 3 - b * 3
            val source: ByteArray? = encodedBytes
            val size = 1 - i * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                current += -position
            }
            while (true) {
                position++
                result[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // This String constructor takes each byte as the low eight bits of a char,
                    // with the high byte set to zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![position]
                index = next
                current += -delta
            }
        }
    }

    /**
     * May be null: equals and toString accept that, hashCode does not.
     */
    private var currentAccounts: List<AccountInfo>?

    constructor(currentAccounts: List<AccountInfo>?) {
        this.currentAccounts = currentAccounts
    }

    override fun toString(): String {
        val i = 1
        val currentAccounts = this.currentAccounts
        val bs = byteArrayOf()
        val os = arrayOfNulls<Any>(1)
        // Offset 127 with a byte array selects the bytes branch, given the default flags.
        decodeString(null, 127, null, bs, os)
        // Interning makes repeated calls share one String instance for each decoded piece.
        val prefix = (os[0] as String).intern()
        // StringBuilder.append writes a null list as the text null.
        val builder = StringBuilder(prefix).append(currentAccounts)
        val bs1 = byteArrayOf(-112)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, bs1, os1)
        val s1 = builder.append((os1[0] as String).intern()).toString()
        val i1 = viewIndex + 13
        iconIndex = i1 % 128
        when (if (i1 % 2 == 0) 0 else i) {
            0 -> {}
            else -> {
                val i2 = 84 / 0
            }
        }
        return s1
    }

    override fun hashCode(): Int {
        val i = viewIndex + 27
        iconIndex = i % 128
        // The list must be non-null here, since !! throws NullPointerException otherwise.
        val hashCode = currentAccounts!!.hashCode()
        val i1 = iconIndex + 89
        viewIndex = i1 % 128
        return hashCode
    }

    /**
     * Returns the same list reference held by this instance, not a copy.
     */
    fun stable(): List<AccountInfo>? {
        val i = iconIndex + 51
        viewIndex = i % 128
        val currentAccounts = this.currentAccounts
        if (i % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        val i1 = iconIndex + 121
        viewIndex = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 42 / 0
        }
        return currentAccounts
    }

    override fun equals(other: Any?): Boolean {
        var z = false
        val i = iconIndex + 63
        viewIndex = i % 128
        if (this === other) {
            val i1 = iconIndex + 121
            viewIndex = i1 % 128
            z = true
        } else {
            // Any other type, including null, is unequal.
            if (other !is CurrentAccounts) {
                return z
            }
            // Kotlin == on the lists is null-aware and compares contents, which matches hashCode's
            // use of the list's own hash.
            if (currentAccounts == other.currentAccounts) {
                val i1 = viewIndex + 5
                iconIndex = i1 % 128
                z = true
            }
            return z
        }
        return z
    }
}
