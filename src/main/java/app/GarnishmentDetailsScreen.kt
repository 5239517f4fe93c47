/*
 * Renders a garnishment details screen: while the view model's screen state is not loading, it
 * shows a warning image, a title, a body text filled from the loaded garnishment model, the
 * remaining amounts and, only when payments exist, a row that opens the transaction history. The
 * close button and both error-dialog buttons send a Close navigation effect through onAction. The
 * image's content description is built during composition by the companion's decode routine. That
 * routine produces characters one at a time through methods found by reflection and cached, then
 * optionally rotates and reverses them, and it updates the companion's shared step counters on
 * every call.
 */
package app

import domain.SectionSpacer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telreno.network.error.ErrorException
import ro.fenbeto.businessmodel.garnishments.model.GarnishmentDetailsModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class GarnishmentDetailsScreen : BaseComposeScreen<GarnishmentDetailsViewModel, GarnishmentDetailsContract.State, GarnishmentDetailsContract.Effect, GarnishmentDetailsContract.Effect.Navigation>() {

    @Composable
    override fun Content() {
        val garnishmentDetailsViewModel =
            viewModel
        // Read once per composition and passed as isLoading, so the holder's loading state and the
        // content branch below follow the same screen-state flag.
        val openPaymentOrderNavigationRequest =
            garnishmentDetailsViewModel.getScreenState().isLoading()
        DepositContentHolder(
            topBar = {
                CloseTopBar(
                    onCloseClick = { onAction(GarnishmentDetailsContract.Effect.Navigation.Close) },
                )
            },
            contentScreen = {
                if (!viewModel.getScreenState().isLoading()) {
                    // Composed only when loading is false; each getData() cast below assumes the
                    // data is then a GarnishmentDetailsModel, otherwise a ClassCastException is
                    // thrown during composition.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val imageModifier = Modifier.size(160.dp)
                        val warningIcon = painterResource(id = R.drawable.garnishments_warning_icon)
                        // One-slot output array, because decode returns nothing and writes its
                        // resulting string into index 0.
                        val description = arrayOfNulls<Any>(1)
                        decode(true, 3, charArrayOf(), 7, 208, description)
                        // The cast relies on decode having stored a String in slot 0; intern
                        // returns the pooled canonical instance of that text.
                        Image(
                            painter = warningIcon,
                            contentDescription = (description[0] as String).intern(),
                            modifier = imageModifier,
                        )
                        SectionSpacer()
                        val titleViewData = stringResource(id = R.string.garnishment_details_title)
                        Text(
                            text = titleViewData,
                            textAlign = TextAlign.Center,
                            style = TitleTextStyle,
                        )
                        SectionSpacer()
                        val garnishmentDetailsModel =
                            viewModel.getScreenState().getData() as GarnishmentDetailsModel
                        // Format arguments are positional, so they must stay in this order:
                        // formatted total amounts, institution and beneficiary, file number, then
                        // garnishment date.
                        val contentText = stringResource(
                            R.string.garnishment_details_text,
                            formatAmounts(garnishmentDetailsModel.totalAmounts),
                            garnishmentDetailsModel.institutionAndBeneficiary,
                            garnishmentDetailsModel.fileNumber,
                            garnishmentDetailsModel.garnishmentDate,
                        )
                        Text(
                            text = contentText,
                            textAlign = TextAlign.Center,
                            style = BodyTextStyle,
                        )
                        SectionSpacer()
                        SectionTitle(stringResource(id = R.string.garnishment_details_remaining_amount_title))
                        ItemSpacer()
                        AmountsList((viewModel.getScreenState().getData() as GarnishmentDetailsModel).remainingAmounts)
                        SectionSpacer()
                        // The history row is left out entirely when there are no payments, so the
                        // navigation effect below never receives an empty list.
                        if ((viewModel.getScreenState().getData() as GarnishmentDetailsModel).payments.isNotEmpty()) {
                            ActionRow(
                                PaddingValues(0.dp),
                                R.drawable.ic_card_transaction_history,
                                stringResource(id = R.string.garnishment_details_transactions_history),
                                onClick = remember(this@GarnishmentDetailsScreen) {
                                    {
                                        // The lambda is remembered per screen instance, so it
                                        // stays stable across recompositions, and it reads
                                        // payments from the screen state when clicked rather than
                                        // when composed.
                                        onAction(
                                            GarnishmentDetailsContract.Effect.Navigation.TransactionHistory(
                                                (viewModel.getScreenState().getData() as GarnishmentDetailsModel).payments
                                            )
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            },
            isLoading = openPaymentOrderNavigationRequest,
        )
    }

    @Composable
    override fun ErrorContent(
        error: ErrorException?,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) {
        // The caller's handler runs first, then the screen closes; keying on onPrimaryClick and
        // this rebuilds the wrapper whenever either changes.
        val primaryClick = remember(onPrimaryClick, this) {
            {
                onPrimaryClick()
                onAction(GarnishmentDetailsContract.Effect.Navigation.Close)
            }
        }
        val secondaryClick = remember(onSecondaryClick, this) {
            {
                onSecondaryClick()
                onAction(GarnishmentDetailsContract.Effect.Navigation.Close)
            }
        }
        // The base implementation receives the wrapped callbacks, so every button press in the
        // error content also ends in Close.
        super.ErrorContent(error, primaryClick, secondaryClick)
    }

    private companion object {
        /**
         * Byte deltas that decodeName adds one by one to a running value to form the bytes of a
         * method name.
         */
        private val nameTable = byteArrayOf()
        /**
         * Step counters kept modulo 128; stepCount plus 17 sets stepParity, and in the reverse
         * branch its parity picks the first output index.
         */
        private var stepCount = 0
        private var stepParity = 1
        /**
         * Passed as the second int argument to the per-character reflective method.
         */
        private val decodeSeed = 661538639

        // Restores an encoded string through dynamically loaded helper methods,
        // then optionally rotates and reverses the characters.
        fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, result: Array<Any?>) {
            // Holds the loop index, the current input character and the rotation shift; the same
            // instance is handed to the reflective step method.
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index directly, so progress depends on the
            // reflective call below that receives state.
            while (state.index < length) {
                try {
                    state.current = chars[state.index]
                    // Char plus Int moves the code point by offset before the reflective method
                    // transforms it further.
                    decoded[state.index] = state.current + offset
                    val position = state.index
                    val current = decoded[position]
                    val seed = decodeSeed
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seed
                        args[0] = current.code
                        // Method lookups are cached under fixed int keys, so class loading and
                        // getMethod happen only on the first miss for each key.
                        var method = DynamicClasses.methodCache.get(2055536084)
                        if (method == null) {
                            val type = DynamicClasses.load('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // With all-zero arguments decodeName yields the method name used for
                            // the lookup that follows.
                            decodeName(zero.toInt(), zero.toShort(), zero.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClasses.methodCache.put(2055536084, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps thrown errors, so the underlying cause is
                        // rethrown when present, letting callers see the original exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The reflective result replaces the offset character at the same position.
                    decoded[position] = charValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = DynamicClasses.methodCache.get(-508744446)
                        if (method == null) {
                            method = (DynamicClasses.load('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } catch (e: Exception) {
                    throw e
                }
                // Example: with stepCount 0, step is 17 and stepParity becomes 17.
                val step = stepCount + 17
                stepParity = step % 128
            }
            // Left rotation by the shift: for length 7 and rotation 3, "abcdefg" becomes
            // "defgabc"; a rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                // A separate copy is needed because both arraycopy calls write into decoded while
                // still reading the unrotated characters.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val output: CharArray
            if (reverse) {
                val step = stepCount + 17
                stepParity = step % 128
                // With stepCount 0, step is 17, which is odd, so the reversed copy starts at index
                // 0.
                if (step % 2 == 0) {
                    output = CharArray(length)
                    state.index = 1
                } else {
                    output = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val next = stepParity + 107
                    stepCount = next % 128
                    // Mirrors the array: for length 7, index 0 takes decoded[6] and index 6 takes
                    // decoded[0].
                    output[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = DynamicClasses.methodCache.get(-508744446)
                        if (method == null) {
                            method = (DynamicClasses.load('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            } else {
                // Without reversal the rotated buffer is used as is, with no extra copy.
                output = decoded
            }
            // Every call writes its result here; the caller reads slot 0.
            result[0] = String(output)
        }

        // Builds the name of a dynamically looked-up method from the byte table.
        fun decodeName(start: Int, tableOffset: Short, sizeFactor: Short, result: Array<Any?>) {
            // With the zero arguments used above, value starts at 122, index at 4 and size at 1,
            // so last is 0.
            var value = 122 - start * 3
            val table = nameTable
            var index = 4 - tableOffset * 2
            val size = 1 - sizeFactor * 4
            var position = -1
            // Size must be at least 1; a zero or negative size fails here or at the first store.
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last + index
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // When size is 1 the first byte is also the last, so the method returns before
                // reading the table.
                if (position == last) {
                    // This constructor takes a high byte of 0, turning each byte into one char
                    // holding its low eight bits.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next table delta, wrapped to a
                // byte when stored.
                value += table[index]
                index++
            }
        }
    }

}
