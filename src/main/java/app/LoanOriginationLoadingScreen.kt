/*
 * Shows a full-screen looping loader animation with a title and message chosen from the view
 * model's loading type, and turns effects from the base screen into navigation. Content reads
 * loadingType from LoanOriginationLoadingViewModel, compares it with strings built at runtime by
 * the companion's decoders, and passes the chosen texts to LoadingContent, which lays them out
 * through LoadingLayout. ErrorContent handles no-internet errors itself with a cancel/retry dialog
 * whose visibility is held in the same view model, and sends every other error to the base
 * implementation. The decoders create fresh state objects per call and cache reflectively resolved
 * methods by integer key.
 */
package app

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import app.LoanOriginationLoadingContract.Action
import app.LoanOriginationLoadingContract.Effect
import app.LoanOriginationLoadingContract.Effect.Destination
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Only the effect type argument is specific. The screen casts viewModel to
 * LoanOriginationLoadingViewModel wherever it needs state, so it depends on the base class
 * supplying that view model type.
 */
class LoanOriginationLoadingScreen : BaseComposeScreen<Any?, Any?, Effect, Any?>() {

    override suspend fun handleEffect(effect: Effect) {
        // Base handling runs before the mapping below. Each listed effect maps to exactly one
        // Destination, and effects not listed fall into else and do nothing here.
        super.handleEffect(effect)
        when (effect) {
            is Effect.OpenOffer -> navigator(Destination.Offer)
            is Effect.OpenContractualDocuments -> navigator(Destination.ContractualDocuments)
            is Effect.OpenAnafData -> navigator(Destination.AnafData)
            is Effect.ShowError -> navigator(Destination.Error)
            // ShowRejection is matched by equality rather than by type, unlike the branches above
            // it.
            Effect.ShowRejection -> navigator(Destination.Rejection)
            else -> Unit
        }
    }

    @Composable
    override fun ErrorContent(error: ErrorException?, onDismiss: () -> Unit, onRetry: () -> Unit) {
        if (error is NoInternetConnectionError) {
            // Visibility is requested on the view model and then read back from
            // isNoInternetDialogVisible, so the dialog shows whatever state the view model holds
            // after this action.
            onAction(Action.SetNoInternetDialogVisible(true))
            val isDialogVisible =
                (viewModel as LoanOriginationLoadingViewModel).isNoInternetDialogVisible.value
            ConfirmationDialog(
                isDialogVisible,
                {
                    // The cancel path dispatches Cancel, navigates to Exit, then calls onDismiss,
                    // in that order.
                    onAction(Action.Cancel())
                    onNavigate(Destination.Exit)
                    onDismiss()
                },
                {
                    // The retry path hides the dialog first, then retries with the current
                    // loadingType so the same kind of loading is repeated, then dismisses.
                    onAction(Action.SetNoInternetDialogVisible(false))
                    onAction(Action.Retry((viewModel as LoanOriginationLoadingViewModel).loadingType.value))
                    onDismiss()
                },
                UiText.fromResource(R.string.no_internet_connection_dialog_title),
                UiText.fromResource(R.string.no_internet_connection),
                UiText.fromResource(R.string.cancel),
                UiText.fromResource(R.string.retry),
            )
        } else {
            // Any other error, including null, gets the base error UI.
            super.ErrorContent(error, onDismiss, onRetry)
        }
    }

