/*
 * Renders a payment screen's content as a composable lambda: decorations around an options list,
 * then a payment details card for alias-pay or P2P payments. Each call reads the constructor's
 * holders through currentValue() and passes the values to OptionsList.render and
 * PaymentDetailsCard.show. The companion's counters are shared mutable state that every call
 * rewrites, but no rendering decision reads them except the trace branch. Trace names and a
 * reflective method name are rebuilt at run time by decode and decodeName. The reflective methods
 * are looked up once and then reused from ReflectionSupport.methodCache.
 */
package o

import app.ContentSingletons

import shared.PaymentScope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * modelsProvider does two jobs: it is passed to OptionsList.render, and its invoke() result can
 * hide the details card. stateObserver, modelA to modelD and amountHolder are only handed on to
 * OptionsListContent.
 */
internal class ViewModelsContent(private val modelsProvider: PaymentDocumentSubmissionFragment<List<QualityAnnotations>>,
                                 private val paymentHolder: PaymentDocumentSubmissionFragment<InstantPaymentModel>,
                                 private val booleanHolder: PaymentDocumentSubmissionFragment<Boolean>,
                                 private val stringHolder: PaymentDocumentSubmissionFragment<String>,
                                 private val stateObserver: StateObserver,
                                 private val modelA: PaymentDocumentSubmissionFragment<Boolean>,
                                 private val modelB: PaymentDocumentSubmissionFragment<Boolean>,
                                 private val modelC: PaymentDocumentSubmissionFragment<Boolean>,
                                 private val amountHolder: PaymentDocumentSubmissionFragment<BigDecimal>,
                                 private val modelD: PaymentDocumentSubmissionFragment<Boolean>) :
    Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Delegates to Content. The counter updates on each side do not change what is drawn; for
     * example, callCount 0 sets callParity to 107 before the call.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val before = callCount + 107
        callParity = before % 128
        Content(scope, composer, changed)
        val after = callCount + 11
        callParity = after % 128
    }

    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = callCount + 105
        callParity = entry % 128
        // Follows the Compose skip rule: the body is skipped only when the change bits masked by
        // 0x51 equal 16 and the composer reports skipping. For example, changed 16 can skip, but
        // changed 17 masks to 17 and always recomposes.
        if ((changed and 0x51) == 16) {
            val skipStep = callParity + 115
            callCount = skipStep % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Both branches start the same trace key. The parity of traceStep only chooses which
        // decode arguments build the event name.
        if (isTraceInProgress()) {
            val traceStep = callParity + 39
            callCount = traceStep % 128
            if (traceStep % 2 == 0) {
                val traceName = arrayOfNulls<Any>(1)
                decode(true, 120, charArrayOf(), 138, 269, traceName)
                traceEventStart(147458767, changed, -1, (traceName[0] as String).intern())
            } else {
                val traceName = arrayOfNulls<Any>(1)
                decode(true, 61, charArrayOf(), 2417, 19158, traceName)
                traceEventStart(147458767, changed, -1, (traceName[0] as String).intern())
            }
        }
        // The options list is drawn after the leading decorations. Its content lambda is wrapped
        // by ComposableLambdaFactory under a fixed key, so recomposition can match it across
        // calls.
        ContentDecorations.leading(composer, 0)
        OptionsList.render(
            modelsProvider,
            false,
            ComposableLambdaFactory.create(
                composer,
                1236258571,
                OptionsListContent(modelsProvider, stateObserver, modelA, modelB, modelC, amountHolder, modelD)
            ) as Function3<*, *, *, *>,
            null,
            null,
            ContentSingletons.INSTANCE.emptyContent(),
            composer,
            197048,
            12
        )
        // The replaceable group brackets the conditional card, so composition stays consistent
        // whether or not the card is emitted. It must be paired with endReplaceableGroup below.
        composer.startReplaceableGroup(-780434072)
        // True for ALIAS_PAY. The P2P check runs only when the first check fails, so either scope
        // enables the card.
        var showsPaymentDetails = paymentHolder.currentValue().paymentScope == PaymentScope.ALIAS_PAY
        if (!showsPaymentDetails) {
            val scopeStep = callParity + 31
            callCount = scopeStep % 128
            showsPaymentDetails = paymentHolder.currentValue().paymentScope == PaymentScope.P2P
        }
        // The card appears only for those scopes and only when modelsProvider.invoke() returns
        // false. Each field is read through a fresh currentValue() call.
        if (showsPaymentDetails && !modelsProvider.invoke()) {
            val enabled = booleanHolder.currentValue()
            val amount = paymentHolder.currentValue().amount.toString()
            val details = paymentHolder.currentValue().details
            // A missing alias phone number becomes an empty string. The string templates on the
            // next two lines turn a null aliasName or fee into the text "null".
            val aliasPhoneNumber = paymentHolder.currentValue().aliasPhoneNumber ?: ""
            val aliasName = "${paymentHolder.currentValue().aliasName}"
            val fee = "${paymentHolder.currentValue().fee}"
            // Both fee strings are resolved from the same stringHolder value inside the current
            // composition.
            val feeText = CommissionTextResolverKt.getFeeText(stringHolder.currentValue(), composer)
            val feeExplanation = CommissionTextResolverKt.getFeeExplanationText(stringHolder.currentValue(), composer)
            val label = arrayOfNulls<Any>(1)
            decode(false, 2, charArrayOf(), 3, 251, label)
            PaymentDetailsCard.show(
                enabled,
                amount,
                (label[0] as String).intern(),
                details,
                aliasPhoneNumber,
                aliasName,
                fee,
                feeText,
                feeExplanation,
                composer,
                384
            )
        }
        composer.endReplaceableGroup()
        ContentDecorations.trailing(composer, 0)
        // Ends the trace only when tracing is active, which mirrors the start condition above.
        if (isTraceInProgress()) {
            val endStep = callParity + 79
            callCount = endStep % 128
            traceEventEnd()
        }
    }

    companion object {

        /**
         * Byte deltas read by decodeName; each one is added to the running value for the next
         * output byte.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 11

        // Opaque counters maintained by the protected build.
        private var decodeTally: Int = 0
        private var decodeSeed: Int = 1
        private var callCount: Int = 0
        private var callParity: Int = 1

        /**
         * Passed unchanged as the second argument to the reflective transform for every character
         * that decode processes.
         */
        private var cipherKey: Int = 661538698

        // Decodes an obfuscated string into out[0].
        private fun decode(
            reversed: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Reads source[0 until length], so source must hold at least length chars. Each char
            // is shifted by offset, then replaced by the reflective transform's result using
            // cipherKey.
            val state = CipherState()
            val chars = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself. The reflective advance call at the end
            // of each pass must move it forward, or the loop never ends.
            while (state.index < length) {
                val step = decodeSeed + 51
                decodeTally = step % 128
                state.current = source[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val plain = chars[position]
                val key = cipherKey
                try {
                    // The transform is looked up once under a fixed cache key, with its name built
                    // by decodeName. Later characters and calls reuse the cached Method.
                    var transform = ReflectionSupport.methodCache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionSupport.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toInt(), zero.toShort(), nameOut)
                        transform = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionSupport.methodCache.put(2055536084, transform)
                    }
                    chars[position] = (transform as Method).invoke(null, plain.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the exception thrown inside the invoked method instead of the
                    // reflection wrapper, falling back to the caught one when there is no cause.
                    throw e.cause ?: e
                }
                try {
                    var advance = ReflectionSupport.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionSupport.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionSupport.methodCache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws. For
            // example, length 5 and rotation 2 turn "abcde" into "cdeab"; a rotation equal to
            // length leaves the text unchanged.
            if (rotation > 0) {
                val step = decodeSeed + 97
                decodeTally = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            // Writes chars in reverse order, so "cdeab" becomes "baedc". Again, the advance call
            // is what moves state.index.
            if (reversed) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ReflectionSupport.methodCache.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionSupport.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionSupport.methodCache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeSeed + 109
                    decodeTally = step % 128
                }
                val done = decodeSeed + 121
                decodeTally = done % 128
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(first: Int, second: Int, seed: Short, out: Array<Any?>) {
            // Output length is 1 - 3*first, and reading of nameBytes starts at 4 - 4*second. The
            // first byte is seed*4 + 122, and each later byte adds the next delta.
            var value = seed * 4 + 122
            val data = nameBytes
            val size = 1 - first * 3
            val start = 4 - second * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var written: Int
            var read: Int
            if (data == null) {
                written = 0
                read = start
                read++
                value = last + start
            } else {
                written = 0
                read = start
            }
            while (true) {
                bytes[written] = value.toByte()
                // With a size of 1, the loop returns after writing the first byte and never reads
                // data. The bytes are read as ISO-8859-1, so each byte maps to exactly one char.
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[read]
                written++
                read++
                value += delta
            }
        }
    }
}
