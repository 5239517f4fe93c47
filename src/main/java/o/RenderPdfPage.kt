/*
 * Runs as a coroutine body that opens a PDF file read-only, builds a PdfRenderer, renders one page
 * to a bitmap and stores the converted image in an output holder. The file, renderer, bitmap and
 * image all pass through shared Holder objects that PdfPageLoader reads and writes, so later
 * readers see each result. A call to invoke goes through write, which builds a fresh instance with
 * create and runs invokeSuspend at once. If opening the file throws a SecurityException, the
 * renderer holder is cleared, a message is logged and the loader's error listener gets the
 * access-denied error.
 */
package o

import shared.PdfBitmaps

import shared.AppLogger
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Renders a PDF page bitmap
 */
internal class RenderPdfPage(
    private val readFile: Holder<File>,
    private val version: PdfPageLoader,
    private val writeRenderer: Holder<PdfRenderer>,
    private val bitmapHolder: Holder<Bitmap>,
    private val outputHolder: Holder<OutputHolder>,
    continuation: Continuation<in RenderPdfPage>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var remoteActionIndex: Int = 0

    @Suppress("unused")
    override fun invokeSuspend(output: Any?): Any? {
        // The file comes from readFile through dispatch; if it is null, the body returns Unit
        // without touching the renderer, bitmap or output holders.
        val file: File = PdfPageLoader.dispatch(
            arrayOf<Any?>(readFile),
            866475594,
            -866475594,
            System.currentTimeMillis().toInt()
        ) as File? ?: return Unit

        val version = version
        val readFile = readFile
        val writeRenderer = writeRenderer
        val bitmapHolder = bitmapHolder
        val outputHolder = outputHolder

        try {
            // 268435456 is 0x10000000, ParcelFileDescriptor.MODE_READ_ONLY. Only SecurityException
            // is caught here, so an IOException from open or from the PdfRenderer constructor
            // leaves this method.
            val open = ParcelFileDescriptor.open(PdfPageLoader.dispatch(
                arrayOf<Any?>(readFile),
                866475594,
                -866475594,
                System.currentTimeMillis().toInt()
            ) as File?, 268435456)
            // The renderer is stored in the shared holder, not in a local, so the read-back below
            // and other code see the same instance.
            PdfPageLoader.setRenderer(writeRenderer, PdfRenderer(open))
        } catch (e: SecurityException) {
            val message = e.message
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(encoded, 24, decoded)
            // The interned prefix is joined to the exception message, which may be null and then
            // appears as text.
            val prefix = (decoded[0] as String).intern()
            AppLogger.instance.log(prefix + message)
            // Clearing the holder makes the read-back below return no renderer, so no page is
            // rendered after a failed open.
            PdfPageLoader.setRenderer(writeRenderer, null)
            version.errorListener()(ViewerErrors.catalog.loading.accessDenied)
        }

        // The renderer is read back from the holder rather than kept from the try block, so both
        // the success and failure paths meet here.
        val renderer = PdfPageLoader.dispatch(
            arrayOf<Any?>(writeRenderer),
            694890073,
            -694890066,
            System.currentTimeMillis().toInt()
        ) as PdfRenderer?

        if (renderer != null) {
            // Renders page version.pageIndex() at width version.renderWidth() and puts the bitmap
            // into bitmapHolder through dispatch.
            PdfPageLoader.dispatch(
                arrayOf<Any?>(
                    bitmapHolder,
                    PdfBitmaps.renderPage(renderer, version.pageIndex(), version.renderWidth())
                ),
                -1129709256,
                1129709258,
                System.currentTimeMillis().toInt()
            )

            // The bitmap is read back from bitmapHolder, converted by ImageConverter.fromBitmap
            // and stored in outputHolder as the page image.
            PdfPageLoader.setPageImage(
                outputHolder,
                ImageConverter.fromBitmap(
                    PdfPageLoader.dispatch(
                        arrayOf<Any?>(bitmapHolder),
                        -962724134,
                        962724135,
                        System.currentTimeMillis().toInt()
                    ) as Bitmap?
                )
            )
        }

        @Suppress("IMPLICIT_CAST_TO_ANY") return Unit
    }

    /**
     * Creates a copy bound to the given continuation and runs its body right away; nothing here
     * suspends, so the result is the Unit from invokeSuspend.
     */
    fun write(
        coroutineScope: CoroutineScope?,
        continuation: Continuation<in Unit>
    ): Any? {
        return (create(
            coroutineScope,
            continuation
        ) as RenderPdfPage).invokeSuspend(
            Unit
        )
    }

    /**
     * Function2 entry point: the first argument is taken as the scope and the second as the
     * continuation.
     */
    @Suppress("unused", "UNCHECKED_CAST")
    override fun invoke(o: Any?, o2: Any?): Any? {
        return write(
            o as CoroutineScope?,
            o2 as Continuation<Unit>
        )
    }

    /**
     * The new instance shares the same five holders, so every run writes to the same renderer,
     * bitmap and output.
     */
    @Suppress("unused", "UNCHECKED_CAST")
    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return RenderPdfPage(
            readFile,
            version,
            writeRenderer,
            bitmapHolder,
            outputHolder,
            continuation as Continuation<in RenderPdfPage>?
        ) as Continuation<Unit>
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val SECOND_ADD_KEY = '\u25ab'
        private const val SECOND_MIX_KEY = '\u9076'
        private const val FIRST_ADD_KEY = '\ua2ae'
        private const val FIRST_MIX_KEY = '\ua351'
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

        // Decodes an obfuscated string two chars at a time in 16 rounds.
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The loop reads position and position + 1 each pass, so encoded must have an even
            // length; the cursor is only moved by the reflected call below.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 per round, so after round one it is
                // 17721; 16 rounds run per two-char block.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val low = block[1]
                    val firstMix = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (FIRST_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    val firstResult: Char
                    try {
                        // The four-int method is looked up once, cached under 1430812162 and
                        // reused by both halves of every round.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        firstResult = (method as Method).invoke(
                            null, low.code, firstMix, firstShift, FIRST_MIX_KEY.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so an exception raised inside the invoked
                        // method surfaces without its reflection wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = firstResult

                    // The second half works on the block[1] value just written, so the two halves
                    // must stay in this order.
                    val high = block[0]
                    val secondMix = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (SECOND_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    val secondResult: Char
                    try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        secondResult = (method as Method).invoke(
                            null, high.code, secondMix, secondShift, SECOND_MIX_KEY.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                    round++
                }
                // Each result block is written back to the same two positions it was read from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Moves the cursor on to the next block.
                try {
                    // The advancing method is cached under -1313859182; its name comes from
                    // decodeName and it receives the cursor as both arguments.
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the size of encoded.
            out[0] = String(decoded, 0, length)
        }

        // Decodes an obfuscated method name from the byte table.
        private fun decodeName(seed: Byte, lengthSeed: Int, offset: Byte, out: Array<Any?>) {
            // With the call (0, 0, -1) length is 1, value is 72 and index starts at 3, so the loop
            // stores one byte and returns before it reads the table.
            val length = 1 - lengthSeed * 4
            var value = 72 - seed * 4
            var index = offset + 4
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value += -index
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                // Each later byte is the previous value minus table[index]; the loop ends when the
                // last slot is filled.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has length
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = table[index]
                position++
                value += -next
            }
        }
    }
}
