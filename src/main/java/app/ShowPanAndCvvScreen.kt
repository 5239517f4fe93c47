/*
 * Shows a card's PAN and CVV in a Compose screen, reading card, timer, availability and display
 * state from ShowPanAndCvvViewModel and sending user outcomes back as contract actions. When an
 * unlock effect arrives, handleEffect stores the effect's value in the screen arguments and asks
 * for device unlock through one of two result launchers that Content registers, so Content must
 * have composed before an unlock effect is handled. Launcher results become succeeded or cancelled
 * actions, a back press becomes a Navigation.Back effect, and a confirmation dialog can start 3DS
 * enrollment for the selected card. Private companion helpers rebuild argument keys and format
 * strings at runtime through reflectively resolved methods cached in RuntimeLookup.methods.
 */
package app

import androidx.activity.compose.BackHandler
import support.ResultContracts
import androidx.compose.material.Scaffold
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

class ShowPanAndCvvScreen : BaseScreen() {

    /**
     * Reports the outcome of the RequestUnlock prompt. It is lateinit and assigned only in
     * Content, so using it before Content has run throws UninitializedPropertyAccessException.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Reports the outcome of the RequestAlternateUnlock prompt, which Content maps to the
     * Alternate* actions.
     */
    private lateinit var readLauncher: ActivityResultLauncher<Intent>

    /**
     * Narrows the generic effect to this screen's contract. An effect of any other type fails the
     * cast with ClassCastException instead of being ignored.
     */
    override suspend fun handleEffect(e: ScreenEffect) {
        handleEffect(e as ShowPanAndCvvContract.Effect)
    }

    /**
     * The base class handles the effect first. Effects other than the two unlock requests then
     * fall through to the empty else.
     */
    suspend fun handleEffect(e: ShowPanAndCvvContract.Effect) {
        super.handleEffect(e)
        when (e) {
            is ShowPanAndCvvContract.Effect.RequestAlternateUnlock -> {
                // The value is written into the screen arguments, under a key rebuilt by
                // decryptString, before the prompt starts. It is therefore already set when the
                // readLauncher callback turns the outcome into an action.
                val value = e.value()
                val keyOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 6599, keyOut)
                updateArguments(BundleFactory.create((keyOut[0] as String).intern() to value))
                promptDeviceUnlock(
                    TextResources.getString(R.string.authentication_required),
                    TextResources.getString(R.string.device_unlock_required_desc),
                    launcher = readLauncher
                )
            }

            is ShowPanAndCvvContract.Effect.RequestUnlock -> {
                // Same steps as the alternate branch. Only the launcher differs, so the outcome
                // comes back as UnlockSucceeded or UnlockCancelled.
                val value = e.value()
                val keyOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 6599, keyOut)
                updateArguments(BundleFactory.create((keyOut[0] as String).intern() to value))
                promptDeviceUnlock(
                    TextResources.getString(R.string.authentication_required),
                    TextResources.getString(R.string.device_unlock_required_desc),
                    launcher = activityResultLauncher
                )
            }

