/*
 * Holds three nullable values (write, flag and label) with getters, setters, and equality and
 * hashing over all three. setWrite and setFlag assign their fields directly. setLabel instead
 * passes the instance and the label in an array through the companion's dispatch to setLabelValue,
 * which stores it. toString gets its literal text from four decode calls and appends each field
 * between them. decode builds each string by offsetting each char code and mapping it through a
 * reflectively found, cached method, then optionally rotating and reversing the result.
 */
package o

import java.lang.reflect.Method

class RSAKeyParameters(write: Boolean?, flag: Boolean?, label: String?) {
    // The arguments are not stored; every field starts out null.
    private var write: Boolean? = null
    private var flag: Boolean? = null
    /**
     * label is assigned only inside setLabelValue, never directly by setLabel.
     */
    private var label: String? = null

    /**
     * The marker byte is never read; it gives a separate signature that delegates to the primary
     * constructor with three nulls.
     */
    constructor(marker: Byte) : this(null, null, null)

    constructor() : this(0.toByte())

    /**
     * Each literal piece comes back in a one-element out array, which is cast to String and
     * interned. The layout is piece, write, piece, flag, piece, label, piece, and null fields
     * append as the text "null".
     */
    override fun toString(): String {
        val write = this.write
        val flag = this.flag
        val label = this.label
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(true, 26, chars, 65, 106, out)
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(write)
        val chars1 = charArrayOf()
        val out1 = arrayOfNulls<Any>(1)
        decode(true, 2, chars1, 20, 98, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(flag)
        val chars2 = charArrayOf()
        val out2 = arrayOfNulls<Any>(1)
        decode(true, 8, chars2, 12, 94, out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(label)
        val chars3 = charArrayOf('\u0000')
        val out3 = arrayOfNulls<Any>(1)
        decode(true, 1, chars3, 1, 46, out3)
        return builder2.append((out3[0] as String).intern()).toString()
    }

    fun setWrite(write: Boolean?) {
        this.write = write
    }

    fun setLabel(label: String?) {
        // dispatch ignores its three int arguments, so this call has the same effect as a plain
        // assignment of label.
        dispatch(arrayOf(this, label), 948060101, -948060101, System.identityHashCode(this))
    }

    fun setFlag(flag: Boolean?) {
        this.flag = flag
    }

    override fun hashCode(): Int {
        val write = this.write
        val writeHash = write?.hashCode() ?: 0
        val flag = this.flag
        val flagHash = flag?.hashCode() ?: 0
        val label = this.label
        val labelHash = label?.hashCode() ?: 0
        // Each null field contributes 0. With write = true (hash 1231) and the other two null, the
        // result is (1231 * 31 + 0) * 31 + 0 = 1182991.
        return (writeHash * 31 + flagHash) * 31 + labelHash
    }

    fun getWrite(): Boolean? {
        return write
    }

    fun getLabel(): String? {
        return label
    }

    fun getFlag(): Boolean? {
        return flag
    }

    /**
     * Compares the same three fields that hashCode combines, so equal objects always get equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RSAKeyParameters) return false
        if (write != other.write) return false
        if (flag != other.flag) return false
        return label == other.label
    }

    companion object {
        private val NAME_TABLE: ByteArray = byteArrayOf()
        /**
         * Sent as the second int argument of every per-character mapping call in decode.
         */
        private const val KEY: Int = 661538595

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, identity: Int): Any? {
            return setLabelValue(args)
        }

        // args[0] is the target instance, args[1] the new label.
        private fun setLabelValue(args: Array<Any?>): Any? {
            // A wrong type in args[0] throws ClassCastException; a null args[1] clears the label.
            val parameters = args[0] as RSAKeyParameters
            val label = args[1] as String?
            parameters.label = label
            return null
        }

        // Rebuilds an encoded string; the result is stored in out[0].
        private fun decode(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The offset is added to the char code before mapping; for example, code 10 with
                // offset 20 becomes 30.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val encoded = result[position]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = KEY
                    args[0] = encoded.code
                    // The method is resolved once under a fixed cache key and reused by every
                    // later call. It is a static method taking two ints, on a class from
                    // ReflectionCache.loadClass, named by decodeMethodName.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1, (b1 - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause shows callers the invoked method's own exception
                    // instead of the reflective wrapper; a throwable with no cause is rethrown
                    // unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[position] = decoded
                // The loop never increments state.index itself, so the loop can only end if this
                // call, which receives state twice, changes it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // This rotates left by shift: for length 5 with shift 2, "abcde" becomes "cdeab". A
            // shift larger than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // reversed takes result from the end, so "cdeab" becomes "baedc"; state.index
                    // again changes only through the following reflective call.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            // Callers read this slot back with a cast to String.
            out[0] = String(result)
        }

        // Builds a method name from the byte table; the result is stored in out[0].
        private fun decodeMethodName(count: Int, start: Byte, position: Byte, out: Array<Any?>) {
            // Starts at position + 4 and increments before each read, so the first table entry
            // used is table[position + 5].
            var index = position + 4
            val table = NAME_TABLE
            // count 1 gives four bytes, built from the start value plus table[position + 5]
            // through table[position + 7] added in turn.
            val size = count * 3 + 1
            // value stays an Int, and each stored byte keeps only its low eight bits.
            var value = start * 2 + 122
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                index++
                bytes[written] = value.toByte()
                if (next == size) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[index]
                written = next
                value += delta
            }
        }
    }
}
