/*
 * Turns a JSON error body into an ApiErrorException: toApiError deserializes the body into an
 * ErrorResponse through SerializerProvider and hands it to ApiErrorMapper. If that throws an
 * IOException or a JsonSyntaxException, the failure message is logged under a tag and an
 * ApiErrorException built from byte 0 is returned. decodeChars builds that tag at run time,
 * fetching its per-character transforms through static methods looked up by reflection and cached
 * in ReflectionCache.methods under fixed integer keys. decodeName supplies the method names for
 * those lookups, and the counters in the object are shared mutable state changed on every call.
 */
package common

import com.google.gson.JsonSyntaxException
import ro.fenbeto.repository.error.base.ApiErrorException
import java.io.IOException
import java.lang.reflect.Method
import app.ErrorResponse

object ApiErrorParser {
    private val nameBytes = byteArrayOf()
    private const val RESERVED_KEY = 45
    /**
     * Each counter is reduced modulo 128 after every update, so all four stay within 0 to 127.
     */
    private var decodeCounterA = 0
    private var decodeCounterB = 1
    private var parseCounter = 0
    private var parseSeed = 1
    /**
     * Character table that decodeChars reads at offset plus or minus the loop index.
     */
    private val encodedChars = charArrayOf()
    /**
     * Passed unchanged as the key argument of every per-character transform in decodeChars.
     */
    private var decodeKey = -2699425640571581944L

    /** Rethrows the cause of a failed reflective call, or the failure itself when there is none. */
    private inline fun <T> unwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Reflective calls wrap failures in InvocationTargetException, so rethrowing the cause
            // lets callers see the real exception.
            throw e.cause ?: e
        }

    /** Moves [position] to the next entry through the cached reflective call. */
    private fun advance(position: IndexHolder) {
        // The Method is resolved once and cached under a fixed key, so later calls skip class
        // resolution and name decoding.
        var method = ReflectionCache.methods[-583565890]
        if (method == null) {
            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
            val names = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, names)
            // The target is a static method taking two Object parameters, which is why it is
            // invoked with a null receiver.
            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods[-583565890] = method
        }
        (method as Method).invoke(null, position, position)
    }

    /** Decodes [length] characters of [encodedChars] starting at [offset] into `out[0]`. */
    private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // IndexHolder carries the loop index so the reflective advance call can move it; neither
        // loop increments it directly.
        val position = IndexHolder()
        val values = LongArray(length)
        position.index = 0
        // With the initial decodeCounterB of 1, decodeCounterA becomes 42 and the first step is
        // 87, which is odd, so the table is read forward from the offset.
        val first = decodeCounterB + 41
        decodeCounterA = first % 128
        while (position.index < length) {
            val step = decodeCounterA + 45
            decodeCounterB = step % 128
            val index = position.index
            // Even steps read the table backwards from the offset
            val encoded = if (step % 2 == 0) {
                // A backward read needs an offset of at least length minus one, or the index goes
                // negative.
                encodedChars[offset - position.index]
            } else {
                encodedChars[position.index + offset]
            }
            // First stage turns the character code into a Long through a static method with a
            // single int parameter.
            val codeValue = unwrapped {
                var method = ReflectionCache.methods[-1906896943]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1906896943] = method
                }
                (method as Method).invoke(null, encoded.code) as Long
            }
            val positionValue = position.index.toLong()
            val keyValue = decodeKey
            // Second stage combines that Long with the position, decodeKey and the code of key;
            // only the low 16 bits of its result survive the char conversion below.
            val decodedValue = unwrapped {
                var method = ReflectionCache.methods[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[-1618389283] = method
                }
                (method as Method).invoke(null, codeValue, positionValue, keyValue, key.code) as Long
            }
            // index was captured before the transform, so the value lands at the position it was
            // computed for.
            values[index] = decodedValue
            // advance must run on every pass, because it is the only thing that moves position and
            // ends the loop.
            unwrapped { advance(position) }
        }
        val chars = CharArray(values.size)
        position.index = 0
        // Second pass narrows each stored Long to a char in the same index order.
        while (position.index < length) {
            val step = decodeCounterB + 67
            decodeCounterA = step % 128
            chars[position.index] = values[position.index].toInt().toChar()
            unwrapped { advance(position) }
        }
        out[0] = String(chars)
    }

    /**
     * Both caught exception types are logged and replaced by a returned ApiErrorException built
     * from byte 0, so callers get an exception object back instead of a thrown one.
     */
    @JvmStatic
    fun toApiError(json: String): ApiErrorException {
        var message = ""
        val error: ApiErrorException = try {
            val response: ErrorResponse = SerializerProvider().builder().create()
                .deserialize(json, ErrorResponse::class.java)
            // The mapper decides which ApiErrorException subtype or content a well-formed error
            // body produces.
            ApiErrorMapper.toException(response)
        } catch (e: IOException) {
            val logger = AppLogger.instance
            val reason = e.message
            // A null message leaves message unchanged, so only the reason text in the log differs.
            if (reason != null) {
                val step = parseSeed + 33
                parseCounter = step % 128
                message = reason
            }
            val tag = arrayOfNulls<Any>(1)
            // The tag is decoded again on each failure: 7 characters from offset 0 with key 0.
            decodeChars(7, '\u0000', 0, tag)
            // The log call receives the logger, the interned tag and the message packed into one
            // array, plus two fixed numbers and the logger's identity hash.
            AppLogger.log(
                arrayOf<Any?>(logger, (tag[0] as String).intern(), message),
                595851564,
                -595851564,
                System.identityHashCode(logger)
            )
            ApiErrorException(0.toByte())
        } catch (e: JsonSyntaxException) {
            val logger = AppLogger.instance
            // Falls back to message, which this path never changes.
            val reason = e.message ?: message
            val tag = arrayOfNulls<Any>(1)
            decodeChars(7, '\u0000', 0, tag)
            AppLogger.log(
                arrayOf<Any?>(logger, (tag[0] as String).intern(), reason),
                595851564,
                -595851564,
                System.identityHashCode(logger)
            )
            ApiErrorException(0.toByte())
        }
        val step = parseSeed + 27
        parseCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return error
    }

    /** Builds a method name from [nameBytes] into `out[0]`. */
    private fun decodeName(seed: Byte, length: Short, shift: Byte, out: Array<Any?>) {
        // size is 1 minus twice length, so the calls here with length 0 build exactly one
        // character.
        val size = 1 - length * 2
        val source: ByteArray? = nameBytes
        var position = -1
        var sourceIndex = 4 - seed * 4
        // With shift 1, as decodeChars passes, value starts at 112; with shift 0, as advance
        // passes, at 116.
        var value = 116 - shift * 4
        val decoded = ByteArray(size)
        val last = size - 1
        if (source == null) {
            value = last + -value
            sourceIndex++
        }
        // When last is 0 the loop stores value once and returns before source is ever read.
        while (true) {
            position++
            decoded[position] = value.toByte()
            if (position == last) {
                // Each byte is masked to 0 to 255, so every character of the name falls in that
                // range.
                out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
                return
            }
            value += -source!![sourceIndex]
            sourceIndex++
        }
    }
}