    @Composable
    override fun Content() {
        BackHandler {
            // System back navigates to Destination.Back rather than using the default back
            // behaviour.
            onNavigate(Destination.Back)
        }
        // These defaults are the ANAF texts, so a loadingType that matches no branch still shows
        // the ANAF title and text.
        var titleRes = R.string.loan_origination_anaf_loading_screen_title
        var textRes = R.string.loan_origination_anaf_loading_screen_text
        val loadingType = (viewModel as LoanOriginationLoadingViewModel).loadingType.value
        // Branch conditions are checked top to bottom with equality against freshly decoded
        // strings on each composition. Once one branch matches, the conditions after it are not
        // evaluated.
        when (loadingType) {
            decodeXor(charArrayOf(), -1679011768, charArrayOf(), '\ud55b', charArrayOf()) -> {
                titleRes = R.string.loan_origination_offer_loading_screen_title
                textRes = R.string.loan_origination_offer_loading_screen_text
            }
            decodeXor(charArrayOf(), 0, charArrayOf(), '\ud88f', charArrayOf()) -> {
                titleRes = R.string.loan_origination_contractual_docs_loading_screen_title
                textRes = R.string.loan_origination_contractual_docs_loading_screen_text
            }
            // This branch assigns the same values as the defaults, so it gives the same result as
            // matching nothing.
            decodeRotated(8, 165, 9, charArrayOf(), false) -> {
                titleRes = R.string.loan_origination_anaf_loading_screen_title
                textRes = R.string.loan_origination_anaf_loading_screen_text
            }
        }
        // The scaffold's content padding is ignored.
        Scaffold { _ ->
            LoadingContent(stringResource(titleRes), stringResource(textRes))
        }
    }

    @Composable
    fun LoadingContent(title: String? = null, text: String? = null) {
        // The composition value stays null until the raw resource has loaded. Until then, both the
        // progress animation and LottieAnimation receive null.
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
        // An iteration count of Int.MAX_VALUE keeps the loader cycling for as long as the screen
        // is shown.
        val progress by animateLottieCompositionAsState(
            composition.value,
            isPlaying = true,
            restartOnPlay = false,
            speed = 1.0f,
            iterations = Int.MAX_VALUE,
        )
        // Children are stacked in the order animation, title, text. A null title or text adds no
        // child, so the remaining items close up and stay centred.
        LoadingLayout(Modifier.coloredBackground(AppTheme.colors.background).fillScreen()) {
            LottieAnimation(composition = composition.value, progress = { progress })
            if (title != null) {
                Text(text = title)
            }
            if (text != null) {
                Text(text = text)
            }
        }
    }

    @Composable
    private fun LoadingLayout(modifier: Modifier, content: @Composable () -> Unit) {
        Layout(content = content, modifier = modifier) { measurables, constraints ->
            // Stacks the children vertically, centred in the available space.
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            layout(constraints.maxWidth, constraints.maxHeight) {
                // Worked example: with maxHeight 2000 and child heights 600, 80 and 120 (sum 800),
                // y starts at 600, so the title is placed at 1200 and the text at 1280. With
                // maxWidth 1080, a 400-wide child gets x = 340. If the children are taller than
                // maxHeight, y starts negative.
                var y = (constraints.maxHeight - placeables.sumOf { it.height }) / 2
                placeables.forEach { placeable ->
                    placeable.placeRelative((constraints.maxWidth - placeable.width) / 2, y)
                    y += placeable.height
                }
            }
        }
    }

