/*
 * Supplies composable content for a Google Pay button: each singleton property wraps a lambda
 * object through ComposableLambdaFactory under a fixed integer key. When
 * GooglePayButtonContentLambda runs, it either skips its group or draws the add-to-Google-Pay
 * drawable as an image, with trace events around the draw while tracing is active. The trace label
 * comes from decodeString, which runs a 16-round cipher over pairs of chars and finds its round
 * function and cursor step by reflection, caching both in ReflectionCache.methodCache. On the
 * first cache miss for the cursor step, initKeysAndDecode builds the name of the method to look
 * up.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

object GooglePayComposableSingletons {
    val googlePayButtonContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaFactory.create(-1105705742, false, GooglePayButtonContentLambda) as Function3<ContentScope, Composer, Int, Unit>

    val iconContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaFactory.create(407596510, false, IconContentLambda) as Function3<ContentScope, Composer, Int, Unit>

    val content: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(1507771635, false, ContentLambda) as Function2<Composer, Int, Unit>

    init {
        val auxiliaryContent = ComposableLambdaFactory.create(-1421565777, false, AuxiliaryContentLambda) as Function2<Composer, Int, Any?>
    }
}

/**
 * A lambda of arity three that Compose calls with the content scope, the composer and the change
 * flags.
 */
internal object GooglePayButtonContentLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    private var keyA: Char = '\ueb8b'

    private var keyRead: Char = '\u202f'

    private var keyWrite: Char = '\u23ba'

    private var keyB: Char = '\u81ed'

    /**
     * initKeysAndDecode reads this table only after it writes the first byte, so a one-byte result
     * never reads it.
     */
    private val encodedTable: ByteArray = byteArrayOf()

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // When the masked change flags equal 16 and the composer allows skipping, the group is
        // skipped and nothing is redrawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while a trace is running, so ordinary composition does no
        // decoding.
        if (isTraceInProgress()) {
            val threads = charArrayOf()
            val dest = arrayOfNulls<Any>(1)
            decodeString(threads, 110, dest)
            traceEventStart(-1105705742, changed, -1, (dest[0] as java.lang.String).intern())
        }
        ImageComposable.image(
            PainterResources.loadPainter(R.drawable.add_to_googlepay_button_content, composer, 0),
            null,
            null,
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            124,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Builds a string from a running byte sum over encodedTable.
    private fun initKeysAndDecode(viewModelsIndex: Int, encodedIndex: Int, invokeIndex: Short, dest: Array<Any?>) {
        // k becomes the first byte, and each later byte is the previous k plus encoded[j], cut to
        // a byte. For example, encodedIndex 1 starts k at 76.
        var k = encodedIndex * 4 + 72
        val encoded = encodedTable
        // The result has invokeIndex*4+1 bytes. For example, invokeIndex 2 gives 9 bytes and reads
        // 8 table entries starting at index viewModelsIndex*2+4.
        val decodedLength = invokeIndex * 4 + 1
        val decoded = ByteArray(decodedLength)
        val decodedEnd = decodedLength - 1

        var i = 0
        var j = viewModelsIndex * 2 + 4

        while (true) {
            decoded[i] = k.toByte()
            if (i == decodedEnd) {
                // ISO-8859-1 maps each byte to one char, so the string length equals
                // decodedLength.
                dest[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            val step = encoded[j]
            i++
            j++
            k += step
        }
    }

    // Decrypts char pairs with a 16-round cipher whose round function and cursor step are resolved reflectively.
    private fun decodeString(encrypted: CharArray, length: Int, dest: Array<Any?>) {
        val charsetDecoder = CipherCursor()
        val chars = CharArray(encrypted.size)
        charsetDecoder.position = 0

        val tmp = CharArray(2)

        // Input is taken two chars at a time, so an odd-length array would read one index past its
        // end at position+1.
        while (charsetDecoder.position < encrypted.size) {
            tmp[0] = encrypted[charsetDecoder.position]
            tmp[1] = encrypted[charsetDecoder.position + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, going negative
            // in Int arithmetic.
            var sum = 58224

            for (round in 0 until 16) {
                val high = tmp[1]
                // Mixes the low char as (x+sum) xor ((x shl 4) plus a key char), where the key
                // char is keyWrite xored with a 64-bit constant and cut to 16 bits.
                val mixedHigh = (tmp[0].code + sum) xor
                        ((tmp[0].code shl 4) + (keyWrite.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedHigh = tmp[0].code ushr 5
                val keyHigh = keyB
                tmp[1] = try {
                    val args = arrayOf<Any?>(high.code, mixedHigh, shiftedHigh, keyHigh.code)
                    // The lookup is cached under a fixed key, so reflection runs once. Both halves
                    // share this key and method.
                    var method = ReflectionCache.methodCache[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methodCache[1430812162] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown to show the caller the original error.
                    throw e.cause ?: e
                }

                // This half is mixed from tmp[1] as just updated, so the two halves must stay in
                // this order.
                val low = tmp[0]
                val mixedLow = (tmp[1].code + sum) xor
                        ((tmp[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedLow = tmp[1].code ushr 5
                val keyLow = keyRead
                tmp[0] = try {
                    val args = arrayOf<Any?>(low.code, mixedLow, shiftedLow, keyLow.code)
                    var method = ReflectionCache.methodCache[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methodCache[1430812162] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
            }

            // Each decrypted pair goes back to the positions it was read from.
            chars[charsetDecoder.position] = tmp[0]
            chars[charsetDecoder.position + 1] = tmp[1]
            try {
                // The cursor is passed as both arguments. Nothing else in the loop changes
                // position, so the loop ends only if this call advances it.
                val args = arrayOf<Any?>(charsetDecoder, charsetDecoder)
                var method = ReflectionCache.methodCache[-1313859182]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    // The method name is built only on a cache miss, from all-zero seeds.
                    initKeysAndDecode(seed.toInt(), seed.toInt(), seed.toShort(), names)
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1313859182] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Only the first length chars become the result.
        dest[0] = String(chars, 0, length)
    }
}
