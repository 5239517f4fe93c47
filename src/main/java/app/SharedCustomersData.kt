/*
 * Holds a list of shared customer items and gives it value equality, hashing, a text form and a
 * getter. toString builds its text by decoding two runs of encodedChars through static methods
 * that are looked up by reflection and cached in ReflectionCache under integer keys. Every public
 * method also steps the companion counters modulo 128, and their parity picks which branch runs.
 * All of this companion state is shared by every instance.
 */
package app

import java.lang.reflect.Method

/**
 * The primary constructor stores the list as given, and the annotation names the key under which
 * this field is mapped.
 */
class SharedCustomersData(
    @field:JsonField(value = "sharedCustomersItems")
    private val sharedCustomersItems: List<SharedCustomerItem>
) {
    /**
     * The marker byte is ignored, and the instance always holds an empty list.
     */
    constructor(marker: Byte) : this(emptyList())

    /**
     * Delegates through the Byte constructor, so an instance made this way also holds an empty
     * list.
     */
    constructor() : this(0.toByte())

    companion object {
        // decodeMethodName reads this array by index, starting just past its computed position.
        private val nameBytes: ByteArray = byteArrayOf()
        private const val nameSeed: Int = 180
        // These four counters are kept in 0..127 by the modulo 128 after each step, and an odd or
        // even result selects branches in the methods below.
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 1
        private var counter: Int = 0
        private var counterNext: Int = 1
        // decodeString reads count characters from offset here, and toString asks for 43 at offset
        // 0 and 1 at offset 43, so this array must hold at least 44 characters.
        private var encodedChars: CharArray = charArrayOf()
        // Passed as the seed argument to the second reflective call for every character.
        private var decodeKey: Long = 3998084642277418015L

        // Decodes count characters of encodedChars starting at offset into out[0].
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop index lives in a DecodeState object, so the reflective call at the end of
            // each pass can change it; the loop ends only if that call moves the index forward.
            val state = DecodeState()
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val i2 = decodeCounterNext + 69
                decodeCounter = i2 % 128
                val slot = state.index
                // Characters are read relative to offset, so the same array can hold several
                // encoded strings one after another.
                val encoded = encodedChars[state.index + offset]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The method is resolved on first use only and then stored under this key, so
                    // later characters skip the class and name lookup.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, (b1 - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps errors, so this rethrows the underlying cause when
                    // there is one, and otherwise the caught throwable itself.
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val seed = decodeKey
                // Combines the first result with the character's position, decodeKey and the key
                // character, so the same encoded char can decode differently at different
                // positions.
                val value: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = mixed
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // slot was captured before the calls, so the value lands at the position that was
                // read, even if state.index has changed since.
                values[slot] = value
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 1
                        val b1: Byte = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, (b1 - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each Long into a char by keeping its low 16 bits, so 65L
            // becomes the char with code 65.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < count) {
                val i3 = decodeCounter + 27
                decodeCounterNext = i3 % 128
                // Both branches store the same char, and they differ only in what follows the
                // advancing call.
                if (i3 % 2 == 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods[-583565890]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 1
                            val b1: Byte = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, (b1 - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-583565890] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Throws NullPointerException whenever this branch is taken
                    (null as Array<Any?>?)!!.size
                } else {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods[-583565890]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 1
                            val b1: Byte = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, (b1 - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-583565890] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val result = String(chars)
            val i4 = decodeCounterNext + 65
            decodeCounter = i4 % 128
            // The result is returned through out[0] because the method itself returns nothing.
            out[0] = result
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeMethodName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            // Both callers pass b1 = 0, so length is 1, and the loop writes a single byte and
            // returns before source is read.
            var value = b * 4 + 112
            val length = b1 * 4 + 1
            var position = b2 + 4
            val source: ByteArray? = nameBytes
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = last + -value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char in 0..255, so the name has
                    // length characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next source byte, taken from
                // position onward.
                value += -source!![position]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Starts as true, so the identity case needs no assignment, and only the type check or the
        // list comparison can set it to false.
        var result = true
        val i = counterNext + 35
        counter = i % 128
        if (this === other) {
            val i1 = counter + 25
            counterNext = i1 % 128
        } else if (other !is SharedCustomersData) {
            result = false
        } else if (this.sharedCustomersItems != other.sharedCustomersItems) {
            val i2 = counterNext + 27
            counter = i2 % 128
            result = false
        }
        return result
    }

    override fun hashCode(): Int {
        val i1 = counter + 107
        counterNext = i1 % 128
        val sharedCustomersItems: List<SharedCustomerItem>? = this.sharedCustomersItems
        // The parity of the stepped counter picks the branch, and both branches return 0 for a
        // null list.
        if (i1 % 2 == 0) {
            // Throws NullPointerException whenever this branch is taken
            (null as Any?)!!.hashCode()
            if (sharedCustomersItems == null) {
                return 0
            }
        } else if (sharedCustomersItems == null) {
            return 0
        }
        // Uses the list's own hash, which stays consistent with equals because both depend only on
        // the list.
        val hashCode = sharedCustomersItems.hashCode()
        val i2 = counterNext + 11
        counter = i2 % 128
        return hashCode
    }

    override fun toString(): String {
        val sharedCustomersItems = this.sharedCustomersItems
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(43, '\u3ee7', 0, prefixOut)
        // intern returns the pooled instance of an equal string, so repeated calls share one
        // prefix object.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(sharedCustomersItems)
        val suffixOut = arrayOfNulls<Any>(1)
        // The one-character suffix sits right after the prefix, at offset 43.
        decodeString(1, '\u0000', 43, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val i = counterNext + 37
        counter = i % 128
        if (i % 2 != 0) {
            // Throws NullPointerException whenever this branch is taken
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    fun getItems(): List<SharedCustomerItem> {
        val i1 = counterNext + 101
        counter = i1 % 128
        val sharedCustomersItems = this.sharedCustomersItems
        val i2 = counterNext + 37
        counter = i2 % 128
        // As in toString, an odd counter value leads to the branch before the return.
        if (i2 % 2 != 0) {
            // Throws NullPointerException whenever this branch is taken
            (null as Any?)!!.hashCode()
        }
        return sharedCustomersItems
    }
}
