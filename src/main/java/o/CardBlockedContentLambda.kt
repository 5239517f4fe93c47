/*
 * Composable content that shows the given card in a preview, followed by a success message whose
 * description can be left out. invoke hands off to content, which skips when Compose reports
 * unchanged inputs. Otherwise it builds a CardPreviewModel from the card's fields, renders a fixed
 * element and the preview, then the message. While tracing is on, content wraps this work in a
 * trace section whose name comes from the companion's decryptChars. decryptChars turns a character
 * table and a shift into output through methods that it looks up by reflection and caches, with
 * decodeBytesToString supplying their names.
 */
package o

import common.CardDetails

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import o.accessgetPendingApplyObserverCountp
import o.accessmergedWriteObserver
import o.getTransactionExecutor
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import ro.fenbeto.pay.R

/**
 * The card and the hideDescription flag are fixed when the lambda is created, so every
 * recomposition of this lambda draws the same card.
 */
class CardBlockedContentLambda(private val encodedData: CardDetails, private val hideDescription: Boolean) : Function3<ContentScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: ContentScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        content(scope, composer, changed)
    }

    /**
     * The mask test below keeps bits 0x01, 0x10 and 0x40 of changed, and skipping needs exactly
     * 0x10 of those: changed = 0x12 masks to 0x10 and may skip, while changed = 0x11 masks to 0x11
     * and always recomposes.
     */
    fun content(scope: ContentScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skip recomposition when the inputs did not change
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // decryptChars writes its result into out[0] rather than returning it, so the name
            // comes back through a one-element array and is interned before it is passed to
            // traceEventStart.
            val traceName = arrayOfNulls<Any>(1)
            decryptChars(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(-810745447, changed, -1, (traceName[0] as String).intern())
        }
        val title = encodedData.getTitle()
        // The blocked status is computed by CardStatus.isBlocked from the whole card rather than
        // read from one of its getters.
        val blocked = CardStatus.isBlocked(encodedData)
        val subtitle = encodedData.getSubtitle()
        val background = encodedData
        // label is whatever CardDetails.dispatch returns for this card; a result that is not a
        // String makes the cast throw ClassCastException.
        val label = CardDetails.dispatch(arrayOf(background), -218112395, 218112395, System.identityHashCode(background)) as String
        val description = encodedData.getDescription()
        val color = encodedData.getColor()
        val active = encodedData.isActive()
        // Only the title, blocked status, subtitle, label, active flag, color and description
        // depend on the card; every other argument is a constant.
        val module = CardPreviewModel(
            title, blocked, subtitle, label, active, false, 0, 0, null, 0, color, description, false, null, null, 29664
        )
        // This element takes fixed arguments that do not depend on the card, and it is emitted
        // before the preview, so it comes first in composition order.
        accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(
            accessmergedWriteObserver.ActivityViewModelLazyKt(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(90.0f)
            ),
            composer, 6
        )
        CardPreview.render(module, composer, CardPreviewModel.STABILITY)
        val message = ResourceStrings.getString(R.string.request_card_blocking_success_message)
        // With hideDescription set, details is empty and only the message text carries content.
        val details = if (!hideDescription) {
            ResourceStrings.getString(R.string.request_card_blocking_success_description)
        } else {
            ""
        }
        SuccessMessage.render(message, details, composer, 0)
        // This closes the trace section opened at the start of content, under the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val ENCODED_KEY_BYTES = byteArrayOf()
        private const val KEY_SEED = 77
        /**
         * When charTable is null, mapped stays null and the mapped!! lookups in decryptChars throw
         * NullPointerException.
         */
        private var charTable: CharArray? = CharArray(0)
        /**
         * Each decryptChars call passes offsetSeed through a reflected method to get the shift
         * that is subtracted from every output char.
         */
        private var offsetSeed = -1975575505
        /**
         * These two flags choose the input in decryptChars: byteCodes when useByteCodes is true,
         * otherwise charCodes when useCharCodes is true, otherwise intCodes.
         */
        private var useByteCodes = true
        private var useCharCodes = true

        // Decodes an obfuscated string into out[0]
        private fun decryptChars(intCodes: IntArray?, offset: Int, charCodes: CharArray?, byteCodes: ByteArray, out: Array<Any?>) {
            // state holds index and length, and it is handed to the reflected stepper on each char
            // in the byte and char branches.
            val state = DecodeState()
            val table = charTable
            val mapped = if (table != null) {
                // Each table char is replaced by the result of a static Int-to-Char method found
                // by reflection. The Method is cached in ReflectionCache.methodCache under a fixed
                // key, so later calls skip loadClass and name building.
                CharArray(table.size).also { chars ->
                    for (index in table.indices) {
                        chars[index] = try {
                            var method = ReflectionCache.methodCache[678113782]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesToString(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[678113782] = method
                            }
                            (method as java.lang.reflect.Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException, so this
                            // rethrows the underlying cause, or e itself when there is none.
                            throw e.cause ?: e
                        }
                    }
                }
            } else {
                table
            }
            val seed = offsetSeed
            // shift comes from a second cached reflective method that takes offsetSeed as its Int
            // argument and returns an Int.
            val shift = try {
                var method = ReflectionCache.methodCache[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToString(0, 1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1899903855] = method
                }
                (method as java.lang.reflect.Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteCodes) {
                state.length = byteCodes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: with length 3, result[0] uses byteCodes[2] and
                    // result[2] uses byteCodes[0]. Each code plus offset indexes mapped, and shift
                    // is subtracted from the char found there.
                    result[state.index] = (mapped!![byteCodes[state.length - 1 - state.index] + offset] - shift)
                    // The loop body never changes state.index, so the loop only moves forward when
                    // the reflected method, called with state as both arguments, advances it.
                    try {
                        var method = ReflectionCache.methodCache[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = ENCODED_KEY_BYTES.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToString(0, size, (size - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1584789702] = method
                        }
                        (method as java.lang.reflect.Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else if (useCharCodes) {
                state.length = charCodes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // This is the same reversed walk as the byte branch, except that offset is
                    // subtracted from the char's code before indexing mapped.
                    result[state.index] = (mapped!![charCodes[state.length - 1 - state.index].code - offset] - shift)
                    try {
                        var method = ReflectionCache.methodCache[-1584789702]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = ENCODED_KEY_BYTES.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToString(0, size, (size - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1584789702] = method
                        }
                        (method as java.lang.reflect.Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else {
                // Only this branch advances state.index itself, and it calls no reflected method
                // per char.
                state.length = intCodes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (mapped!![intCodes[state.length - 1 - state.index] - offset] - shift)
                    state.index++
                }
                out[0] = String(result)
            }
        }

        // Builds a name from ENCODED_KEY_BYTES into out[0]
        private fun decodeBytesToString(indexSeed: Int, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            // position starts at 3 - 4 * indexSeed and is bumped before each table read, so the
            // first entry added is at index 4 - 4 * indexSeed; with indexSeed 0 that is table[4].
            var position = 3 - indexSeed * 4
            val table = ENCODED_KEY_BYTES
            // The first output byte is 101 - valueSeed, and each later byte is the running value
            // plus the next table entry, truncated to a byte when it is stored.
            var value = 101 - valueSeed
            // lengthSeed must be 0 or less: lengthSeed -1 gives size 5, while lengthSeed 1 would
            // give -3 and make ByteArray throw.
            val size = 1 - lengthSeed * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes the char with the same unsigned value
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += table[position]
            }
        }
    }
}
