/*
 * Renders the PDF document icon as a four-argument composable lambda used as item content. invoke
 * casts its untyped arguments and forwards them to content, which skips the group when the changed
 * flags say nothing changed and the composer is skipping, and otherwise draws the icon through
 * DocumentIcons.icon, wrapped in trace events when tracing is active. The trace label comes from
 * decryptString, which transforms chars in pairs through rounds of a method found by reflection
 * and cached in ReflectionCache.methods, while decodeBytes builds the name of the method that
 * advances the cipher position. The key chars and counters are mutable object state shared by all
 * calls, and init runs initKeys before any round can read the keys.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object PdfDocumentIconContent : Lambda<Any?>(4), ComposableItemContent {
    /**
     * Key chars read by the two half rounds of decryptString; initKeys assigns them from init
     * before any round reads them.
     */
    private var secondMixKey: Char = '\u0000'
    private var secondRoundKey: Char = '\u0000'
    private var firstMixKey: Char = '\u0000'
    private var firstRoundKey: Char = '\u0000'
    /**
     * Table read by decodeBytes, whose running key drops by one table byte for each output byte
     * after the first.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val byteSeed: Int = 43

    // Branch counters; with these starting values every branch below takes the same path.
    private var chunkCounter = 0
    private var roundCounter = 1
    private var callCounter = 0
    private var branchCounter = 1

    init {
        initKeys()
        // The keys are set first, then callCounter is seeded from branchCounter: (1 + 53) % 128 =
        // 54.
        callCounter = (branchCounter + 53) % 128
    }

    /**
     * firstMixKey and firstRoundKey feed the first half round of decryptString, and secondMixKey
     * and secondRoundKey feed the second.
     */
    internal fun initKeys() {
        secondMixKey = '\uf650'
        secondRoundKey = '\ue350'
        firstMixKey = '\uac6f'
        firstRoundKey = '\ud64a'
    }

    // Builds a string byte by byte from the encoded table.
    private fun decodeBytes(offset: Byte, length: Int, seed: Int, output: Array<Any?>) {
        // Both start points come from the arguments: for example, length 2 and seed 1 give baseKey
        // 72 - 8 = 64 and startIndex 3 - 2 = 1.
        var baseKey = 72 - (length * 4)
        val encodedData = encodedBytes
        var startIndex = 3 - (seed * 2)

        // The output always holds 3 * offset + 1 bytes, so an offset of 0 yields exactly one byte.
        val decodedData = ByteArray(3 * offset + 1)
        var i = 0
        if (encodedData == null) {
            baseKey = decodedData.size + -baseKey
        }

        while (true) {
            // startIndex is raised before each table read, so the first byte read sits one past
            // the starting index.
            startIndex++

            decodedData[i] = baseKey.toByte()
            i++
            if (i == decodedData.size) {
                // Each byte is read unsigned (0 to 255) before it becomes a char, and the joined
                // string goes back through output[0].
                output[0] = decodedData.map { it.toUByte().toInt().toChar() }.joinToString("")
                return
            }
            baseKey += -encodedData[startIndex]
        }
    }

    /**
     * Compose calls this to emit the icon; changed carries its change flags.
     */
    fun content(scope: ContentScope, item: ContentModel.Item, composer: Composer, changed: Int) {
        val entryStep = callCounter + 69
        branchCounter = entryStep % 128
        // The parity of entryStep picks which mask test decides unchanged. Starting from
        // callCounter 54, entryStep is 123, which is odd, so the test is (changed and 0x281) ==
        // 128.
        val unchanged = if (entryStep % 2 == 0) {
            (changed and 0x3571) == 26378
        } else {
            (changed and 0x281) == 128
        }
        // Both the flag test and composer.skipping must hold; skipToGroupEnd then keeps the
        // earlier output and nothing is drawn.
        if (unchanged && composer.skipping) {
            val skipStep = branchCounter + 99
            callCounter = skipStep % 128
            if (skipStep % 2 != 0) {
                composer.skipToGroupEnd()
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 95 / 0
                return
            }
            composer.skipToGroupEnd()
            return
        }
        // The label is built only while a trace is recording, so ordinary composition never runs
        // the decryption.
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 133, traceInfo)
            traceEventStart(1257814871, changed, -1, (traceInfo[0] as String).intern())
        }
        // The drawable id and the composer are passed on, with 0 as the change flags for the
        // nested call.
        DocumentIcons.icon(ro.fenbeto.pay.R.drawable.ic_pdf_document, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decrypts two chars at a time with 16 reflective rounds per pair.
    private fun decryptString(encryptedData: CharArray, length: Int, output: Array<Any?>) {
        // The position object carries the index. The loop never raises it directly; only the
        // reflective advance call at the end of each pass moves it.
        val encryptedIterator = CipherPosition()
        // The result is the first length chars of this buffer, so length may not exceed
        // encryptedData.size without the String constructor throwing.
        val decompressedBuffer = CharArray(encryptedData.size)
        encryptedIterator.index = 0
        val chunkBuffer = CharArray(2)
        while (encryptedIterator.index < encryptedData.size) {
            // Updates chunkCounter from roundCounter; the parity of chunkStep picks the order in
            // which the pair is loaded.
            val chunkStep = roundCounter + 15
            chunkCounter = chunkStep % 128

            if (chunkStep % 2 == 0) {
                chunkBuffer[0] = encryptedData[encryptedIterator.index + 0]
                chunkBuffer[1] = encryptedData[encryptedIterator.index + 1]
            } else {
                chunkBuffer[1] = encryptedData[encryptedIterator.index + 0]
                chunkBuffer[0] = encryptedData[encryptedIterator.index shr 0]
            }

            // offset starts at 58224 and falls by 40503 each round over 16 rounds, so after the
            // first round it is 17721.
            val multiplier = -40503
            var offset = 58224
            var operation = 0
            try {
                while (operation < 16) {
                    roundCounter = (chunkCounter + 65) % 128
                    val temp0 = chunkBuffer[1]
                    // Each half round mixes the other char with offset and a left-shifted copy
                    // XORed with the mix key. It also takes that char shifted right by 5 and hands
                    // these values, with the round key, to the reflective method, whose Char
                    // result replaces the char.
                    val temp1 = (chunkBuffer[0].code + offset) xor
                            ((chunkBuffer[0].code shl 4) + (firstMixKey.code xor 0x3308))
                    val temp2 = chunkBuffer[0].code ushr 5
                    val temp3 = firstRoundKey.code
                    // The method is resolved once and stored under 1430812162. Both half rounds
                    // use this key, so they call the same method.
                    var roundMethod = ReflectionCache.methods.get(1430812162)
                    if (roundMethod == null) {
                        roundMethod = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(1430812162, roundMethod)
                    }
                    chunkBuffer[1] = (roundMethod as Method).invoke(null, temp0.code, temp1, temp2, temp3) as Char

                    val temp4 = chunkBuffer[0]
                    val temp5 = (chunkBuffer[1].code + offset) xor
                            ((chunkBuffer[1].code shl 4) + (secondMixKey.code xor 0x3308))
                    val temp6 = chunkBuffer[1].code ushr 5
                    val temp7 = secondRoundKey.code
                    var secondRoundMethod = ReflectionCache.methods.get(1430812162)
                    if (secondRoundMethod == null) {
                        secondRoundMethod = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(1430812162, secondRoundMethod)
                    }
                    chunkBuffer[0] = (secondRoundMethod as Method).invoke(null, temp4.code, temp5, temp6, temp7) as Char
                    offset += multiplier
                    operation++
                }

                // After all 16 rounds the transformed pair is written at the current index.
                decompressedBuffer[encryptedIterator.index + 0] = chunkBuffer[0]
                decompressedBuffer[encryptedIterator.index + 1] = chunkBuffer[1]
                // Resolved once under -1313859182, using the name built by decodeBytes. It takes
                // the position as both arguments and moves its index forward.
                var advanceMethod = ReflectionCache.methods.get(-1313859182)
                if (advanceMethod == null) {
                    val advanceClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toInt(), zero.toInt(), nameHolder)
                    advanceMethod = advanceClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, encryptedIterator, encryptedIterator)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to expose the real error. The caught throwable itself is
                // rethrown when it has no cause.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        output[0] = String(decompressedBuffer, 0, length)
    }

    /**
     * The untyped lambda entry point: it casts each argument to its expected type and reads
     * changed as a Number, so a wrong argument type fails with a cast exception.
     */
    override fun invoke(scope: Any?, item: Any?, composer: Any?, changed: Any?): Any? {
        val entryStep = callCounter + 81
        branchCounter = entryStep % 128
        content(
            scope as ContentScope,
            item as ContentModel.Item,
            composer as Composer,
            (changed as Number).toInt()
        )
        val result = Unit
        if (entryStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val exitStep = callCounter + 83
        branchCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }
}
