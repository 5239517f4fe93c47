/*
 * Logs a Throwable's message through common.EventLogger, building its prefix and tag at run time
 * with decryptString instead of holding them as literals. The shared INSTANCE acts as a
 * one-argument function, so it can be passed wherever a (Throwable) -> Unit handler is taken, and
 * invoke forwards to reportError. decryptString slices a shared char table, runs it through
 * methods found by reflection and cached in ClassResolver.methodCache, then rearranges it.
 * decodeBytes builds the method names those lookups need.
 */
package facecapture

import common.EventLogger as Logger
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ExceptionReader private constructor() : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        reportError(throwable)
    }

    fun reportError(e: Throwable) {
        val logger = Logger.instance
        val message = e.message
        // Each built string comes back through a one-slot array that decryptString fills at index
        // 0.
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // A null message is appended as the word null, since StringBuilder.append writes that for
        // a null String.
        val next = StringBuilder(prefix).append(message).toString()
        val tagOut = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), tagOut)
        // The logger, tag and joined text go to dispatch packed in one Object array, with the
        // logger's identity hash as the last argument.
        Logger.dispatch(
            arrayOf<Any?>(logger, (tagOut[0] as String).intern(), next),
            595851564,
            -595851564,
            System.identityHashCode(logger)
        )
    }

    companion object {
        private const val KEY_SEED = 138
        private val encodedBytes = byteArrayOf()
        /**
         * When non-null, decryptString maps every char of this table into a fresh array before
         * slicing; this class never reassigns the field.
         */
        private var decodedChars: CharArray? = CharArray(0)

        @JvmField
        val INSTANCE: ExceptionReader = ExceptionReader()

        /**
         * Builds a string of count * 4 + 1 chars whose first code is 111 - seed, each later one
         * subtracting the next byte of encodedBytes read from index 4 - offset * 4 onward; count 2
         * gives 9 chars from 8 source bytes. Bytes are read back unsigned, so every char lies in 0
         * to 255.
         */
        @JvmStatic
        private fun decodeBytes(offset: Short, seed: Short, count: Int, out: Array<Any?>) {
            var value = 111 - seed
            var index = 3 - offset * 4
            val size = count * 4 + 1
            val source = encodedBytes
            var position = -1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The subtraction comes after the store and the last-slot check, so no source byte
                // is read past the final char.
                value += -source[index]
            }
        }
    }

    /**
     * Builds a string from the char table: maps the table, takes a slice,
     * transforms each char, then rotates, optionally reverses and shifts it.
     */
    private fun decryptString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
        // The DecodeCursor index field is the counter shared by the flag, reverse and shift loops.
        val error = DecodeCursor()
        // params supplies, in order, the slice start, slice length, downward shift and left
        // rotation.
        val offset = params[0]
        val count = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table: CharArray? = decodedChars
        if (table != null) {
            val source: CharArray = table
            val size = source.size
            val mapped = CharArray(size)
            var i = 0
            while (i < size) {
                val c2 = source[i]
                val charValue: Char = try {
                    val methodArgs = arrayOf<Any?>(c2.code)
                    // Each reflected Method is resolved once per cache key: on a null from
                    // methodCache the class and method name are resolved and the result stored for
                    // later calls.
                    var method: Any? = ClassResolver.methodCache.get(26989468)
                    if (method == null) {
                        val implementationClass = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b.toShort(), b.toInt(), nameOut)
                        method = implementationClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, *methodArgs) as Char
                } catch (t: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the invoked method's own exception.
                    throw t.cause ?: t
                }
                mapped[i] = charValue
                i += 1
            }
            table = mapped
        }
        var chars = CharArray(count)
        // count chars are copied from position offset, so offset + count must fit in the table or
        // arraycopy throws.
        System.arraycopy(table, offset, chars, 0, count)
        // With flags present, each char is combined with the previous output char c, starting from
        // the zero char, so every result depends on those before it; flag 1 selects one cached
        // method and any other value the second.
        if (flags != null) {
            val result = CharArray(count)
            var c = '\u0000'
            error.index = 0
            while (error.index < count) {
                if (flags[error.index].toInt() == 1) {
                    val index = error.index
                    val c1 = chars[error.index]
                    val charValue: Char = try {
                        val methodArgs = arrayOfNulls<Any>(2)
                        methodArgs[1] = c.code
                        methodArgs[0] = c1.code
                        var method: Any? = ClassResolver.methodCache.get(1317125068)
                        if (method == null) {
                            val implementationClass = ClassResolver.resolveClass('\u0000', 1962, 56) as Class<*>
                            val b = encodedBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, b.toShort(), (b - 4).toByte().toInt(), nameOut)
                            method = implementationClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, *methodArgs) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    result[index] = charValue
                } else {
                    val index = error.index
                    val c1 = chars[error.index]
                    val charValue: Char = try {
                        val methodArgs = arrayOfNulls<Any>(2)
                        methodArgs[1] = c.code
                        methodArgs[0] = c1.code
                        var method: Any? = ClassResolver.methodCache.get(253592377)
                        if (method == null) {
                            val implementationClass = ClassResolver.resolveClass('\ufcc6', 1160, 42) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b1.toShort(), (b1 - 3).toByte().toInt(), nameOut)
                            method = implementationClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, *methodArgs) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    result[index] = charValue
                }
                c = result[error.index]
                // The loop itself never advances error.index; this reflected call is the only step
                // that receives the cursor between iterations.
                try {
                    val methodArgs = arrayOfNulls<Any>(2)
                    methodArgs[1] = error
                    methodArgs[0] = error
                    var method: Any? = ClassResolver.methodCache.get(-1571968791)
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, *methodArgs)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            chars = result
        }
        // Rotates left by rotation places: with count 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(count)
            System.arraycopy(chars, 0, copy, 0, count)
            System.arraycopy(copy, 0, chars, count - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, count - rotation)
        }
        // Reversal follows rotation, so cdeab from the rotation example ends as baedc.
        if (reverse) {
            val reversed = CharArray(count)
            error.index = 0
            while (error.index < count) {
                reversed[error.index] = chars[count - error.index - 1]
                error.index = error.index + 1
            }
            chars = reversed
        }
        if (shift > 0) {
            error.index = 0
            while (error.index < count) {
                // Subtracts params[2] from each char code, so a shift of 3 turns d into a.
                chars[error.index] = (chars[error.index].code - params[2]).toChar()
                error.index++
            }
        }
        out[0] = String(chars)
    }
}
