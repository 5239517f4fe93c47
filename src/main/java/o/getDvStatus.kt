/*
 * Renders in-memory PDF bytes as a Compose image and, while Compose tracing is active, labels the
 * trace section with a name built at run time. PdfPreview opens a restart group, turns the bytes
 * into a ParcelFileDescriptor for PdfRenderer, has the result drawn as a bitmap sized by its own
 * height, and registers itself to recompose with the same bytes. decryptString builds the trace
 * label one char at a time through helpers found by reflection, each Method cached in
 * getDg9.methodCache under a fixed integer key. buildKeyString supplies two of those method names
 * from encodedBytes, and the private counters decide only which branches run.
 */
package o

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object getDvStatus {
    private val encodedBytes: ByteArray = byteArrayOf()
    private val byteKeyBase = 74

    // Counters that only steer the opaque branches below.
    private var decodeCounter = 0
    private var decodeSeed = 1
    private var previewBranchState = 0
    private var previewBranchSeed = 1

    /**
     * These three fields are folded into every decoded char, each first XORed with the same 64-bit
     * constant.
     */
    private var decodeLongKey = 9091969481185780490L
    private var decodeIntKey = 1657103114
    private var decodeCharKey = '\u400d'

    // Decodes an obfuscated string into out[0].
    private fun decryptString(key: CharArray, offset: Int, encoded: CharArray, xorKey: Char, seed: CharArray, out: Array<Any?>) {
        // state carries the running index and the value the reflected helpers leave behind;
        // mixKeys and shiftKeys are copies, so the caller's arrays are not changed here.
        val state = getDg10()
        val mixKeys = CharArray(seed.size)
        val shiftKeys = CharArray(key.size)
        System.arraycopy(seed, 0, mixKeys, 0, mixKeys.size)
        System.arraycopy(key, 0, shiftKeys, 0, shiftKeys.size)
        // Only the first mix key is altered by xorKey and only the third shift key by offset, so
        // those arguments change the output for the same encoded text.
        mixKeys[0] = (mixKeys[0].code xor xorKey.code).toChar()
        shiftKeys[2] = (shiftKeys[2].code + offset).toChar()
        val length = encoded.size
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val first: Int
            val second: Int
            try {
                // Each helper is resolved once and then reused from the cache, so later chars skip
                // the class load and reflection.
                var firstMethod: Any? = getDg9.methodCache.get(-818761910)
                if (firstMethod == null) {
                    val type = getDg9.loadClass('\uc39f', 589, 59) as Class<*>
                    val nameSeed: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    buildKeyString(nameSeed, nameSeed, (nameSeed + 1).toByte(), names)
                    firstMethod = type.getMethod(names[0] as String, Any::class.java)
                    getDg9.methodCache.put(-818761910, firstMethod)
                }
                // first selects the shift key to read; second selects which mix and shift keys get
                // replaced below.
                first = (firstMethod as Method).invoke(null, state) as Int
                var secondMethod: Any? = getDg9.methodCache.get(-1356573093)
                if (secondMethod == null) {
                    secondMethod = (getDg9.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    getDg9.methodCache.put(-1356573093, secondMethod)
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception, so its cause is rethrown to surface the
                // helper's own error.
                throw e.cause ?: e
            }
            // The mix key cycles with the index modulo 4, e.g. index 5 reads mixKeys[1]; it is
            // passed with the current shift key to the step helper.
            val mixed = mixKeys[state.index % 4].code * 32718
            val current = shiftKeys[first]
            try {
                var stepMethod: Any? = getDg9.methodCache.get(1813657188)
                if (stepMethod == null) {
                    stepMethod = (getDg9.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getDg9.methodCache.put(1813657188, stepMethod)
                }
                (stepMethod as Method).invoke(null, state, mixed, current.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedAgain = mixKeys[second].code * 32718
            val next = shiftKeys[first]
            val replaced: Char
            try {
                var charMethod: Any? = getDg9.methodCache.get(-1139470247)
                if (charMethod == null) {
                    val type = getDg9.loadClass('\uf425', 1336, 16) as Class<*>
                    val nameSeed: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    buildKeyString(nameSeed, nameSeed, nameSeed, names)
                    charMethod = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getDg9.methodCache.put(-1139470247, charMethod)
                }
                // The replacement char comes from the second-selected mix key and the
                // first-selected shift key.
                replaced = (charMethod as Method).invoke(null, mixedAgain, next.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            shiftKeys[second] = replaced
            // state.value, as left by the reflected calls, becomes the new mix key, so later chars
            // depend on earlier ones.
            mixKeys[second] = state.value
            // Each encoded char is XORed with the updated mix key and the three key fields, each
            // unmasked and narrowed to Int or Char width first.
            decoded[state.index] = ((encoded[state.index].code xor mixKeys[second].code).toLong()
                xor (decodeLongKey xor 0x7e2d2a1262c5630aL)
                xor (decodeIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                xor (decodeCharKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            decodeCounter = (decodeSeed + 79) % 128
        }
        val text = String(decoded)
        // With decodeSeed at 1, step is 112, which is even, so the text is stored without entering
        // the branch.
        val step = decodeSeed + 111
        decodeCounter = step % 128
        if (step % 2 != 0) {
            // Opaque branch; the counters keep it from being taken.
            val missing: Array<Any?>? = null
            missing!!.size
        }
        out[0] = text
    }

    // Builds a reflective method name from encodedBytes into out[0].
    private fun buildKeyString(indexSeed: Byte, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
        val keys: ByteArray? = encodedBytes
        // Seeds set the start index, first value and length: seeds 0, 0, 1 give index 4, value 114
        // and a one-byte name.
        var index = 4 - indexSeed * 3
        var value = 121 - valueSeed * 7
        val length = lengthSeed * 4 + 1
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        if (keys == null) {
            position = 0
            value = last + -value
            index++
        } else {
            position = 0
        }
        // Each pass writes the current value and only then subtracts the next key byte, so with
        // length 1 the name is returned before any key byte is read.
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has length chars.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -keys!![index]
            index++
        }
    }

    /**
     * changed holds Compose's change flags and is forwarded to tracing and to the restart lambda.
     */
    @JvmStatic
    fun PdfPreview(pdfBytes: ByteArray, composer: Composer, changed: Int) {
        // With previewBranchSeed at 1, step is 58, so previewBranchState becomes 58 and the else
        // branch runs.
        val step = previewBranchSeed + 57
        previewBranchState = step % 128
        val restartComposer: Composer
        val tracing: Boolean
        if (step % 2 != 0) {
            // Both branches open the same group key, which endRestartGroup below closes.
            restartComposer = composer.startRestartGroup(-1777158438)
            tracing = isTraceInProgress()
            // Opaque branch; the counters keep it from being taken.
            val missing: Array<Any?>? = null
            missing!!.size
        } else {
            restartComposer = composer.startRestartGroup(-1777158438)
            tracing = isTraceInProgress()
        }
        // The label is built only while tracing, sparing the reflective decoding otherwise;
        // interning keeps one String per label.
        if (tracing) {
            val names = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 1468544028, charArrayOf(), '\u8df5', charArrayOf(), names)
            traceEventStart(-1777158438, changed, -1, (names[0] as String).intern())
        }
        // Renders the PDF bytes to a bitmap and shows it.
        val bitmap = DocumentValidationWarningsBundleImageQualityBreakdown.renderBitmap(
            PdfRenderer(hasPhotoOfScreenWarning.dispatch(arrayOf<Any?>(pdfBytes), 1384174456, -1384174456, System.currentTimeMillis().toInt()) as ParcelFileDescriptor))
        // Image height is the bitmap's pixel height converted through fromPixels and toSize; width
        // is left to the default modifier.
        BitmapImage.show(bitmap, SizeModifiers.withHeight(ModifierRoot.DEFAULT as ModifierRoot, getTransactionExecutor.toSize(getOriginalDocumentPresentannotations.fromPixels(bitmap.height))), restartComposer, 8, 0)
        if (isTraceInProgress()) {
            previewBranchSeed = (previewBranchState + 89) % 128
            traceEventEnd()
            // This overwrites the value just set, so the seed ends at previewBranchState plus 1,
            // e.g. 59, giving step 116 on the next call.
            previewBranchSeed = (previewBranchState + 1) % 128
        }
        // When a scope is returned, it re-runs PdfPreview with the same bytes and the changed
        // flags with bit 0 set, passed through ChangedFlags.update.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            PdfPreview(pdfBytes, nextComposer, ChangedFlags.update(changed or 1))
        }
    }
}
