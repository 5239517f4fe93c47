/*
 * Provides one shared SingletonTransformer whose toString text is produced by decode. decode maps
 * a table of chars through static helpers found by reflection, runs an optional keyed pass, then
 * rotates, reverses and shifts. Helper Method objects are cached in ReflectionCache under fixed
 * integer keys, so each lookup happens once. Helper names are built by decodeName from nameBytes.
 * The counter and seed pairs are shared companion state: each method updates one of them modulo
 * 128, and its parity picks a branch. The companion init fills the table before INSTANCE is
 * created.
 */
package core

import java.lang.reflect.Method

/**
 * Only a container for the nested Transformer types; it has no members of its own.
 */
class ValidationTransformers {

    /**
     * Base type for transformers that implement OnDeviceValidationTransformer; the one shown
     * subclass is SingletonTransformer.
     */
    abstract class Transformer : OnDeviceValidationTransformer {

        /**
         * The private constructor means the companion's INSTANCE is the only instance this code
         * creates.
         */
        class SingletonTransformer private constructor() : Transformer() {

            override fun toString(): String {
                // Stores flowCounter plus 79, modulo 128, in flowSeed; with flowCounter at 0 the
                // step is 79, which is odd, so the else branch runs. Both branches do the same
                // work.
                val step = flowCounter + 79
                flowSeed = step % 128
                val text: String
                if (step % 2 == 0) {
                    val flags = byteArrayOf()
                    val params = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(true, flags, params, out)
                    // Interning makes equal decoded texts share one String instance across calls.
                    text = (out[0] as String).intern()
                } else {
                    val flags = byteArrayOf()
                    val params = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(true, flags, params, out)
                    text = (out[0] as String).intern()
                }
                return text
            }

            /**
             * Returns a fixed constant, which matches equals treating every SingletonTransformer
             * as equal.
             */
            override fun hashCode(): Int {
                // With flowSeed at 1, first is 120 and second is 92; both are even, so neither
                // guarded branch runs and the constant is returned.
                val first = flowSeed + 119
                flowCounter = first % 128
                if (first % 2 != 0) {
                    // opaque predicate: this branch fails on purpose
                    val failure = 77 / 0
                }
                val second = flowSeed + 91
                flowCounter = second % 128
                if (second % 2 != 0) {
                    val failure = 17 / 0
                }
                return -1762288426
            }

            /**
             * The result starts true, so it stays true both for identity and for any other
             * SingletonTransformer. Only a non-SingletonTransformer argument sets it to false.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                // With flowSeed at 1 the step is 108, which is even, so control reaches the
                // identity check.
                val step = flowSeed + 107
                flowCounter = step % 128
                if (step % 2 != 0) {
                    // opaque predicate: this branch fails on purpose
                    throw NullPointerException()
                } else if (this === other) {
                    return result
                }
                if (other is SingletonTransformer) {
                    // With flowSeed at 1, next is 112, which is even, so the guarded branch is
                    // skipped and true is returned.
                    val next = flowSeed + 111
                    flowCounter = next % 128
                    if (next % 2 != 0) {
                        val failure = 81 / 0
                    }
                } else {
                    val next = flowSeed + 9
                    flowCounter = next % 128
                    result = false
                }
                return result
            }

            companion object {
                /**
                 * decode reads the table. When it is null, decode skips the per-char mapping pass.
                 */
                private var encodedChars: CharArray? = null
                private val nameBytes = byteArrayOf()
                private val nameSeed: Int = 108
                /**
                 * The two counter and seed pairs feed each other's next value. Each update is
                 * reduced modulo 128, so the values stay in 0..127.
                 */
                private var decodeCounter: Int = 0
                private var decodeSeed: Int = 1
                private var flowCounter: Int = 0
                private var flowSeed: Int = 1

                @JvmField
                val INSTANCE: SingletonTransformer

                /**
                 * initEncodedChars runs first, so the table is set before INSTANCE is published.
                 */
                init {
                    initEncodedChars()
                    INSTANCE = SingletonTransformer()
                    val step = flowSeed + 125
                    flowCounter = step % 128
                }

                @JvmStatic
                internal fun initEncodedChars() {
                    encodedChars = charArrayOf()
                }

