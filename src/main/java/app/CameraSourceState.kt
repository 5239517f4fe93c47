/*
 * Holds a nullable page list and two nullable flags, and gives them value equality, a matching
 * hash and a text form. toString builds its text from four literal pieces made by decodeString,
 * with a field appended after each of the first three. decodeString finds two helper methods by
 * reflection and stores them in ReflectionRegistry.methodCache under fixed keys, so only the first
 * lookup per key does the reflective work. getSecondFlag reads its field through invokeHelper and
 * extractSource instead of reading it directly.
 */
package app

import java.lang.reflect.Method
import o.alt1.DecoderState

class CameraSourceState {
    /**
     * The marker byte is ignored, so all three fields start as null.
     */
    constructor(marker: Byte) : this(null, null, null)

    /**
     * The given values are stored as they are, and any of them may be null.
     */
    constructor(pages: List<Page>?, firstFlag: Boolean?, secondFlag: Boolean?) {
        this.pages = pages
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED: Int = 228

        /**
         * Builds 1 - 2*lengthSeed bytes and stores them in result[0]. The first byte is 122 -
         * 2*valueSeed, and each later byte subtracts the next encodedBytes entry, read from index
         * offsetSeed + 5 onward. With (0, 0, -1), as decodeString calls it, the length is 1, so
         * only the start value is stored and the array is never read.
         */
        private fun decodeBytes(valueSeed: Short, lengthSeed: Short, offsetSeed: Short, result: Array<Any?>) {
            // lengthSeed must be zero or negative, because a positive value makes the size
            // negative and the ByteArray allocation throws.
            val length = 1 - lengthSeed * 2
            val source = CameraSourceState.Companion.encodedBytes
            var position = offsetSeed + 4
            var value = 122 - valueSeed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // position moves forward before any read, so the first read index is offsetSeed +
                // 5.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -source[position]
            }
        }

        // Entry point used by getSecondFlag; the computed selector is not used.
        @JvmStatic
        fun invokeHelper(args: Array<Any?>, key: Int, negatedKey: Int, identity: Int): Any? {
            val selector =
                key * -464 + negatedKey * -929 + (key.inv() or (negatedKey or identity).inv()) * -465 + ((key.inv() or identity).inv() or negatedKey) * 930 + (negatedKey or identity or key.inv()) * 465
            // The key arguments do not change the result, which always comes from extractSource.
            return extractSource(args)
        }

        private fun extractSource(args: Array<Any?>): Any? {
            // args[0] must be a CameraSourceState, or the cast throws ClassCastException.
            val source = args[0] as CameraSourceState
            return source.secondFlag
        }

        // Decodes a string literal; each char is shifted by the offset and passed through
        // a reflectively resolved transform, then optionally rotated and reversed.
        private fun decodeString(
            reverse: Boolean,
            shift: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            // state carries the index, current char and shift, and is passed twice to the
            // reflective step method for each char.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this loop body assigns state.index, so whether the loop ends depends on
            // the step call made with state.
            while (state.index < length) {
                state.current = source[state.index].toInt()
                // Each char read from source[0 until length] is moved by offset before the
                // transform, and toChar keeps only the low 16 bits.
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val current = chars[position]
                val seed = hashSeed
                val transformed: Char = try {
                    // On a cache miss, the owner class is resolved, the method name is built by
                    // decodeBytes, and the method is cached so later chars reuse it.
                    var transform: Any? = ReflectionRegistry.methodCache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, -1, name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, current.toInt(), seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so this
                    // rethrows the underlying cause, or the original exception if it has no cause.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    // A second cached method is invoked with state as both arguments, once per
                    // char.
                    var step: Any? = ReflectionRegistry.methodCache.get(-508744446)
                    if (step == null) {
                        step = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, so length 5, shift 2 turns abcde into cdeab: the first copy
            // puts ab at 3..4 and the second puts cde at 0..2. shift must not exceed length, or
            // arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                // The copy is needed because the source and destination ranges overlap within
                // chars.
                val copy = chars.clone()
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(
                    copy,
                    state.shift,
                    chars,
                    0,
                    length - state.shift
                )
            }
            // Reversal runs after rotation, and state.index is reset so the step call can walk it
            // again.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var step: Any? = ReflectionRegistry.methodCache.get(-508744446)
                        if (step == null) {
                            step = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            result[0] = String(chars)
        }

        /**
         * Passed as the second int argument to the transform for every char of every decoded
         * string.
         */
        private var hashSeed: Int = 661538693
    }

    /**
     * Delegates through the marker constructor, which leaves every field null.
     */
    constructor() : this(0.toByte())

    /**
     * Property initializers run before the constructor body, so these nulls are set first and then
     * replaced by the constructor arguments.
     */
    private var pages: List<Page>? = null
    private var firstFlag: Boolean? = null
    private var secondFlag: Boolean? = null

    /**
     * Joins prefix, pages, piece, firstFlag, piece, secondFlag and a closing piece; each piece is
     * decoded again and interned on every call.
     */
    override fun toString(): String {
        var text: String
        var decoded: Array<Any?>
        decoded = arrayOfNulls<Any>(1)
        decodeString(false, 7, charArrayOf(), 45, 263, decoded)
        val prefix: String = (decoded[0] as String).intern()
        val withPages: String = StringBuilder(prefix).append(this.pages).toString()
        decoded = arrayOfNulls<Any>(1)
        decodeString(true, 7, charArrayOf(), 17, 254, decoded)
        text = StringBuilder(withPages).append((decoded[0] as String).intern()).append(this.firstFlag).toString()
        decoded = arrayOfNulls<Any>(1)
        decodeString(false, 18, charArrayOf(), 18, 256, decoded)
        val withFlags: String = StringBuilder(text).append((decoded[0] as String).intern()).append(this.secondFlag).toString()
        decoded = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf(0.toChar()), 1, 204, decoded)
        text = StringBuilder(withFlags).append((decoded[0] as String).intern()).toString()
        return text
    }

    fun setPages(pages: List<Page>?) {
        this.pages = pages
    }

    fun setSecondFlag(secondFlag: Boolean?) {
        this.secondFlag = secondFlag
    }

    fun setFirstFlag(firstFlag: Boolean?) {
        this.firstFlag = firstFlag
    }

    fun getFirstFlag(): Boolean? {
        return firstFlag
    }

    /**
     * Null fields count as 0. For example, null pages, firstFlag true (hash 1231) and null
     * secondFlag give (0*31+1231)*31+0 = 38161.
     */
    override fun hashCode(): Int {
        val pagesHash: Int = if (this.pages == null) 0 else this.pages.hashCode()
        val firstHash: Int = if (this.firstFlag == null) 0 else this.firstFlag.hashCode()
        val secondHash: Int = if (this.secondFlag != null) this.secondFlag.hashCode() else 0
        return (pagesHash * 31 + firstHash) * 31 + secondHash
    }

    fun getPages(): List<Page>? {
        return pages
    }

    fun getSecondFlag(): Boolean? {
        // The identity hash and key values feed only the unused selector, so this returns the
        // secondFlag field.
        return invokeHelper(arrayOf<Any?>(this), 229511343, -229511343, System.identityHashCode(this)) as Boolean?
    }

    /**
     * Compares the same three fields that hashCode uses, with List equality by element, so equal
     * objects hash alike.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is CameraSourceState) {
            return false
        }
        if (this.pages != o.pages) {
            return false
        }
        if (this.firstFlag != o.firstFlag) {
            return false
        }
        return if (this.secondFlag != o.secondFlag) {
            false
        } else {
            true
        }
    }
}
