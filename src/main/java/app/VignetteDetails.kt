/*
 * Renders a vignette purchase's details as a shadowed, rounded card of labelled rows, and an error
 * dialog whose message falls back to a generic string. The two internal composables only forward
 * their arguments to private content composables. One amount row inserts a one-char string built
 * during composition by decodeString. decodeString maps each char through a method found by
 * reflection and cached in MethodCache, then can rotate and reverse the array. decodeName supplies
 * that method's name from NAME_BYTES.
 */
package app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telreno.network.error.ErrorException
import ro.fenbeto.feature_vignette.model.VignetteDetailsCarrierModel
import java.lang.reflect.Method

// Key handed to the reflective character transform in decodeString
private const val CHAR_KEY = 661538621

private val NAME_BYTES = byteArrayOf()

@Composable
internal fun VignetteErrorDialog(updateErrorDialogState: ErrorException?, function: () -> Unit) {
    ErrorDialogContent(updateErrorDialogState, function)
}

@Composable
internal fun VignetteDetails(vignetteTransactionType: String, amount: String, date: String, vignetteCarDetailsModel: VignetteDetailsCarrierModel) {
    VignetteDetailsContent(vignetteTransactionType, amount, date, vignetteCarDetailsModel)
}

@Composable
private fun ErrorDialogContent(
    updateErrorDialogState: ErrorException?,
    function: () -> Unit
) {
    // remember keyed on function keeps the same dismiss lambda across recompositions until a
    // different callback is passed in.
    val onDismiss = remember(function) { { function.invoke() } }
    val title = stringOf(ro.fenbeto.pay.R.string.pay_with_bt_pay_transaction_failed_title)
    // Both a null exception and an exception with a null message fall back to the generic error
    // text.
    val message = updateErrorDialogState?.message ?: stringOf(ro.fenbeto.pay.R.string.an_error_occurred)

    InfoDialog(
        true,
        onDismiss,
        title,
        message,
        stringOf(ro.fenbeto.pay.R.string.ok)
    )
}

@Composable
private fun VignetteDetailsContent(
    vignetteTransactionType: String,
    amount: String,
    date: String,
    vignetteCarDetailsModel: VignetteDetailsCarrierModel
) {
    DetailsCard(
        modifier = Modifier
            .fillWidth()
            .padding(horizontal = 20.dp)
            .cardShadow()
            .clipTo(roundedCorners(10.dp))
            .backgroundColor(AppTheme.colors.cardBackground)
    ) {
        Column(modifier = Modifier.padding(10.dp)) {
            DetailsRow(
                title = stringOf(ro.fenbeto.pay.R.string.vignette_car_details_vehicle_type_label),
                detailText = formatStringOf(ro.fenbeto.pay.R.string.vignette_car_details_vehicle_category, vignetteTransactionType)
            )

            DetailsRow(
                title = stringOf(ro.fenbeto.pay.R.string.vignette_car_transaction_type_info),
                detailText = formatStringOf(
                    ro.fenbeto.pay.R.string.vignette_car_details_period_description,
                    formatPeriod(vignetteCarDetailsModel.periodDescription)
                )
            )

            DetailsRow(
                title = stringOf(ro.fenbeto.pay.R.string.vignette_car_amount_info),
                detailText = "${formatAmount(vignetteCarDetailsModel.periodDescription.cost.refCurrencyAmount)}${decodeString(true, 1, charArrayOf('\u0000'), 1, 59).intern()}${vignetteCarDetailsModel.periodDescription.cost.refCurrency}",
                amountTextStyle = amountStyle()
            )

            DetailsRow(
                title = stringOf(ro.fenbeto.pay.R.string.vignette_car_offer_info),
                detailText = amount
            )

            DetailsRow(
                title = stringOf(ro.fenbeto.pay.R.string.vignette_car_transaction_date),
                detailText = date
            )
        }
    }
}

// Decodes an obfuscated string: shifts each char, runs it through a reflective transform,
// then optionally rotates and reverses the result.
private fun decodeString(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int): String {
    // Nothing in either loop changes state.index directly, so each loop depends on the reflective
    // advance call, which receives state, to move it forward and end the loop.
    val state = DecoderState()
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = chars[state.index]
        result[state.index] = state.current + offset
        val position = state.index
        val c = result[position]
        val transformed: Char
        try {
            // Each method is looked up once per key and stored in MethodCache.methods, so later
            // chars and later calls skip the reflective lookup.
            var transform = MethodCache.methods[2055536084]
            if (transform == null) {
                transform = (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methods[2055536084] = transform
            }
            transformed = (transform as Method).invoke(null, c.code, CHAR_KEY) as Char
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps InvocationTargetException, so callers see the exception
            // the invoked method threw. A lookup failure with no cause is rethrown as is.
            throw e.cause ?: e
        }
        result[position] = transformed
        try {
            var advance = MethodCache.methods[-508744446]
            if (advance == null) {
                advance = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods[-508744446] = advance
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates left by shift. Chars from index shift onward move to the front and the first shift
    // chars go to the end, so "abcd" with shift 1 becomes "bcda". A shift larger than length gives
    // a negative copy length, and arraycopy throws.
    if (shift > 0) {
        state.shift = shift
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
    }
    // Builds a reversed copy rather than swapping in place, then replaces result with it.
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            try {
                var advance = MethodCache.methods[-508744446]
                if (advance == null) {
                    advance = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods[-508744446] = advance
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = reversed
    }
    return String(result)
}

// Builds the name of the reflective transform method from NAME_BYTES
private fun decodeName(start: Short, count: Short, seed: Int): String {
    // index is incremented before each read, so with start 0 the first byte read is bytes[4].
    var index = 3 - start * 4
    val bytes = NAME_BYTES
    // With the arguments 0, 0, 0, size is 1. The loop therefore writes only the first byte and
    // returns before it reads NAME_BYTES.
    val size = count * 2 + 1
    // Each later output byte is the previous value minus the next source byte, a running
    // difference that starts from seed*2+122.
    var value = seed * 2 + 122
    val out = ByteArray(size)
    val last = size - 1
    var position = 0
    while (true) {
        // toByte keeps only the low 8 bits of value, so a value outside the byte range wraps
        // around.
        out[position] = value.toByte()
        index++
        if (position == last) {
            // each byte becomes the low half of a char, as String(byte[], 0) does
            return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
        }
        val b = bytes[index]
        position++
        value += -b
    }
}