                /**
                 * Decodes a string from the shared char table, using helper methods looked up by reflection.
                 * params holds offset, length, shift and rotation; the result is stored in out[0].
                 */
                private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                    // The index lives in a holder so it can be passed by reference to the
                    // reflective call near the end of the keyed loop.
                    val holder = IndexHolder()
                    val offset = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    var source = encodedChars
                    // The mapping writes to a new array that only replaces the local source, so
                    // the shared table itself is never changed.
                    if (source != null) {
                        val step = decodeSeed + 55
                        decodeCounter = step % 128
                        val size: Int
                        val mapped: CharArray
                        var position: Int
                        // The parity of the step sets the start position. When it starts at 1,
                        // mapped[0] stays at the default zero char. With decodeSeed at 1 the step
                        // is 56, which is even, so it starts at 0.
                        if (step % 2 != 0) {
                            size = source.size
                            mapped = CharArray(size)
                            position = 1
                        } else {
                            size = source.size
                            mapped = CharArray(size)
                            position = 0
                        }
                        while (position < size) {
                            val c = source[position]
                            val value = try {
                                val args = arrayOf<Any?>(c.code)
                                // The helper is looked up only on a cache miss: its name comes
                                // from decodeName, getMethod finds a method with one int
                                // parameter, and the result is stored under the same key. Invoking
                                // it with a null receiver means it must be static.
                                var method: Any? = ReflectionCache.methods.get(26989468)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val nameLength = nameBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, nameLength.toInt(), (nameLength - 4).toByte(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26989468, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Reflection wraps a helper's exception in
                                // InvocationTargetException, so the cause is rethrown to surface
                                // the helper's own exception.
                                throw e.cause ?: e
                            }
                            mapped[position] = value
                            position++
                        }
                        val next = decodeCounter + 123
                        decodeSeed = next % 128
                        source = mapped
                    }
                    // Precondition: offset and length must lie within source, otherwise
                    // System.arraycopy throws.
                    var chars = CharArray(length)
                    System.arraycopy(source, offset, chars, 0, length)
                    // Each flags entry picks one of two int,int helpers, which combine the current
                    // char with a running key. The key starts at 0 or 1 depending on parity.
                    if (flags != null) {
                        val step = decodeSeed + 57
                        decodeCounter = step % 128
                        var key: Char
                        val mixed: CharArray
                        if (step % 2 != 0) {
                            mixed = CharArray(length)
                            key = '\u0001'
                            holder.index = 1
                        } else {
                            mixed = CharArray(length)
                            key = '\u0000'
                            holder.index = 0
                        }
                        // The loop body has no increment of its own, so the loop advances only if
                        // the reflective call changes holder.index.
                        while (holder.index < length) {
                            val loopStep = decodeCounter + 125
                            decodeSeed = loopStep % 128
                            if (flags[holder.index].toInt() == 1) {
                                val branchStep = decodeCounter + 91
                                decodeSeed = branchStep % 128
                                val target = holder.index
                                val current = chars[holder.index]
                                val value = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = key.code
                                    args[0] = current.code
                                    // The name for this helper comes from decodeName(0, 0, 0):
                                    // lengthFactor 0 gives size 1, so the name is a single byte.
                                    var method: Any? = ReflectionCache.methods.get(1317125068)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                        val low: Byte = 0
                                        val high: Byte = low
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(low.toInt(), high.toInt(), high, name)
                                        method = owner.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(1317125068, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mixed[target] = value
                            } else {
                                val target = holder.index
                                val current = chars[holder.index]
                                val value = try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = key.code
                                    args[0] = current.code
                                    var method: Any? = ReflectionCache.methods.get(253592377)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                        val low: Byte = 0
                                        val high = (low + 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        // The arguments give a lengthFactor of 0 here too, so this
                                        // name is also one byte long.
                                        decodeName(low.toInt(), high.toInt(), (high - 1).toByte(), name)
                                        method = owner.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(253592377, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mixed[target] = value
                            }
                            // Chaining: each output char becomes the key for the next position, so
                            // each result depends on all earlier outputs.
                            key = mixed[holder.index]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = holder
                                args[0] = holder
                                var method: Any? = ReflectionCache.methods.get(-1571968791)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1571968791, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val tailStep = decodeSeed + 89
                            decodeCounter = tailStep % 128
                        }
                        chars = mixed
                    }
                    // Left rotation by rotation, which requires rotation to be at most length. For
                    // example, with length 5 and rotation 2, "abcde" becomes "cdeab".
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - rotation, rotation)
                        System.arraycopy(copy, rotation, chars, 0, length - rotation)
                    }
                    // Reversal runs after rotation. Continuing the example, "cdeab" becomes
                    // "baedc".
                    if (reverse) {
                        val reversed = CharArray(length)
                        holder.index = 0
                        while (holder.index < length) {
                            reversed[holder.index] = chars[length - holder.index - 1]
                            holder.index++
                        }
                        chars = reversed
                    }
                    // Subtracts the shift from every char. For example, 'd' (100) with a shift of
                    // 3 becomes 'a' (97).
                    if (shift > 0) {
                        val step = decodeSeed + 107
                        decodeCounter = step % 128
                        holder.index = 0
                        while (holder.index < length) {
                            chars[holder.index] = chars[holder.index] - params[2]
                            holder.index++
                        }
                    }
                    // The function returns Unit, so the caller reads the result from out[0].
                    out[0] = String(chars)
                }

                /** Builds a method name from the name bytes; the result is stored in out[0]. */
                private fun decodeName(position: Int, value: Int, lengthFactor: Byte, out: Array<Any?>) {
                    // The first byte is value plus 107, the start position is position*4+4, and
                    // the size is 1 - lengthFactor*4. For example, a lengthFactor of -1 gives 5
                    // bytes and a lengthFactor of 0 gives 1 byte.
                    var current = value + 107
                    var pos = position * 4 + 4
                    val size = 1 - lengthFactor * 4
                    val bytes: ByteArray? = nameBytes
                    val result = ByteArray(size)
                    val last = size - 1
                    var index: Int
                    // nameBytes is a non-null val, so only the else branch runs here.
                    if (bytes == null) {
                        index = 0
                        current += -last
                        pos++
                    } else {
                        index = 0
                    }
                    // The loop returns as soon as the last index is written, so a one-byte name
                    // never reads nameBytes.
                    while (true) {
                        // toByte keeps only the low 8 bits, so current can leave the byte range
                        // without causing an error.
                        result[index] = current.toByte()
                        if (index == last) {
                            // each byte becomes the char with the same unsigned value
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        // Each later byte is the previous value minus the next entry of nameBytes.
                        index++
                        current += -bytes!![pos]
                        pos++
                    }
                }
            }
        }
    }
}
