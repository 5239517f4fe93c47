/*
 * Singleton composable lambda that shows MainContent, wrapped in Compose's skip check and optional
 * trace markers. The trace section name comes from decode, a 16-round routine over pairs of chars
 * in which each half-round and each cursor move runs through methods cached in ReflectionRegistry.
 * init sets decode's four key chars through initKeys before the first composition pass can use
 * them. decodeBytes builds the name needed to look up the cursor method.
 */
package o

import ui.MainContent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 2 and implementing the two-argument function type lets this object
 * be passed wherever a composable lambda over Composer and Int is expected.
 */
internal object EncodedContentLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
    private val encodedBytes: ByteArray = byteArrayOf(
    )

    private val encodedLength: Int = 147

    /**
     * Key chars for decode. keyA and keyC are XORed with one 64-bit constant and cut down to a
     * char, while keyB and keyD go straight to the round method as its last argument.
     */
    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'

    /**
     * Runs when the object is first initialised, before content can be called on it, so decode
     * never reads the zero defaults.
     */
    init {
        initKeys()
    }

    fun content(composer: Composer, changed: Int) {
        // The body runs unless the changed bits under mask 0xb equal 2 and the composer may skip.
        // In that case the else branch keeps the group's previous output.
        if (changed and 0x0000000B != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decode(cs, 126, os)
                traceEventStart(
                    2124604957,
                    changed,
                    -1,
                    (os[0] as String).intern()
                )
            }
            // MainContent gets this pass's composer and 0 as its changed flags, so it decides its
            // own skipping.
            MainContent.Content(
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal fun initKeys() {
        keyA = 70.toChar()
        keyB = 53447.toChar()
        keyC = 30059.toChar()
        keyD = 27287.toChar()
    }

    /**
     * Only forwards to content, so callers of the function type and direct callers of content
     * share one body.
     */
    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    @JvmStatic
    private fun decodeBytes(
        offset: Int,
        packedLength: Byte,
        count: Int,
        os: Array<Any?>
    ) {
        val source = encodedBytes
        var i = 72 - offset * 2
        // With packedLength 0, as in the single call from decode, totalSize is 1: one byte is
        // written and the loop returns before it reads encodedBytes.
        val totalSize: Int = 1 - packedLength * 3
        val start = 4 - count * 3
        val decodedBytes = ByteArray(totalSize)
        var byteIndex = 0
        var sourceIndex = start
        if (source == null) {
            sourceIndex++
            i -= start
        }

        while (true) {
            decodedBytes[byteIndex++] = i.toByte()
            if (byteIndex == totalSize) {
                // one char per byte with a zero high byte
                os[0] = String(decodedBytes, Charsets.ISO_8859_1)
                return
            }

            val currentByte = source[sourceIndex]
            sourceIndex++
            i -= currentByte
        }
    }

    @JvmStatic
    private fun decode(chars: CharArray, length: Int, os: Array<Any?>) {
        val dg = DecodeCursor()
        // decoded has the same size as chars and each pass fills two slots, so chars must hold an
        // even number of chars.
        val decoded = CharArray(chars.size)
        dg.index = 0
        val buffer: CharArray = CharArray(2)

        while (dg.index < chars.size) {
            buffer[0] = chars[dg.index]
            buffer[1] = chars[dg.index + 1]

            var sum = 58224

            // 16 rounds; each half-round is computed by a method resolved through reflection
            repeat(16) {
                val char1: Char = buffer[1]
                // The first half-round mixes buffer[0] with sum, its left shift by 4 plus the
                // masked keyC, and its right shift by 5, together with keyD. The reflected method
                // returns the char that replaces buffer[1].
                val op1 = (buffer[0].code + sum) xor
                    ((buffer[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val op2 = buffer[0].code ushr 5
                val op3 = keyD.code

                val result1 = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = op3
                    args[2] = op2
                    args[1] = op1
                    args[0] = char1.code
                    // The four-int method is resolved once and cached under a fixed key, and both
                    // half-rounds share that cache entry.
                    var method: Any? = ReflectionRegistry.methodCache.get(1430812162)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause removes the InvocationTargetException wrapper that
                    // Method.invoke adds around any exception.
                    throw e.cause ?: e
                }
                buffer[1] = result1

                // The second half-round repeats the mix using the new buffer[1], keyA and keyB,
                // and replaces buffer[0], so each half depends on the result of the one before.
                val char0: Char = buffer[0]
                val op4 = (buffer[1].code + sum) xor
                    ((buffer[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val op5 = buffer[1].code ushr 5
                val op6 = keyB.code

                val result2 = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = op6
                    args[2] = op5
                    args[1] = op4
                    args[0] = char0.code
                    var method: Any? = ReflectionRegistry.methodCache.get(1430812162)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[0] = result2

                // sum starts at 58224 and drops by 40503 each round, giving 17721 after the first
                // round and 58224 - 16 * 40503 = -589824 after the last.
                sum -= 40503
            }

            decoded[dg.index] = buffer[0]
            decoded[dg.index + 1] = buffer[1]

            // the resolved method moves the cursor on to the next pair
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = dg
                args[0] = dg
                var method: Any? = ReflectionRegistry.methodCache.get(-1313859182)
                if (method == null) {
                    val type = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0.toByte(), 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Only the first length chars become the string, so length must not exceed the size of
        // chars.
        os[0] = String(decoded, 0, length)
    }
}
