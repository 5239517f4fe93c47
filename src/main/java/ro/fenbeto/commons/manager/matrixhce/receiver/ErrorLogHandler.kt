/*
 * Turns a Throwable into log output: invoke forwards the error to logError, which prefixes the
 * error's message with strings produced by decodeString and writes one entry to DiagnosticsLogger
 * and one to EventLogger. decodeString transforms two chars at a time over 16 rounds, using the
 * four key chars set by initKeys and a round method found by reflection. The round method and the
 * cursor-advance method are looked up through ReflectionRegistry.methodCache, so later calls reuse
 * the cached Method. The counter and parity fields are shared state that every call rewrites, each
 * kept in 0..127 by % 128.
 */
package ro.fenbeto.commons.manager.matrixhce.receiver

import common.DecodeCursor
import common.DiagnosticsLogger
import common.EventLogger
import common.ReflectionRegistry
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Usable wherever a (Throwable) -> Unit callback is expected, and each call goes through invoke.
 */
internal object ErrorLogHandler : Lambda<Unit>(1), Function1<Throwable, Unit> {
    // Same bits as 0xbe1ed7534af03308
    private const val KEY_MASK = -0x41e128acb50fccf8L

    /**
     * These start as zero and are set by initKeys from the init block, which runs before any
     * member of the object can be called.
     */
    private var key0: Char = '\u0000'
    private var key1: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key3: Char = '\u0000'
    private val encodedData = byteArrayOf()
    private val encodedKey = 85
    /**
     * Rewritten on every block that decodeString processes; no decoded char depends on them.
     */
    private var decodeCounter = 0
    private var decodeParity = 1
    /**
     * Rewritten on each invoke and logError call.
     */
    private var flowCounter = 0
    private var flowParity = 1

    init {
        initKeys()
        val step = flowCounter + 1
        flowParity = step % 128
    }

    /** Decrypts [encoded] two chars at a time over 16 rounds and stores the first [length] chars in out[0]. */
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
        // Each pass reads index and index + 1, so encoded is expected to have an even length.
        val cursor = DecodeCursor()
        val decoded = CharArray(encoded.size)
        cursor.index = 0
        val block = CharArray(2)
        // The cursor moves only through the reflective advance call below, so the loop ends only
        // if that call moves cursor.index toward encoded.size.
        outer@ while (cursor.index < encoded.size) {
            val step = decodeCounter + 35
            decodeParity = step % 128
            block[0] = encoded[cursor.index]
            block[1] = encoded[cursor.index + 1]
            // sum starts at 58224 and drops by 40503 after each round, so round 0 uses 58224 and
            // round 1 uses 17721.
            var sum = 58224
            var round = 0
            val nextStep = decodeParity + 53
            decodeCounter = nextStep % 128
            // Each round first replaces block[1] using block[0], then replaces block[0] using the
            // new block[1]; swapping these steps would change every output char.
            while (round < 16) {
                val right = block[1]
                // Combines the left char, the round's sum and the masked key2 into the round
                // method's second argument.
                val mixedRight = (block[0].code + sum) xor
                    ((block[0].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedRight = block[0].code ushr 5
                val rightKey = key3
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = rightKey.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = right.code
                    // On a cache miss the method is resolved once and stored under this ID, so
                    // later rounds skip the reflective lookup.
                    var roundMethod = ReflectionRegistry.methodCache.get(1430812162)
                    if (roundMethod == null) {
                        roundMethod = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(1430812162, roundMethod)
                    }
                    (roundMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so callers see the round method's own exception instead
                    // of the reflection wrapper.
                    throw e.cause ?: e
                }
                block[1] = newRight
                val left = block[0]
                val mixedLeft = (block[1].code + sum) xor
                    ((block[1].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedLeft = block[1].code ushr 5
                val leftKey = key1
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = leftKey.code
                    args[2] = shiftedLeft
                    args[1] = mixedLeft
                    args[0] = left.code
                    var roundMethod = ReflectionRegistry.methodCache.get(1430812162)
                    if (roundMethod == null) {
                        roundMethod = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(1430812162, roundMethod)
                    }
                    (roundMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
                round++
            }
            // The finished pair goes back into the same two positions it came from.
            decoded[cursor.index] = block[0]
            decoded[cursor.index + 1] = block[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var advance = ReflectionRegistry.methodCache.get(-1313859182)
                if (advance == null) {
                    val owner = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    // (zero - 1) passes an offset of -1, so buildDecodedString starts its source
                    // index at 3.
                    buildDecodedString(zero, zero, (zero - 1).toByte().toInt(), nameHolder)
                    advance = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1313859182, advance)
                }
                (advance as Method).invoke(null, *args)
                continue@outer
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the result.
        out[0] = String(decoded, 0, length)
    }

    override fun invoke(p1: Throwable) {
        // The counters are updated both before and after logError, so they change even if logging
        // throws.
        val step = flowParity + 109
        flowCounter = step % 128
        logError(p1)
        val nextStep = flowCounter + 73
        flowParity = nextStep % 128
    }

    fun logError(error: Throwable) {
        val logger = DiagnosticsLogger.Provider.getInstance()
        val message = error.message
        val prefixHolder = arrayOfNulls<Any>(1)
        // Three decoded strings are used: a 28-char prefix for the diagnostics message, a 9-char
        // tag and a 21-char prefix for the event log.
        decodeString(charArrayOf(), 28, prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        // A null message is appended as the text "null".
        val fullMessage = StringBuilder(prefix).append(message).toString()
        val tagHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 9, tagHolder)
        DiagnosticsLogger.log(logger, (tagHolder[0] as String).intern(), fullMessage)
        val eventLogger = EventLogger.instance
        val errorMessage = error.message
        val eventPrefixHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 21, eventPrefixHolder)
        val eventPrefix = (eventPrefixHolder[0] as String).intern()
        eventLogger.logMessage(StringBuilder(eventPrefix).append(errorMessage).toString())
        val step = flowCounter + 125
        flowParity = step % 128
        if (step % 2 == 0) {
            @Suppress("UNUSED_VARIABLE", "ALWAYS_NULL")
            val size = (null as Array<Any?>?)!!.size
        }
    }

    @JvmStatic
    private fun initKeys() {
        // key0 and key2 are masked with KEY_MASK inside the rounds, while key1 and key3 go to the
        // round method unchanged.
        key0 = '\u7319'
        key1 = '\uf6af'
        key2 = '\u42d9'
        key3 = '\ue02e'
    }

    /** Builds a method name from [encodedData] and stores it in out[0]. */
    @JvmStatic
    private fun buildDecodedString(count: Byte, base: Byte, offset: Int, out: Array<Any?>) {
        // With count 0, size is 1, which is the case decodeString uses.
        val size = count * 3 + 1
        // With base 0, the first byte is 72.
        var value = 72 - base * 4
        val source = encodedData
        var index = offset + 4
        val result = ByteArray(size)
        var position = 0
        if (source == null) {
            value += -size
        }
        // For size 1, the first pass writes result[0] = 72 and returns before source is read, so
        // the empty encodedData is never indexed.
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            index++
            if (next == size) {
                // ISO-8859-1 maps every byte to the char with the same low eight bits
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += -source[index]
            position = next
        }
    }
}
