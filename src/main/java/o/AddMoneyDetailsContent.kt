/*
 * Draws a Compose column of three detail rows for an add-money transfer: the message from
 * model.details, the amount formatted by AmountFormatter followed by the child card currency, and
 * the commission text s followed by the same currency. invoke is the composable entry point.
 * Content opens replaceable groups and a reusable layout node, sets the node's measure policy,
 * composition locals and key hash, emits the rows, and then closes everything in reverse order.
 * The literal text around the values comes from the companion's decode, which builds its output
 * through reflectively resolved helpers cached in ReflectionCache.methods. The companion's
 * counters are shared mutable state that is stepped on each call.
 */
package o

import app.DetailRows

import shared.AmountFormatter

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.pay.R

internal class AddMoneyDetailsContent(private val model: KiddoU14ParentAddMoneyModel, private val s: String) : (Composer, Int) -> Unit {

    /**
     * Steps the shared counters around the drawing; with callSeed 0 and tracing off, callStep
     * becomes 17 and callSeed ends as (17 + 41) % 128 = 58.
     */
    override fun invoke(composer: Composer, i: Int) {
        val step = callSeed + 17
        callStep = step % 128
        Content(composer, i)
        val next = callStep + 41
        callSeed = next % 128
    }

    fun Content(composer: Composer, i: Int) {
        // When the flag bits of i under mask 0xb equal 2 and the composer allows skipping, the
        // whole body is skipped, so recomposition with unchanged inputs emits nothing.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = callSeed + 1
                callStep = step % 128
                val traceName = arrayOfNulls<Any>(1)
                // The offset depends on the parity of the step, so with callSeed 0 the step is 1
                // (odd) and offset 127 is used.
                decode(null, if (step % 2 == 0) 33 else 127, null, byteArrayOf(), traceName)
                traceEventStart(359305918, i, -1, (traceName[0] as String).intern())
            }
            // This padded modifier is later turned by LayoutMaterializer into the content lambda
            // applied at the end of node setup.
            val size = Spacing.applyPadding(UiModifier.Default, Dimensions.of(10.0f))
            val model = model
            val s = s
            // Each group started here must be closed in reverse order at the end of the else
            // branch, otherwise the composer's slot table falls out of step.
            composer.startReplaceableGroup(-483455358)
            val modifier = ColumnLayouts.measurePolicy(
                Arrangements.shared.vertical(),
                Alignments.shared.horizontal(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val createOutlineWithAlpha = LayoutNodeOps.Companion.nodeFactory()
            val value = LayoutMaterializer.materializerOf(size)
            // A composer whose applier is not an Applier is reported through
            // CompositionKeys.invalidApplier before any node is created.
            if (composer.applier !is Applier<*>) {
                val step = callStep + 77
                callSeed = step % 128
                CompositionKeys.invalidApplier()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            composer.startReusableNode()
            // On first composition a new layout node is built from the factory; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(createOutlineWithAlpha)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.update(updater, modifier, LayoutNodeOps.Companion.measurePolicySetter())
            NodeUpdater.update(updater, currentCompositionLocalMap, LayoutNodeOps.Companion.localMapSetter())
            val keyHashSetter = LayoutNodeOps.Companion.keyHashSetter()
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            // Applies the materialized modifier to the node before the rows are emitted inside it.
            value(SkippableUpdates.wrap(SkippableUpdates.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val messageLabel = StringResources.get(R.string.transfer_between_cards_input_message_hint)
            val details = model.details
            val open = arrayOfNulls<Any>(1)
            // The text placed before and after details is decoded from the same byte input, but
            // each call advances the shared counters.
            decode(null, 127, null, byteArrayOf(-75), open)
            val builder = StringBuilder((open[0] as String).intern()).append(details)
            val close = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(-75), close)
            DetailRows.render(
                messageLabel,
                builder.append((close[0] as String).intern()).toString(),
                null, null, 0L, 0L, null, null, false, composer, 0, 508
            )

            val amountLabel = StringResources.get(R.string.transfer_between_cards_input_amount_hint)
            var amount: CharSequence = model.amount
            // An empty amount is replaced by decoded text so that BigDecimal is not handed an
            // empty string, which it would reject with NumberFormatException.
            if (amount.length == 0) {
                val fallback = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(-92), fallback)
                amount = (fallback[0] as String).intern()
                val step = callStep + 65
                callSeed = step % 128
            }
            // The cast requires model.amount to be a String, and the text must parse as a decimal.
            val formattedAmount = AmountFormatter.format(BigDecimal(amount as String))
            val childCardCurrency = model.childCardCurrency
            val amountBuilder = StringBuilder().append(formattedAmount)
            val amountSeparator = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(-96), amountSeparator)
            DetailRows.render(
                amountLabel,
                amountBuilder.append((amountSeparator[0] as String).intern()).append(childCardCurrency).toString(),
                null, DetailStyles.amount(), 0L, 0L, null, null, false, composer, 0, 500
            )

            val commissionLabel = StringResources.get(R.string.alias_pay_transaction_details_commission)
            val commissionCurrency = model.childCardCurrency
            // The commission row shows s as given, followed by the same child card currency as the
            // amount row.
            val commissionBuilder = StringBuilder().append(s)
            val commissionSeparator = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(-96), commissionSeparator)
            DetailRows.render(
                commissionLabel,
                commissionBuilder.append((commissionSeparator[0] as String).intern()).append(commissionCurrency).toString(),
                null, null, 0L, 0L, null, null, false, composer, 0, 508
            )
            // Closes the row group, the layout node and the two outer groups, mirroring the order
            // in which they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // traceEventEnd runs only when tracing is still in progress, matching the
            // traceEventStart at the top.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        /**
         * Bytes read by decodeName, whose size also seeds the method-name lookup inside decode.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val nameSeed = 197

        // Counters that choose between equivalent branches
        private var decodeStep = 0
        private var decodeSeed = 1
        private var callSeed = 0
        private var callStep = 1

        /**
         * Each character of charTable is mapped through a reflective helper into the lookup table
         * that decode indexes into, and charShift is turned into the subtracted shift in the same
         * way.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charShift = -1975575428
        /**
         * useByteInput is checked before useCharInput, so the byte path wins when both flags are
         * set and the int path runs only when both are false.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Rebuilds an encoded string into out[0], mapping characters through reflectively resolved helpers
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // DecodeState carries the index and length that advance moves forward.
            val state = DecodeState()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                val step = decodeSeed + 77
                decodeStep = step % 128
                val length = source.size
                val mappedTable = CharArray(length)
                var index = 0
                while (index < length) {
                    val branch = decodeSeed + 19
                    decodeStep = branch % 128
                    val mapped = try {
                        // The helper method is resolved once and then reused from the cache under
                        // this fixed key.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed = keyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, seed.toInt(), (seed - 4).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's failure in another exception, so its cause
                        // is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    mappedTable[index] = mapped
                    // An odd branch leaves the index unchanged
                    if (branch % 2 == 0) {
                        index++
                    }
                }
                table = mappedTable
            } else {
                table = source
            }
            // The shift applied to every output character is computed once per call from
            // charShift.
            val shift = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 3, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, charShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte input uses bytes and ignores chars and ints.
            if (useByteInput) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val branch = decodeStep + 1
                    decodeSeed = branch % 128
                    // The parity of the stepped counter picks which of the two index formulas
                    // builds each character.
                    if (branch % 2 == 0) {
                        result[state.index] =
                            (table!![bytes[(state.length shl 1) * state.index] % offset].code shr shift).toChar()
                    } else {
                        result[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    }
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            // The char path reads chars from the last element to the first, so the output comes
            // out reversed relative to the input.
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                val step = decodeSeed + 91
                decodeStep = step % 128
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            // The int path also reads in reverse but steps its index directly instead of going
            // through advance.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Moves the decode state on through a reflectively resolved helper
        private fun advance(state: DecodeState) {
            try {
                // The state object is passed twice to the cached two-argument helper, which
                // updates it in place.
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name for the reflective lookups; with lengthSeed 0 the length is 1, so
         * the loop stores the single byte start + 97 and returns on its first pass without reading
         * keyBytes.
         */
        private fun decodeName(lengthSeed: Byte, start: Int, indexSeed: Byte, out: Array<Any?>) {
            val source = keyBytes
            var index = 3 - indexSeed * 2
            var current = start + 97
            val length = 1 - lengthSeed * 3
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                current = length + current
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                result[position] = current.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += source[index]
                position = next
            }
        }
    }
}