    companion object {
        /**
         * These keys are used only in decodeXor. Each is XOR-ed again with the same 64-bit
         * constant before being folded into every decoded character.
         */
        private const val XOR_KEY_LONG = 9091969481185780490L
        private const val XOR_KEY_INT = 1657103114
        private const val XOR_KEY_CHAR = '\uf219'
        private const val SHIFT_KEY = 661538685
        /**
         * decodeMethodName reads step values from this table only when it builds a name longer
         * than one character.
         */
        private val NAME_TABLE = byteArrayOf()

        // Decodes an encoded string constant by shifting, rotating and optionally reversing its characters.
        private fun decodeRotated(rotation: Int, delta: Int, length: Int, data: CharArray, reverse: Boolean): String {
            // The loop never increments state.index itself. It relies on the reflective call that
            // receives state after each character to advance the index; without that advance the
            // loop would not end.
            val state = RotationDecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each character is shifted by delta first. The shifted value is then passed,
                // together with SHIFT_KEY, to the reflective method, and that method's result
                // replaces it.
                decoded[state.index] = (state.current.code + delta).toChar()
                val index = state.index
                val current = decoded[index]
                val transformed = try {
                    // The cache is checked before loading the class, so later calls reuse the
                    // resolved Method instead of looking it up again.
                    var method: Any? = DecoderReflection.methodCache.get(2055536084)
                    if (method == null) {
                        val type = DecoderReflection.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderReflection.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, SHIFT_KEY) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause makes the invoked method's own exception propagate. If
                    // there is no cause, the caught throwable itself is rethrown.
                    throw e.cause ?: e
                }
                decoded[index] = transformed
                try {
                    var method: Any? = DecoderReflection.methodCache.get(-508744446)
                    if (method == null) {
                        method = (DecoderReflection.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderReflection.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation positions, which must not exceed length. Example:
            // length 5 and rotation 2 turn a b c d e into c d e a b.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after rotation. Its index is again advanced only by the reflective
            // call on state.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method: Any? = DecoderReflection.methodCache.get(-508744446)
                        if (method == null) {
                            method = (DecoderReflection.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderReflection.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Decodes an encoded string constant by XOR-ing it with a key stream derived from the given tables.
        private fun decodeXor(table: CharArray, shift: Int, data: CharArray, seed: Char, key: CharArray): String {
            val state = XorDecoderState()
            // The key and table are copied so the caller's arrays are never modified. The key
            // needs at least one entry and the table at least three, because indices 0 and 2 are
            // written immediately.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = data.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // tableIndex and keyIndex come from reflective calls on state. They must fall
                // within the table and key copies, or the indexing below throws.
                val tableIndex = try {
                    var method: Any? = DecoderReflection.methodCache.get(-818761910)
                    if (method == null) {
                        val type = DecoderReflection.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 8), Any::class.java)
                        DecoderReflection.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method: Any? = DecoderReflection.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (DecoderReflection.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecoderReflection.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Indexing with state.index % 4 requires the key to have at least four entries
                // once the data is that long.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // This call's result is discarded. state.value, read two steps later, is assigned
                // nowhere in this method itself.
                try {
                    var method: Any? = DecoderReflection.methodCache.get(1813657188)
                    if (method == null) {
                        method = (DecoderReflection.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderReflection.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val replaced = try {
                    var method: Any? = DecoderReflection.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = DecoderReflection.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderReflection.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedKey, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Overwriting the table and key entries at keyIndex makes later characters depend
                // on every earlier one. Characters must therefore be decoded strictly in order.
                tableCopy[keyIndex] = replaced
                keyCopy[keyIndex] = state.value
                // The three constant terms are the same for every character, so only the data
                // character and the current key entry vary. The final toInt().toChar() keeps only
                // the low 16 bits.
                decoded[state.index] = (data[state.index].code.toLong()
                    xor keyCopy[keyIndex].code.toLong()
                    xor (XOR_KEY_LONG xor 0x7e2d2a1262c5630aL)
                    xor (XOR_KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (XOR_KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike decodeRotated, this loop advances the index itself.
                state.index++
            }
            return String(decoded)
        }

        // Builds the name of a reflectively looked-up decoding method.
        private fun decodeMethodName(first: Byte, second: Byte, offset: Int): String {
            // The first byte is 122 minus offset. Each further byte adds the next step from
            // NAME_TABLE, starting at position second * 4 + 4.
            var value = 122 - offset
            val table = NAME_TABLE
            // When first is 0 the length is 1, so the loop stores one byte and breaks before
            // reading the table.
            val length = 1 - first * 2
            var position = second * 4 + 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    break
                }
                val step = table[position]
                count = next
                value += step
                position++
            }
            // Masking with 0xff maps byte values above 127 to characters 128 to 255 instead of
            // negative codes.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
