/*
 * Renders the body of a payment details screen as a Compose content lambda: it shows the item list
 * state, then a payment summary built from the instant payment model, between matching
 * ContentSection start and end calls. invoke forwards to render, and render skips the whole group
 * when Compose reports that nothing changed. The trace label and the amount label are produced at
 * runtime by decodeString, which runs each step through reflective methods cached in
 * ReflectionCache, some of them named by decodeName. The counters in the companion object are
 * shared by every instance and are stepped around these calls.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * Holds everything render needs: the list state and row flags go to the item lambda, while the
 * model, title and balance feed the summary and rows.
 */
internal class PaymentDetailsContent(
    internal val itemsState: DataState<List<DisplayItem>>,
    internal val model: InstantPaymentModel,
    internal val title: String,
    internal val observer: ScreenObserver,
    internal val isEnabled: Boolean,
    internal val isLoading: Boolean,
    internal val isChecked: Boolean,
    internal val balance: BigDecimal,
    internal val isVisible: Boolean,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(3),
    kotlin.jvm.functions.Function3<ContentScope, Composer, Int, kotlin.Unit> {

    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        // The counters are stepped before and after render and kept in 0..127 by the modulo; the
        // only place they affect the output is the choice of trace-label branch in render.
        val step = invokeParity + 83
        invokeTick = step % 128
        render(
            scope,
            composer,
            changed,
        )
        val nextStep = invokeTick + 27
        invokeParity = nextStep % 128
    }

    fun render(
        scope: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        // Under Compose's changed-flag convention, masking with 0x51 and getting 16 means no
        // parameter is reported as changed, so the group may be skipped when the composer is also
        // skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = invokeTick + 89
            invokeParity = step % 128
            // Keeps the previous output of this group in place; only the counters are updated on
            // this path.
            composer.skipToGroupEnd()
            val nextStep = invokeParity + 101
            invokeTick = nextStep % 128
        } else {
            if (isTraceInProgress()) {
                val step = invokeParity + 11
                invokeTick = step % 128
                // The parity of the stepped counter picks the decode offset: invokeParity 0 gives
                // step 11, which is odd, so offset 0 is used; invokeParity 1 gives 12, which is
                // even, so offset 1 is used.
                if (step % 2 == 0) {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 1, charArrayOf(), '\u0000', charArrayOf(), traceName)
                    traceEventStart(
                        -775932461,
                        changed,
                        -1,
                        (traceName[0] as String).intern(),
                    )
                } else {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
                    traceEventStart(
                        -775932461,
                        changed,
                        -1,
                        (traceName[0] as String).intern(),
                    )
                }
            }
            // Opens a section that must be closed by ContentSection.end further down, on the same
            // non-skipped path.
            ContentSection.start(
                composer,
                0
            )
            // Shows the list state with a row lambda that captures the flags and balance; the item
            // lambda goes through ComposableLambdas.remember under a fixed key.
            StateList.show(
                itemsState,
                false,
                ComposableLambdas.remember(
                    composer,
                    -899942897,
                    PaymentDetailsContentItem(
                        itemsState,
                        observer,
                        isEnabled,
                        isLoading,
                        isChecked,
                        balance,
                        isVisible
                    )
                ),
                null,
                null,
                PaymentDetailsSingletons.INSTANCE.getEmptyContent(),
                composer,
                197048,
                12,
            )
            val amount = model.amount.toString()
            val iban = model.iban
            var beneficiaryName = model.beneficiaryName
            // A missing beneficiary name becomes an empty string, so the account-holder string is
            // always formatted with a non-null argument.
            if (beneficiaryName == null) {
                val nullStep = invokeParity + 61
                invokeTick = nullStep % 128
                beneficiaryName = ""
            }
            // Formats the account-holder resource with the beneficiary name as its only format
            // argument.
            val accountHolder = ResourceStrings.format(
                ro.fenbeto.pay.R.string.iban_bnr_info_account_holder,
                arrayOf<Any>(beneficiaryName),
                composer,
                64,
            )
            val details = model.details
            val receiverName = model.receiverName
            val fee = model.fee.toString()
            // The primary and secondary header texts are both derived from the same title.
            val primaryText = TitleTexts.primary(
                title,
                composer,
            )
            val secondaryText = TitleTexts.secondary(title, composer)
            val amountLabel = arrayOfNulls<Any>(1)
            // The amount label is decoded at runtime and interned before it is passed to the
            // summary.
            decodeString(charArrayOf(), -1819267143, charArrayOf(), '\u7d8e', charArrayOf(), amountLabel)
            // Passes the payment fields as display strings, together with the account-holder text
            // and both header texts.
            PaymentSummary.show(
                amount,
                (amountLabel[0] as String).intern(),
                iban,
                accountHolder,
                details,
                receiverName,
                fee,
                primaryText,
                secondaryText,
                composer,
                48,
                0,
            )
            ContentSection.end(
                composer,
                0
            )
            // Closes the trace only under the same tracing check that opened it.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        // Byte table read by decodeName.
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        /**
         * Only the lowest bit of this value is used, to pick the starting byte for one decodeName
         * call.
         */
        private const val ENCODED_SEED: Int = 239

        // Counters stepped alongside the decoding and composing code.
        private var decodeParity: Int = 0
        private var decodeTick: Int = 1
        /**
         * invokeParity and invokeTick are written alternately by invoke and render, each update
         * reading the other field.
         */
        private var invokeParity: Int = 0
        private var invokeTick: Int = 1

        // Masks mixed into every decoded character.
        private var maskLong: Long = 9091969481185780490L
        private var maskInt: Int = 1657103114
        private var maskChar: Char = '\ue9c9'

        // Decodes data into a string, resolving the cipher steps through reflectively loaded methods.
        private fun decodeString(
            key: CharArray,
            offset: Int,
            data: CharArray,
            mask: Char,
            seed: CharArray,
            out: Array<Any?>,
        ) {
            // Works on copies of seed and key, so the caller's arrays are left unchanged; only the
            // first seed char and the third key char are altered before the loop.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = keyCopy[2] + offset
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // Produces one output char per data char; state.index is both the loop position and an
            // input to the reflective steps.
            while (state.index < length) {
                val loopTick = decodeTick + 33
                decodeParity = loopTick % 128
                val first = try {
                    val args = arrayOf<Any?>(state)
                    // Each reflective method is looked up once under its integer key and then
                    // reused from ReflectionCache on later iterations and calls.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = 0
                        val start = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The method name is built at runtime by decodeName and then resolved as a
                        // public method taking one Object argument.
                        decodeName(base, start.toShort(), (start + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Rethrows the exception raised inside the invoked method rather than the
                    // reflection wrapper around it, and falls back to the caught exception when it
                    // has no cause.
                    throw e.cause ?: e
                }
                // A second reflective step on the same state gives the seed and key index used
                // later in this iteration.
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Seed chars are read in turn by position modulo 4, so the first four chars of the
                // seed repeat across the data.
                val seedValue = seedCopy[state.index % 4].code * 32718
                val keyValue = keyCopy[first]
                // This step is called only for its effect on state, using the scaled seed char and
                // the key char picked by the first index.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyValue.code
                    args[1] = seedValue
                    args[0] = state
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSeed = seedCopy[second].code * 32718
                val mixedKey = keyCopy[first]
                // Combines the scaled seed char and the key char into the char that replaces the
                // key entry.
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixedKey.code
                    args[0] = mixedSeed
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val base = (ENCODED_SEED and 1).toByte()
                        val start = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base, start.toShort(), (start + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the working copies makes each iteration depend on the results
                // of earlier ones.
                keyCopy[second] = charValue
                seedCopy[second] = state.value
                // The output char is the data char XORed with the updated seed char and with each
                // mask folded through the same constant, then narrowed back to a char.
                result[state.index] = (data[state.index].code.toLong()
                    xor seedCopy[second].code.toLong()
                    xor (maskLong xor 0x7e2d2a1262c5630aL)
                    xor (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val nextTick = decodeTick + 103
                decodeParity = nextTick % 128
            }
            // The full char buffer becomes the result, which reaches the caller through out[0].
            val decoded = String(result)
            val finalTick = decodeParity + 125
            decodeTick = finalTick % 128
            if (finalTick % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            out[0] = decoded
        }

        // Builds a method name from ENCODED_BYTES; each byte becomes one character.
        private fun decodeName(base: Byte, start: Short, count: Int, out: Array<Any?>) {
            // Builds bytes one at a time: the first comes from base, and each later byte is the
            // previous value minus the table entry at the next position.
            val table = ENCODED_BYTES
            var value = base * 7 + 114
            // The buffer length comes from count, so the callers' choice of start also fixes the
            // name's length.
            val size = 1 - count * 4
            var index = -1
            var position = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = position + -last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has one char per
                    // byte built.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table[position]
            }
        }
    }
}
