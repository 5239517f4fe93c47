/*
 * Composable body that draws a primary button only while the documents list is non-empty; pressing
 * the button runs a ReadLambda bound to the screen. The lambda is remembered in the composition
 * and is rebuilt only when the owner changes or nothing is stored yet. Counters in the companion
 * are stepped modulo 128 on each call, and their parity picks branches. While tracing is on, the
 * trace section name comes from the companion's write routine. That routine runs character pairs
 * through sixteen rounds of a reflectively loaded method and cuts the result to a requested
 * length.
 */
package app

import o.Buttons
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class WriteContent(
    private val documents: ValueHolder<List<DocumentData.Item>>,
    private val owner: DocumentsScreen,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Both counters are kept within 0..127; for example, oddCounter2 = 0 gives start = 79, so
        // invokeCounter becomes 79.
        val start = oddCounter2 + 79
        invokeCounter = start % 128
        content(composer, changed)
        val end = oddCounter2 + 103
        invokeCounter = end % 128
    }

    fun content(composer: Composer, changed: Int) {
        // The parity of round chooses the mask test: invokeCounter = 1 gives round = 122, which is
        // even, so the (changed and 0xb) == 2 check is used.
        val round = invokeCounter + 121
        oddCounter2 = round % 128
        // Skipping is allowed only when the change flags report no change.
        val unchanged = if (round % 2 != 0) {
            (changed and 0x49) == 3
        } else {
            (changed and 0xb) == 2
        }
        // Both conditions must hold; skipToGroupEnd keeps this group's previous output instead of
        // drawing it again.
        if (unchanged && composer.skipping) {
            val next = oddCounter2 + 7
            invokeCounter = next % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val process = arrayOfNulls<Any>(1)
            write(charArrayOf(), 153, process)
            // The section name is read from process[0] only after write has filled it;
            // traceEventEnd further down closes this section.
            traceEventStart(-1382520460, changed, -1, (process[0] as String).intern())
            val next = invokeCounter + 125
            oddCounter2 = next % 128
        }
        // The list is read once per composition; an empty list draws nothing, and no remembered
        // lambda is created.
        val docs = documents.write()
        if (docs.isNotEmpty()) {
            // The replaceable group scopes the remembered slot, so the same slot is read back on
            // every recomposition.
            composer.startReplaceableGroup(-2057285945)
            val ownerChanged = composer.changed(owner)
            val currentOwner = owner
            var remembered = composer.rememberedValue()
            // Composer.Empty marks a slot that has not been filled yet; a changed owner also
            // forces a new ReadLambda, so the click always acts on the current screen.
            if (ownerChanged || remembered === Composer.Empty) {
                remembered = ReadLambda(currentOwner)
                composer.updateRememberedValue(remembered)
            }
            val publish = remembered as () -> Unit
            composer.endReplaceableGroup()
            Buttons.primaryButton(
                publish,
                null,
                false,
                null,
                DocumentsComposables.Labels.write(),
                composer,
                24576,
                14
            )
        }
        // This is checked again separately because tracing can start or stop between the two
        // checks.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        // region Fields
        private const val encodedBytesSeed = 203

        /**
         * These counters live in the companion, so every WriteContent instance shares them and
         * moves them forward.
         */
        private var evenCounter: Int = 0

        private var oddCounter: Int = 1

        private var oddCounter2: Int = 0

        private var invokeCounter: Int = 1

        /**
         * This is the byte source that decodeName steps through; each read subtracts one byte from
         * the running total.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private val evenEncodedVerifyChecksum: Char = '\u1c15'
        private val evenCounterStart: Char = '\uf99b'
        private val oddEncodedVerifyChecksum: Char = '\u96e8'
        private val oddCounterStart: Char = '\ubdbd'
        // endregion

        // region Methods
        // Builds a name from the seed values and the encoded bytes.
        @JvmStatic
        private fun decodeName(write: Int, bind: Byte, write2: Byte): String {
            // The output length is 1 - 4 * write; with write = 0 the loop stores one byte and
            // returns at once, without reading encodedBytes.
            val pn = 1 - write * 4
            val bridge = encodedBytes
            var total = 72 - bind * 2
            var index = write2 * 2 + 4
            val currentBridge = ByteArray(pn)
            var i = 0
            if (bridge == null) {
                total = index + -total
                index++
            }
            // After the first character, each character is the previous total minus the next byte
            // at index.
            while (true) {
                val next = i + 1
                currentBridge[i] = total.toByte()
                if (next == pn) {
                    return String(currentBridge, Charsets.ISO_8859_1)
                }
                val step = bridge[index]
                i = next
                total += -step
                index++
            }
        }

        // Decodes [owner] two characters at a time and stores the first [insertList] characters in process[0].
        @JvmStatic
        private fun write(
            owner: CharArray,
            insertList: Int,
            process: Array<Any?>,
        ) {
            // The cursor keeps the current pair position; only the reflective call at the end of
            // each pass moves it forward.
            val publish = CipherCursor()
            val result = CharArray(owner.size)
            publish.write = 0
            val block = CharArray(2)

            while (publish.write < owner.size) {
                val canPeek = evenCounter + 79
                oddCounter = canPeek % 128

                if (canPeek % 2 == 0) {
                    block[0] = owner[publish.write]
                    block[0] = owner[publish.write - 1]
                } else {
                    block[0] = owner[publish.write]
                    block[1] = owner[publish.write + 1]
                }
                // This value falls by 40503 in each of the sixteen rounds; for example, after the
                // first round it is 58224 - 40503 = 17721.
                var numDashes = 58224
                var key = 0

                // In each round, block[1] is first rebuilt from block[0], then block[0] is rebuilt
                // from the new block[1].
                while (key < 16) {
                    val step = evenCounter + 15
                    oddCounter = step % 128

                    val letter = block[1]
                    val mixed = (block[0].code + numDashes) xor
                        ((block[0].code shl 4) +
                            (oddEncodedVerifyChecksum.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    block[1] = try {
                        // The method is looked up once and cached under this key; both halves of
                        // each round reuse the same cache entry.
                        var method = CipherMethods.cache.get(1430812162)
                        if (method == null) {
                            method = (CipherMethods.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            CipherMethods.cache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, letter.code, mixed, shifted, oddCounterStart.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the original error.
                        throw e.cause ?: e
                    }

                    // The left value from before this update is kept here, because block[0] is
                    // overwritten by the call below.
                    val previous = block[0]
                    val mixed2 = (block[1].code + numDashes) xor
                        ((block[1].code shl 4) +
                            (evenEncodedVerifyChecksum.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    block[0] = try {
                        var method = CipherMethods.cache.get(1430812162)
                        if (method == null) {
                            method = (CipherMethods.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            CipherMethods.cache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, previous.code, mixed2, shifted2, evenCounterStart.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    numDashes -= 40503
                    key++
                }
                // Each decoded pair goes back into result at the same positions it was read from
                // in owner.
                result[publish.write] = block[0]
                result[publish.write + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    var method = CipherMethods.cache.get(-1313859182)
                    if (method == null) {
                        val type = CipherMethods.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        CipherMethods.cache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, publish, publish)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first insertList characters are kept; String throws if insertList exceeds
            // result's length.
            process[0] = String(result, 0, insertList)
        }
        // endregion
    }
}
