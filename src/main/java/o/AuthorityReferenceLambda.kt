/*
 * Renders one item inside a Compose content scope and keeps a few shared counters in the
 * companion. invoke delegates to Content, which skips the group when the change flags and the
 * composer allow it, otherwise wraps an ItemRenderer.RenderItem call in trace events when tracing
 * is active. The trace name comes from decodeString, which calls cipher steps through reflection
 * and caches each resolved Method in ReflectionCache.methods under a fixed int key. decodeName
 * supplies the reflected method names, and slotA and slotB are updated on every call by every
 * instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Lambda of arity three whose every call renders visible through reference; the two constructor
 * values are fixed per instance.
 */
internal class AuthorityReferenceLambda(
    private val reference: ItemRenderer,
    private val visible: ItemModel
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    companion object {
        private var wordKey: Int = 0

        private val encodedData: ByteArray? = byteArrayOf()

        private val keyMask: Int = 132

        /**
         * Counter shared by all instances, always kept in the range 0 to 127 by the modulo 128
         * updates.
         */
        private var slotA: Int = 0

        private var slotB: Int = 1

        private var lastSlotA: Int = 0

        private var lastSlotB: Int = 1

        private var wideKey: Long = 0

        private var charKey: Char = '\u0000'

        /**
         * Runs on first use of the companion, so every decodeString call sees these keys rather
         * than the zero defaults.
         */
        init {
            wideKey = 9091969481185780490L
            wordKey = 1657103114
            charKey = '\ue242'
        }

        // Decodes an obfuscated string with the help of reflectively resolved cipher steps.
        private fun decodeString(xorKey: CharArray, offsetKey: Int, encryptedText: CharArray, secondaryKey: Char, substitutionTable: CharArray, resultBuffer: Array<Any?>) {
            val state = CipherState()
            // Copies are made so the swaps written back later in the loop never change the
            // caller's arrays.
            val substitution = CharArray(substitutionTable.size)
            val table = CharArray(xorKey.size)
            System.arraycopy(substitutionTable, 0, substitution, 0, substitution.size)
            System.arraycopy(xorKey, 0, table, 0, table.size)
            substitution[0] = (substitution[0].code xor secondaryKey.code).toChar()
            table[2] = (table[2].code + offsetKey).toChar()
            val length = encryptedText.size
            val output = CharArray(length)
            state.index = 0
            // One pass per input character; state.index is both the loop counter and the output
            // position.
            while (state.index < length) {
                lastSlotA = (lastSlotB + 19) % 128
                val readIndex = try {
                    // Looks up the cached Method first; on a miss the class is loaded, the name is
                    // built, and the Method is stored, so each key is resolved once.
                    var readMethod = ReflectionCache.methods.get(-818761910)
                    if (readMethod == null) {
                        val readClass = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        readMethod = readClass.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, readMethod)
                    }
                    (readMethod as Method).invoke(null, state) as Int
                } catch (err: Throwable) {
                    // Rethrows the cause of the reflective failure when there is one, so the
                    // invoked method's own exception reaches the caller; otherwise the original
                    // error is rethrown.
                    throw err.cause ?: err
                }
                val writeIndex = try {
                    var indexMethod = ReflectionCache.methods.get(-1356573093)
                    if (indexMethod == null) {
                        indexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (err: Throwable) {
                    throw err.cause ?: err
                }
                val codePoint = substitution[state.index % 4].code * 32718
                val kChar = table[readIndex]
                try {
                    var stepMethod = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, codePoint, kChar.code)
                } catch (err: Throwable) {
                    throw err.cause ?: err
                }
                val codePoint2 = substitution[writeIndex].code * 32718
                val kChar2 = table[readIndex]
                val swapped = try {
                    var mixMethod = ReflectionCache.methods.get(-1139470247)
                    if (mixMethod == null) {
                        val mixClass = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, names)
                        mixMethod = mixClass.getMethod(names[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, codePoint2, kChar2.code) as Char
                } catch (err: Throwable) {
                    throw err.cause ?: err
                }
                // Writing back updates table and substitution, so the characters that follow are
                // processed with the changed arrays.
                table[writeIndex] = swapped
                substitution[writeIndex] = state.carry
                // The character is XORed with the updated substitution entry and with the three
                // keys, each first XORed with the same constant; toChar keeps only the low 16
                // bits.
                output[state.index] = (encryptedText[state.index].code.toLong()
                        xor substitution[writeIndex].code.toLong()
                        xor (wideKey xor 0x7e2d2a1262c5630aL)
                        xor (wordKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                lastSlotA = (lastSlotB + 7) % 128
            }
            // The result is returned through the first slot of resultBuffer, not as a return
            // value.
            resultBuffer[0] = String(output)
        }

        // Builds a short name from a start value followed by the deltas in encodedData.
        private fun decodeName(startValue: Short, lengthSeed: Short, startOffset: Int, resultBuffer: Array<Any?>) {
            // With lengthSeed 0, count is 1 and last is 0, so the loop writes only the start byte
            // and returns on its first pass without reading data.
            val count = 1 - lengthSeed * 2
            val data = encodedData
            var src = 4 - startOffset * 3
            var i = -1
            var position = startValue * 7 + 114
            val out = ByteArray(count)
            val last = count - 1
            // When there is no data, position moves by last and the source index by one.
            if (data == null) {
                position += last
                src++
            }
            while (true) {
                i++
                out[i] = position.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one character.
                    resultBuffer[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position += data!![src]
                src++
            }
        }
    }

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // The parity of turn picks the branch, and both branches call Content with the same
        // arguments.
        val turn = slotB + 81
        slotA = turn % 128
        if (turn % 2 != 0) {
            Content(scope, composer, changed)
            val nothing: Any? = null
            nothing!!.hashCode()
        } else {
            Content(scope, composer, changed)
        }
        val next = slotA + 107
        slotB = next % 128
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        val turn = slotB + 21
        slotA = turn % 128
        // Skipping needs bit 0x10 set with bits 0x01 and 0x40 clear: changed 16 gives 16 and can
        // skip, while changed 17 gives 17 and renders.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                val next = slotA + 115
                slotB = next % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is built only while tracing is active, so decodeString runs only then.
        if (isTraceInProgress()) {
            val traceTurn = slotB + 87
            slotA = traceTurn % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
            traceEventStart(1061669390, changed, -1, (traceName[0] as String).intern())
        }
        // Passes the item's content, the default style and the model itself; the flag argument
        // combines ItemModel's stability shifted left by 12 with 0x30.
        ItemRenderer.RenderItem(
            reference, visible.content(), ItemRenderer.Defaults.style(), null, null, visible,
            0.0f, 0.0f, 0.0f, 0.0f, composer, (ItemModel.`$stable` shl 12) or 0x30, 492
        )
        // Closes the trace section opened above, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