            else -> {}
        }
    }

    @Composable
    override fun Content() {
        // Each view model value below is read once as a remember key and again inside the block.
        // The remembered value is recomputed only when that key changes between compositions, and
        // each cast throws if a holder returns a different type.
        val contentState = rememberContentState()
        val cardUiStateHolder = (viewModel() as ShowPanAndCvvViewModel).cardUiState()
        val cardUiState = remember(cardUiStateHolder) {
            (viewModel() as ShowPanAndCvvViewModel).cardUiState().current() as CardUiState
        }
        val displayOptionsHolder = (viewModel() as ShowPanAndCvvViewModel).displayOptions()
        val displayOptions = remember(displayOptionsHolder) {
            (viewModel() as ShowPanAndCvvViewModel).displayOptions().current() as DisplayOptions
        }
        val available = (viewModel() as ShowPanAndCvvViewModel).panAndCvv().isAvailable()
        val isAvailable = remember(available) {
            (viewModel() as ShowPanAndCvvViewModel).panAndCvv().isAvailable()
        }
        val currentPanAndCvv = (viewModel() as ShowPanAndCvvViewModel).panAndCvv().current() as PanAndCvvModel
        val panAndCvv = remember(currentPanAndCvv) {
            (viewModel() as ShowPanAndCvvViewModel).panAndCvv().current() as PanAndCvvModel
        }
        val timerViewModel = viewModel() as ShowPanAndCvvViewModel
        // The millisecond value from the dispatch holder serves only as the remember key for
        // requestTimeText.
        val requestTime = ((ShowPanAndCvvViewModel.dispatch(
            arrayOf(timerViewModel), 1697486427, -1697486426, System.identityHashCode(timerViewModel)
        ) as ValueHolder<*>).current() as Number).toLong()
        val requestTimeText = remember(requestTime) {
            val secondsViewModel = viewModel() as ShowPanAndCvvViewModel
            val seconds = TimeUnit.MILLISECONDS.toSeconds(
                ((ShowPanAndCvvViewModel.dispatch(
                    arrayOf(secondsViewModel), 1697486427, -1697486426, System.identityHashCode(secondsViewModel)
                ) as ValueHolder<*>).current() as Number).toLong()
            )
            val minutesViewModel = viewModel() as ShowPanAndCvvViewModel
            // Keeps only the seconds within the current minute: total seconds minus whole minutes
            // times 60. For 125000 ms that is 125 − 2×60 = 5, so the minutes are dropped from the
            // text.
            val secondsOfMinute = seconds - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    ((ShowPanAndCvvViewModel.dispatch(
                        arrayOf(minutesViewModel), 1697486427, -1697486426, System.identityHashCode(minutesViewModel)
                    ) as ValueHolder<*>).current() as Number).toLong()
                )
            )
            // The format pattern is rebuilt each time this block recomputes and is applied to the
            // seconds value alone.
            val formatOut = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 50647, formatOut)
            String.format((formatOut[0] as String).intern(), secondsOfMinute)
        }
        // Uses the same seconds-of-minute arithmetic as requestTimeText, keyed on remainingTime,
        // so the label is recomputed whenever that value changes.
        val remainingTime = ((viewModel() as ShowPanAndCvvViewModel).remainingTime().current() as Number).toLong()
        val remainingTimeText = remember(remainingTime) {
            val secondsOfMinute = TimeUnit.MILLISECONDS.toSeconds(
                ((viewModel() as ShowPanAndCvvViewModel).remainingTime().current() as Number).toLong()
            ) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    ((viewModel() as ShowPanAndCvvViewModel).remainingTime().current() as Number).toLong()
                )
            )
            val formatOut = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 50647, formatOut)
            String.format((formatOut[0] as String).intern(), secondsOfMinute)
        }
        val cardHolder = (viewModel() as ShowPanAndCvvViewModel).card()
        // card may be null. The enrollment confirm handler below checks it and skips enrollment
        // when no card is selected.
        val card = remember(cardHolder) {
            (viewModel() as ShowPanAndCvvViewModel).card().current() as MatrixHCECard?
        }
        // -1 is Activity.RESULT_OK, and any other result code, including a cancelled prompt, maps
        // to UnlockCancelled. Each composition assigns both lateinit launcher fields, which is
        // what makes them usable in handleEffect.
        activityResultLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            if (result.resultCode == -1) {
                actionHandler().invoke(ShowPanAndCvvContract.Action.UnlockSucceeded)
            } else {
                actionHandler().invoke(ShowPanAndCvvContract.Action.UnlockCancelled)
            }
        }
        // Mirrors activityResultLauncher but reports the Alternate* actions.
        readLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            if (result.resultCode == -1) {
                actionHandler().invoke(ShowPanAndCvvContract.Action.AlternateUnlockSucceeded)
            } else {
                actionHandler().invoke(ShowPanAndCvvContract.Action.AlternateUnlockCancelled)
            }
        }
        // The handler is always enabled, so system back never takes default handling on this
        // screen. Each press is turned into a Navigation.Back effect and passed to the function
        // returned by BaseScreen.dispatch.
        BackHandler(true) {
            val screen = this@ShowPanAndCvvScreen
            @Suppress("UNCHECKED_CAST")
            (BaseScreen.dispatch(arrayOf(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
                .invoke(ShowPanAndCvvContract.Effect.Navigation.Back)
        }
        val scaffoldState = scaffoldState()
        val backgroundColor = AppTheme.colors().background
        // ShowPanAndCvvContent receives the remembered values computed above, plus the screen
        // itself for callbacks.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { ShowPanAndCvvTopBar(this@ShowPanAndCvvScreen) },
            snackbarHost = {
                AppSnackbarHost(snackbarHostState(), snackbar = ScreenSnackbars.snackbar())
            },
            backgroundColor = backgroundColor,
            content = { padding ->
                ShowPanAndCvvContent(
                    padding,
                    contentState,
                    displayOptions,
                    cardUiState,
                    card,
                    panAndCvv,
                    requestTimeText,
                    isAvailable,
                    this@ShowPanAndCvvScreen,
                    remainingTimeText
                )
            }
        )
        // Visibility comes straight from enrollmentDialogVisible. Both buttons send
        // DismissEnrollmentDialog first, before any enrollment work starts.
        ConfirmationDialog(
            (viewModel() as ShowPanAndCvvViewModel).enrollmentDialogVisible().current() as Boolean,
            {
                actionHandler().invoke(ShowPanAndCvvContract.Action.DismissEnrollmentDialog)
                // Enrollment proceeds only when the global setting is enabled and a card is
                // selected. Otherwise confirming just dismisses the dialog.
                if (EnrollmentSettings.getInstance().isEnrollmentEnabled()) {
                    val selectedCard = card
                    if (selectedCard != null) {
                        val screen: BaseScreen = this@ShowPanAndCvvScreen
                        // A card for which enrollment is unavailable gets an explanatory message,
                        // and the handler returns before any intent is built.
                        if (CardUtils.isEnrollmentUnavailable(selectedCard)) {
                            screen.showMessage(TextResources.getString(R.string.settings_3d_enrollment_not_available))
                            return@ConfirmationDialog
                        }
                        // The card id returned by CardUtils.dispatch goes into a Bundle under a
                        // key rebuilt by decryptKeyedString. That bundle and the
                        // EnrollmentActivity builder are then handed to IntentBuilder.dispatch.
                        val cardId = CardUtils.dispatch(
                            arrayOf(selectedCard), 1096480039, -1096480036, System.currentTimeMillis().toInt()
                        ) as String
                        val keyOut = arrayOfNulls<Any>(1)
                        decryptKeyedString(charArrayOf(), 2088756551, charArrayOf(), '\u0000', charArrayOf(), keyOut)
                        val key = (keyOut[0] as String).intern()
                        val bundle: Bundle = BundleFactory.create(key to cardId)
                        val builder = IntentBuilder.create(CommonApp.getInstance() as Context, EnrollmentActivity::class.java)
                        val builderWithExtras = IntentBuilder.dispatch(
                            arrayOf(builder, bundle), -1390584318, 1390584321, System.identityHashCode(builder)
                        ) as IntentBuilder
                        IntentBuilder.dispatch(
                            arrayOf(builderWithExtras), 958426071, -958426071, System.identityHashCode(builderWithExtras)
                        )
                        // A MessagePopup for the screen host is built with the 3DS success text,
                        // marked as not an error, and passed to IntentBuilder.dispatch.
                        val popupCompanion = MessagePopup.Companion
                        IntentBuilder.dispatch(
                            arrayOf(
                                (MessagePopup.Companion.dispatch(
                                    arrayOf(popupCompanion, screen.host()),
                                    457363630,
                                    -457363630,
                                    System.identityHashCode(popupCompanion)
                                ) as MessagePopup).withMessage(
                                    TextResources.getString(R.string.biometrics_card_validation_3DS_success),
                                    isError = false
                                )
                            ),
                            -1674834824,
                            1674834826,
                            System.currentTimeMillis().toInt()
                        )
                    }
                }
            },
            {
                // Cancel only dismisses the dialog and triggers no enrollment.
                actionHandler().invoke(ShowPanAndCvvContract.Action.DismissEnrollmentDialog)
            },
            TextResources.getString(R.string.show_pan_and_cvv_not_enrolled_3ds_owned_cards_title),
            TextResources.getString(R.string.show_pan_and_cvv_not_enrolled_3ds_owned_cards_message),
            TextResources.getString(R.string.activate),
            TextResources.getString(R.string.cancel)
        )
    }

    /**
     * Holds the constants and reflective helpers that rebuild strings at runtime. Each reflective
     * Method is resolved on first use and then cached in RuntimeLookup.methods under an integer
     * id.
     */
    private companion object {
        /**
         * Xored with a fixed literal to form the single mask applied to every value decryptString
         * produces.
         */
        private const val STRING_KEY = -8134512553627691053L

        /**
         * KEYED_LONG, KEYED_INT and KEYED_CHAR are each xored with the same literal in
         * decryptKeyedString and folded into every output character.
         */
        private const val KEYED_LONG = 9091969481185780490L
        private const val KEYED_INT = 1657103114
        private const val KEYED_CHAR = '\u82dd'
        /**
         * Masked with 7 in decryptKeyedString, so the seed it yields is always within 0..7.
         */
        private const val METHOD_NAME_SEED = 249
        /**
         * Step table read by decryptMethodName: a name of n bytes reads n−1 entries from it.
         */
        private val METHOD_NAME_TABLE = byteArrayOf()

        /** Decodes an encoded string through reflectively resolved helper methods; the result goes into out[0]. */
        private fun decryptString(data: CharArray, key: Int, out: Array<Any?>) {
            // The cursor carries the key and position shared with the reflective helpers. index is
            // captured before the cursor advances, so each decoded slot matches the character that
            // was read.
            val cursor = StringCursor()
            cursor.key = key
            val decoded = LongArray(data.size)
            cursor.position = 0
            while (cursor.position < data.size) {
                val index = cursor.position
                val current = data[cursor.position]
                val transformed: Long
                try {
                    // getMethod runs only when the cache misses. Later calls reuse the Method
                    // stored under the same id.
                    var transform = RuntimeLookup.methods.get(1402162071)
                    if (transform == null) {
                        transform = (RuntimeLookup.classFor('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        RuntimeLookup.methods.put(1402162071, transform)
                    }
                    // Errors are rethrown as their cause, so the exception raised inside the
                    // invoked method surfaces rather than the reflection wrapper.
                    transformed = (transform as Method).invoke(null, current.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Every transformed value is xored with the same mask, STRING_KEY xor the literal,
                // before it is narrowed.
                decoded[index] = transformed xor (STRING_KEY xor 0xee1ef0123c7519ceUL.toLong())
                // Position is moved only by this reflective call; the loop has no increment of its
                // own.
                try {
                    var advance = RuntimeLookup.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (RuntimeLookup.classFor('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLookup.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the cursor and narrows each Long to a Char, keeping only its
            // low 16 bits.
            val chars = CharArray(decoded.size)
            cursor.position = 0
            while (cursor.position < data.size) {
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    var advance = RuntimeLookup.methods.get(-1754542114)
                    if (advance == null) {
                        advance = (RuntimeLookup.classFor('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLookup.methods.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /** Decodes an encoded string with a rolling key table; the result goes into out[0]. */
        private fun decryptKeyedString(
            table: CharArray,
            offset: Int,
            data: CharArray,
            seed: Char,
            keyState: CharArray,
            out: Array<Any?>
        ) {
            val cursor = KeyedCursor()
            // Working copies keep the caller's arrays unchanged while state and table are mutated
            // for each character.
            val stateCopy = CharArray(keyState.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keyState, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // The first state char is xored with seed, and table slot 2 is shifted by offset
            // truncated to a Char. The same data therefore decodes differently for a different
            // seed or offset.
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val first: Int
                try {
                    var method = RuntimeLookup.methods.get(-818761910)
                    if (method == null) {
                        val owner = RuntimeLookup.classFor('\uc39f', 589, 59) as Class<*>
                        // nameSeed is 249 and 7 = 1 and nameLength is 0, so decryptMethodName
                        // builds a one-byte name without reading its table.
                        val nameSeed = (METHOD_NAME_SEED and 7).toByte()
                        val nameLength = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptMethodName(nameSeed, nameLength, nameLength, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        RuntimeLookup.methods.put(-818761910, method)
                    }
                    // first and second are indices the helpers derive from the cursor. first
                    // selects a table char, and second selects which state and table slots are
                    // replaced.
                    first = (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second: Int
                try {
                    var method = RuntimeLookup.methods.get(-1356573093)
                    if (method == null) {
                        method = (RuntimeLookup.classFor('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        RuntimeLookup.methods.put(-1356573093, method)
                    }
                    second = (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state index cycles through the first four slots; for example, position 5
                // uses slot 1.
                val mixed = stateCopy[cursor.position % 4].code * 32718
                val tableChar = tableCopy[first]
                // Updates the cursor from the scaled state char and the selected table char before
                // the replacement char is computed.
                try {
                    var method = RuntimeLookup.methods.get(1813657188)
                    if (method == null) {
                        method = (RuntimeLookup.classFor('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLookup.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = stateCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val replacement: Char
                try {
                    var method = RuntimeLookup.methods.get(-1139470247)
                    if (method == null) {
                        val owner = RuntimeLookup.classFor('\uf425', 1336, 16) as Class<*>
                        // Both name parameters are 0, so decryptMethodName again builds a one-byte
                        // name.
                        val nameSeed = 0.toByte()
                        val nameLength = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decryptMethodName(nameSeed, nameLength, nameLength, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLookup.methods.put(-1139470247, method)
                    }
                    replacement = (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both replacements land at index second, so table and state change with every
                // character and later characters depend on earlier ones.
                tableCopy[second] = replacement
                stateCopy[second] = cursor.lastChar
                // The output char is the data char xored with the updated state char and the three
                // KEYED constants, each masked with the same literal. The Int and Char terms are
                // narrowed first, so only their low 32 and 16 bits take part.
                result[cursor.position] = (data[cursor.position].code.toLong()
                        xor stateCopy[second].code.toLong()
                        xor (KEYED_LONG xor 0x7e2d2a1262c5630aL)
                        xor (KEYED_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (KEYED_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike decryptString, this loop advances the position itself.
                cursor.position++
            }
            out[0] = String(result)
        }

        /** Builds a reflective method name from the name table; the result goes into out[0]. */
        private fun decryptMethodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The name is second·4+1 bytes long and table reading starts at index 4 − third·4, so
            // a second of 0 yields a one-byte name.
            val length = second * 4 + 1
            var source = 4 - third * 4
            var value = 121 - first * 7
            val nameTable: ByteArray? = METHOD_NAME_TABLE
            val bytes = ByteArray(length)
            var index: Int
            if (nameTable == null) {
                source++
                value += length
                index = 0
            } else {
                index = 0
            }
            // Each pass writes the running value and stops once length bytes are written;
            // otherwise it adds the next table step. Every byte after the first is therefore the
            // previous byte plus one table entry.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // bytes become the name unchanged.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = nameTable!![source]
                source++
                value += step
                index = next
            }
        }
    }
}
