/*
 * Holds a screen's state as two StateValue fields: a flag and a PoaFlowController value. The
 * default constructors build the initial loading state, and equals and hashCode compare only those
 * two fields. toString joins the fields with three literal pieces that are decoded at call time
 * from the companion's character table. Each decoded character goes through helper methods that
 * are looked up by reflection and cached in ReflectionRegistry.methodCache. The companion's init
 * block must run initCipher first, so the table and key are set before any decode.
 */
package o

import shared.StateValue

import java.lang.reflect.Method

data class PoaScreenState(
    val first: StateValue<Boolean>,
    val second: StateValue<PoaFlowController>,
) : ScreenState {

    /**
     * Passes 0 only to select the Byte overload; that constructor never reads its argument.
     */
    constructor() : this(0)

    /**
     * Initial state: first holds true, and second holds no controller and is marked as loading.
     */
    constructor(b: Byte) : this(
        first = StateValue<Boolean>(true),
        second = StateValue<PoaFlowController>(null, isLoading = true),
    )

    /**
     * The three pieces come from back-to-back segments of cipherChars: 49 chars at offset 0, 14 at
     * offset 49 and 1 at offset 63, so the table needs at least 64 chars.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(49, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val middle = arrayOfNulls<Any>(1)
        decodeString(14, '\uc74e', 49, middle)
        builder.append((middle[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\ue6ee', 63, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal states always hash alike.
        return first.hashCode() * 31 + second.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PoaScreenState) return false

        if (this.first != other.first) return false

        return this.second == other.second
    }

    companion object {
        /**
         * The table that decodeString reads; initCipher resets it.
         */
        private var cipherChars: CharArray = charArrayOf()

        /**
         * Passed to the mixing helper as its third argument for every character.
         */
        private var cipherKey: Long = 0

        private val methodNameBytes = byteArrayOf()

        private const val METHOD_NAME_SEED = 169

        private var cipherCounter = 0

        private var cipherFlag = 0

        private var stateCounter = 0

        private var stateFlag = 0

        /**
         * The counters are set before initCipher, so the table and key are in place before any
         * toString call can decode.
         */
        init {
            cipherCounter = 0
            cipherFlag = 1
            stateCounter = 0
            stateFlag = 1
            initCipher()

            // Reading the field makes sure StateValue is initialized.
            val counterSum =
                StateValue.counter + StateValue.counter
            // With stateFlag set to 1 just above, this stores (1 + 17) % 128 = 18.
            stateCounter = (stateFlag + 17) % 128
        }

        internal fun initCipher() {
            cipherChars = charArrayOf()
            cipherKey = 946056188101637834L
        }

        // Decodes [count] characters of [cipherChars] starting at [offset] through reflective helpers.
        private fun decodeString(
            count: Int,
            key: Char,
            offset: Int,
            out: Array<Any?>,
        ) {
            // The cursor's index is advanced by a reflective helper, not by this loop, so each
            // while loop depends on that call to end.
            val cursor = CipherCursor()
            val decoded = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val position = cursor.index
                // Reads at cursor.index + offset, so offset + count must not exceed the table
                // size.
                val code = cipherChars[cursor.index + offset].code
                val scrambled: Long = try {
                    val args = arrayOf<Any?>(code)
                    // The Method is cached under a fixed key, so the class is loaded and the name
                    // resolved only on the first call.
                    var method = ReflectionRegistry.methodCache[-1906896943]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With seed 0 the name is one byte long, so decodeMethodName writes that
                        // byte and returns before reading methodNameBytes.
                        decodeMethodName(b.toShort(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's own exception, so its cause is rethrown
                    // when there is one.
                    throw e.cause ?: e
                }

                val index = cursor.index.toLong()
                val keyValue = cipherKey
                // The argument order (scrambled, index, key, key char code) matches the long,
                // long, long, int signature requested below.
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = index
                    args[0] = scrambled
                    var method = ReflectionRegistry.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionRegistry.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Uses the index saved before the helper calls, because the cursor-advancing call
                // follows.
                decoded[position] = mixed

                // The reflective helper advances the cursor.
                try {
                    // The same cursor fills both parameter slots.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        // Seed 0 again gives a one-byte name, so methodNameBytes is not read.
                        decodeMethodName(b.toShort(), b1.toInt(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each mixed long to a char through Int, keeping only its low
            // 16 bits.
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < count) {
                cipherFlag = (cipherCounter + 89) % 128
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()

                // The reflective helper advances the cursor.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toInt(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                cipherFlag = (cipherCounter + 9) % 128
            }
            // Callers get the string through the single-slot out array.
            out[0] = String(chars)
        }

        /**
         * Builds seed * 2 + 1 bytes. The first byte is 116 - shift * 4, and each later byte adds
         * methodNameBytes[position] to the previous value, with position starting at 4 - start *
         * 3.
         */
        private fun decodeMethodName(
            seed: Short,
            shift: Int,
            start: Int,
            out: Array<Any?>,
        ) {
            val source: ByteArray? = methodNameBytes
            var position: Int = 4 - start * 3
            val length: Int = seed * 2 + 1
            var value: Int = 116 - shift * 4

            val result = ByteArray(length)
            val last: Int = length - 1
            var index: Int
            // When there is no source, the first value becomes position + last and position moves
            // forward by one.
            if (source == null) {
                index = 0
                value = position + last
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The loop returns once the last index is written, so exactly length - 1 bytes are
                // read from the source.
                if (index == last) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = source!![position]
                index++
                value += step
                position++
            }
        }
    }
}
