/*
 * Shows a card screen in Compose and turns view-model effects into navigation, toasts, started
 * screens or activity launches. Content registers three activity-result launchers on every
 * composition, draws the confirmation, info and payoff dialogs from view-model state, and then
 * draws either debit or credit content. handleEffect uses the lateinit launchers, so the
 * documents, contract and unlock paths need Content to have run first. The companion rebuilds text
 * from char and byte tables for trace labels and intent extra keys. Its reflective helpers are
 * looked up once per integer key and then reused from ReflectionCache.
 */
package app

import shared.AppStrings
import support.ResultContracts
import o.ResultLaunchers
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.CreditCardContract.Action
import app.CreditCardContract.Effect
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Screen bound to CreditCardViewModel with Effect as its effect type; the other two type slots are
 * left as Any?.
 */
public class CreditCardScreen : BaseComposeScreen<CreditCardViewModel, Any?, Effect, Any?>() {
    /**
     * Assigned in Content and launched only by the OpenContract effect; reading it before the
     * first composition throws UninitializedPropertyAccessException.
     */
    private lateinit var contractLauncher: ActivityResultLauncher<Intent>

    /**
     * Assigned in Content and launched by startDeviceUnlock; its result confirms or cancels the
     * automated turnover.
     */
    private lateinit var unlockLauncher: ActivityResultLauncher<Intent>

    /**
     * Assigned in Content and launched by the OpenDocuments effect; its callback in Content
     * handles signing success, expiry and failure.
     */
    private lateinit var documentsLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Delta table read by decodeName; each byte after the first subtracts the next entry from
        // the running value.
        private val nameTable: ByteArray? = byteArrayOf()

        // Base that decode adds 4 or 2 to when it forms the start argument of decodeName.
        private const val nameSeed: Int = 49

        // Source characters for the substitution table; decode maps each one through tableChar and
        // keeps the table null when this is null.
        private var alphabet: CharArray? = charArrayOf()

        // Mapped through tableChar in decode to give the grid width used for every row and column
        // computation.
        private var alphabetWidth: Char = '\u54b2'

        // Delta table read by decodeStreamName, in the same way decodeName reads nameTable.
        private val streamNameTable: ByteArray? = byteArrayOf()

        // Like streamSalt and streamChar, this is XORed with one shared 64-bit constant in
        // decodeStream and folded into every output character.
        private var streamKey: Long = 9091969481185780490L

        private var streamSalt: Int = -984348794

        private var streamChar: Char = '\u630a'

        // Reflection failures surface with their underlying cause.
        private inline fun <T> rethrowingCause(block: () -> T): T {
            // Method.invoke wraps exceptions thrown inside the target, so the cause is rethrown
            // when there is one; otherwise the original throwable is rethrown.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Runs lookup only when the key has no entry yet, and stores its result for later calls;
        // the cast throws ClassCastException if lookup returned anything but a Method.
        private fun cachedMethod(key: Int, lookup: () -> Any): Method {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Same result as the deprecated String(byte[], 0) constructor.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Invokes a static single-int method, whose name comes from decodeName with a zero start
        // and length, and casts its result to Char.
        private fun tableChar(value: Int): Char = rethrowingCause {
            cachedMethod(592732776) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, -1, name)
                type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }.invoke(null, value) as Char
        }

        // Interning makes repeated decodes of the same text return one shared String instance.
        private fun decodeString(shift: Byte, length: Int, data: CharArray): String {
            val result = arrayOfNulls<Any>(1)
            decode(shift, length, data, result)
            return (result[0] as String).intern()
        }

        // Pair-substitution decoder for the encoded strings of this screen.
        private fun decode(shift: Byte, length: Int, data: CharArray, result: Array<Any?>) {
            // The count is decremented only for odd lengths, so the pair loop below never reads
            // past the end of data.
            var count = length
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    table[i] = tableChar(source[i].code)
                    i++
                }
            } else {
                table = source
            }
            val width: Char = tableChar(alphabetWidth.code)
            val output = CharArray(count)
            // For an odd length the final character is only shifted down by shift; with length 77,
            // index 76 is handled here and the pairs cover indices 0 to 75.
            if (count % 2 != 0) {
                count--
                output[count] = (data[count].code - shift).toChar()
            }
            // Pairs are processed only when at least two characters remain; a one-character input
            // is fully handled by the odd-length step above.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical characters in a pair skip the table and are just shifted down by
                    // shift.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflective call receives the shared state and the width; its Int
                        // result is compared with state.secondColumn to pick the branch.
                        val column = rethrowingCause {
                            cachedMethod(-40273166) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName((nameSeed + 4).toByte().toShort(), 0, -1, name)
                                type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                            }.invoke(
                                null, state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state
                            ) as Int
                        }
                        // Here the first index comes from a second reflective call, and the second
                        // index is row times width plus column; for example, row 2, column 3 and
                        // width 9 give 21.
                        if (column == state.secondColumn) {
                            val firstIndex = rethrowingCause {
                                cachedMethod(2034981593) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName((nameSeed + 2).toByte().toShort(), 0, -1, name)
                                    type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                }.invoke(
                                    null, state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by a whole pair, because both characters were written in this pass.
                    state.index += 2
                }
            }
            // The XOR runs over every output position, including the odd trailing character, after
            // all substitutions are done.
            for (i in output.indices) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }

        // Builds 1 − 2·length bytes starting from 118 − start, and subtracts a nameTable entry for
        // each further byte; the cursor begins at offset + 4 and is incremented before each read.
        private fun decodeName(start: Short, length: Short, offset: Byte, result: Array<Any?>) {
            var current = 118 - start
            var cursor = offset + 4
            val table = nameTable
            var position = -1
            // Only zero or negative lengths give a valid size; length 0 gives one byte and length
            // -2 gives five.
            val size = 1 - length * 2
            val bytes = ByteArray(size)
            val last = size - 1
            // With no table, the starting value is reset to last − cursor; the loop returns before
            // touching the table only when a single byte is needed.
            if (table == null) {
                current = last + -cursor
            }
            while (true) {
                cursor++
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    result[0] = asciiString(bytes)
                    return
                }
                // The not-null assertion throws NullPointerException if a null table is reached
                // while more bytes are still needed.
                current += -table!![cursor]
            }
        }

        // Interning lets repeated decodes share one String instance.
        private fun decodeStreamString(key: CharArray, offset: Int, data: CharArray, mask: Char, seed: CharArray): String {
            val result = arrayOfNulls<Any>(1)
            decodeStream(key, offset, data, mask, seed, result)
            return (result[0] as String).intern()
        }

        // Stream decoder for the result extra name read in the documents callback.
        private fun decodeStream(key: CharArray, offset: Int, data: CharArray, mask: Char, seed: CharArray, result: Array<Any?>) {
            // Works on copies of seed and key, so the caller's arrays are left unchanged; seed
            // must have at least four chars and key at least three.
            val state = StreamState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The mask is applied only to seed position 0 and the offset only to key position 2,
            // before any output is produced.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val output = CharArray(length)
            state.index = 0
            // Each position first gets a key index and a seed index from reflective calls that
            // read the shared state.
            while (state.index < length) {
                val keyIndex = rethrowingCause {
                    cachedMethod(-818761910) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStreamName(0, 0, 0, name)
                        type.getMethod(name[0] as String, Any::class.java)
                    }.invoke(null, state) as Int
                }
                val seedIndex = rethrowingCause {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                // The seed multiplier cycles through positions 0 to 3 as the index advances; index
                // 5 uses seedCopy[1].
                val scrambled = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                // The return value is ignored, so this call can only have an effect through the
                // state object it is given.
                rethrowingCause {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, state, scrambled, keyChar.code)
                }
                val mixed = seedCopy[seedIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val replaced = rethrowingCause {
                    cachedMethod(-1139470247) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStreamName(0, 1, 0, name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, mixed, nextKeyChar.code) as Char
                }
                // Writes the replacement into the key and the state's current value into the seed,
                // so later positions see the updated arrays.
                keyCopy[seedIndex] = replaced
                seedCopy[seedIndex] = state.value
                // Output is data XOR the updated seed character XOR the three unmasked constants;
                // the salt and char terms are narrowed to Int, and the char term further to Char,
                // before widening.
                output[state.index] = ((data[state.index].code xor seedCopy[seedIndex].code).toLong()
                        xor (streamKey xor 0x7e2d2a1262c5630aL)
                        xor (streamSalt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (streamChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // One character per step here, unlike decode's pairs.
                state.index++
            }
            result[0] = String(output)
        }

        // Builds 2·length + 1 bytes starting from seed·7 + 114, and subtracts a streamNameTable
        // entry per further byte, with the cursor starting at 4 − 3·start.
        private fun decodeStreamName(start: Short, seed: Int, length: Short, result: Array<Any?>) {
            val first = 4 - start * 3
            val size = length * 2 + 1
            val table = streamNameTable
            var current = seed * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            var cursor: Int
            // With no table, the cursor moves one step ahead and the start value is lowered by
            // first; a one-byte result never reads the table.
            if (table == null) {
                position = 0
                cursor = first
                cursor++
                current += -first
            } else {
                position = 0
                cursor = first
            }
            while (true) {
                // The current byte is stored before the end check, so the last position is written
                // before returning.
                bytes[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    result[0] = asciiString(bytes)
                    return
                }
                val delta = table!![cursor]
                position = next
                cursor++
                current += -delta
            }
        }
    }

    /**
     * No-argument constructor that forwards to the base screen.
     */
    public constructor() : super()

    /**
     * Asks the factory, via dispatch, for a Screens bound to screenContext; each call dispatches
     * again, and nothing here keeps the result.
     */
    private fun screens(): Screens {
        val factory = Screens.factory
        return Screens.Factory.dispatch(
            arrayOf<Any?>(factory, screenContext), 457363630, -457363630,
            System.identityHashCode(factory)
        ) as Screens
    }

    /**
     * Hands the intent to ScreenIntent.dispatch, passing the current time truncated to Int as the
     * last argument.
     */
    private fun start(intent: ScreenIntent) {
        ScreenIntent.dispatch(arrayOf<Any?>(intent), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    /**
     * dispatch returns a function for this screen, which is invoked with Navigation.Back to leave
     * the screen.
     */
    private fun closeScreen() {
        val screen = this
        (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
            .invoke(Effect.Navigation.Back)
    }

    /**
     * Shows the device unlock only inside requireDeviceSecurity; the outcome arrives in the
     * unlockLauncher callback set up in Content.
     */
    private fun startDeviceUnlock() {
        requireDeviceSecurity {
            val launcher = unlockLauncher
            val title = AppStrings.get(R.string.authentication_required)
            val description = AppStrings.get(R.string.device_unlock_required_desc)
            BaseComposeScreen.showDeviceUnlock(this, title, description, false, 0, launcher, null, 108)
        }
    }

    /**
     * The order of remember calls and groups must stay the same across recompositions, because
     * Compose matches remembered slots by call position.
     */
    public override fun Content(composer: Composer, changed: Int) {
        val screenComposer = composer.startRestartGroup(355048375)
        if (isTraceInProgress()) {
            // The trace label is decoded only while a trace is recording.
            traceEventStart(355048375, changed, -1, decodeString(25, 77, charArrayOf()))
        }
        // A resultCode of -1, Activity.RESULT_OK, confirms with the dialog's second value as read
        // when the result arrives; any other code cancels.
        unlockLauncher = ResultLaunchers.remember(ResultContracts.StartForResult(), { result: ActivityResult ->
            if (result.resultCode == -1) {
                onAction(Action.ConfirmAutomatedTurnover(viewModel.automatedTurnoverDialog.value.second))
            } else {
                onAction(Action.CancelAutomatedTurnover)
            }
        }, screenComposer, 8)
        // On RESULT_OK the documents count as signed; on any other code the error extra decides
        // between restarting Anaf signing and reporting failure.
        documentsLauncher = ResultLaunchers.remember(ResultContracts.StartForResult(), { result: ActivityResult ->
            if (result.resultCode == -1) {
                onAction(Action.DocumentsSigned)
            } else {
                val data = result.data
                // The cast throws ClassCastException if the extra holds a type other than
                // SigningError.
                val handled = data?.getSerializableExtra(
                    decodeStreamString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf())
                )?.let { error ->
                    if ((error as SigningError) == SigningError.WEB_SESSION_EXPIRED) {
                        onAction(Action.StartAnafSigning)
                    } else {
                        onAction(Action.DocumentsSigningFailed)
                    }
                    Unit
                }
                // A missing intent or missing extra leaves handled null, and the screen closes.
                if (handled == null) {
                    closeScreen()
                }
            }
        }, screenComposer, 8)
        // Contract results go to ContractResultCallback bound to this screen.
        contractLauncher = ResultLaunchers.remember(
            ResultContracts.StartForResult(),
            ContractResultCallback(this) as (ActivityResult) -> Unit, screenComposer, 8
        )
        // isActivation is recomputed only when the dialog's second value changes or on first
        // composition; 0 gives deactivation and 5 gives activation.
        screenComposer.startReplaceableGroup(-2087864736)
        val turnoverChanged = screenComposer.changed(viewModel.automatedTurnoverDialog.value.second)
        var remembered = screenComposer.rememberedValue()
        if (turnoverChanged || remembered == Composer.Empty) {
            remembered = viewModel.automatedTurnoverDialog.value.second != 0
            screenComposer.updateRememberedValue(remembered)
        }
        val isActivation = remembered as Boolean
        screenComposer.endReplaceableGroup()
        val isTurnoverDialogVisible = viewModel.automatedTurnoverDialog.value.first
        // The confirm action is reported before the unlock prompt, so the view model knows about
        // the click before the unlock result comes back.
        val onTurnoverConfirm = {
            onAction(Action.AutomatedTurnoverConfirmClicked)
            startDeviceUnlock()
        }
        val onTurnoverCancel = {
            onAction(Action.CancelAutomatedTurnover)
        }
        val turnoverTitle = if (isActivation) {
            R.string.automated_turnover_activation_dialog_title
        } else {
            R.string.automated_turnover_deactivation_dialog_title
        }
        Dialogs.ConfirmationDialog(
            isTurnoverDialogVisible, onTurnoverConfirm, onTurnoverCancel,
            ComposeText.stringResource(turnoverTitle, screenComposer, 0),
            ComposeText.formattedStringResource(
                if (isActivation) R.string.automated_turnover_activation_dialog_description
                else R.string.automated_turnover_deactivation_dialog_description,
                arrayOf<Any?>(viewModel.automatedTurnoverDialog.value.second), screenComposer, 64
            ),
            ComposeText.stringResource(R.string.confirm, screenComposer, 0),
            ComposeText.stringResource(R.string.cancel, screenComposer, 0), null, 0L, null,
            screenComposer, 0, 896
        )
        // Three separate dispatches read the same error triple: the first component gives
        // visibility, the third an optional button callback, and the message comes from
        // UiTriple.dispatch.
        val visibilityState = viewModel
        val isErrorVisible = ((CreditCardViewModel.dispatch(
            arrayOf<Any?>(visibilityState), -293855588, 293855589, System.identityHashCode(visibilityState)
        ) as ScreenState<*>).value as UiTriple<*, *, *>).first as Boolean
        val actionState = viewModel
        val onErrorButton = ((CreditCardViewModel.dispatch(
            arrayOf<Any?>(actionState), -293855588, 293855589, System.identityHashCode(actionState)
        ) as ScreenState<*>).value as UiTriple<*, *, *>).third as (() -> Unit)?
        val errorTitle = ComposeText.stringResource(R.string.oops, screenComposer, 0)
        val messageState = viewModel
        val error = (CreditCardViewModel.dispatch(
            arrayOf<Any?>(messageState), -293855588, 293855589, System.identityHashCode(messageState)
        ) as ScreenState<*>).value as UiTriple<*, *, *>
        val errorMessage = UiTriple.dispatch(arrayOf<Any?>(error), -723238842, 723238842, System.identityHashCode(error)) as String?
        val errorButton = ComposeText.stringResource(
            R.string.credit_card_increase_limit_eligibility_dialog_button, screenComposer, 0
        )
        Dialogs.InfoDialog(
            isErrorVisible, { onAction(Action.DismissError) }, errorTitle, errorMessage, errorButton, null, 0L,
            onErrorButton, null, screenComposer, 0, 352
        )
        // Shown while payoffDone is true; dismissing it sends DismissPayoffDone.
        val isPayoffDone = viewModel.payoffDone.value
        val payoffDoneTitle = ComposeText.stringResource(R.string.payoff_done_title, screenComposer, 0)
        val payoffDoneMessage = ComposeText.stringResource(R.string.payoff_done_message, screenComposer, 0)
        val closeText = ComposeText.stringResource(R.string.close, screenComposer, 0)
        Dialogs.InfoDialog(
            isPayoffDone, { onAction(Action.DismissPayoffDone) }, payoffDoneTitle, payoffDoneMessage, closeText,
            null, 0L, null, null, screenComposer, 0, 480
        )
        // Visibility and confirm handler come from the same anafSignedDialog value as the custom
        // message.
        val isAnafSignedVisible = viewModel.anafSignedDialog.value.isVisible
        val onAnafSignedConfirm = viewModel.anafSignedDialog.value.onConfirm
        val anafTitle = ComposeText.stringResource(R.string.anaf_signed_dialog_title, screenComposer, 0)
        val anafDialog = viewModel.anafSignedDialog.value
        val anafCustomMessage = AnafSignedDialog.dispatch(
            arrayOf<Any?>(anafDialog), 184634716, -184634716, System.identityHashCode(anafDialog)
        ) as String?
        screenComposer.startReplaceableGroup(-2087862371)
        val anafMessage = anafCustomMessage
            ?: ComposeText.stringResource(R.string.anaf_signed_dialog_message, screenComposer, 0)
        screenComposer.endReplaceableGroup()
        val anafButton = ComposeText.stringResource(R.string.anaf_signed_dialog_positive_button, screenComposer, 0)
        Dialogs.InfoDialog(
            isAnafSignedVisible, { onAction(Action.DismissAnafSigned) }, anafTitle, anafMessage, anafButton, null,
            0L, onAnafSignedConfirm, null, screenComposer, 0, 352
        )
        // Dismissing the generic dialog closes the whole screen instead of sending an action.
        Dialogs.InfoDialog(
            viewModel.genericDialog.value.first, { closeScreen() },
            ComposeText.stringResource(CommonResources.Text.genericTitle, screenComposer, 0),
            ComposeText.stringResource(CommonResources.Text.genericMessage, screenComposer, 0),
            ComposeText.stringResource(CommonResources.Text.genericButton, screenComposer, 0), null, 0L, null, null,
            screenComposer, 0, 480
        )
        // Remaining amounts are clamped at zero; with 300.0 due and 120.0 paid the mandatory
        // amount is 180.0, and with 350.0 paid it is 0.0.
        val payoff = viewModel.card.value.payoff
        val mandatoryAmount = if ((CardDetails.Payoff.dispatch(
                arrayOf<Any?>(payoff), -123183742, 123183742, System.identityHashCode(payoff)
            ) as Double) > payoff.paidAmount
        ) {
            (CardDetails.Payoff.dispatch(
                arrayOf<Any?>(payoff), -123183742, 123183742, System.identityHashCode(payoff)
            ) as Double) - payoff.paidAmount
        } else {
            0.0
        }
        // Same clamping for the maximum; a maximum of 1000.0 with 120.0 paid gives 880.0.
        val maximumAmount = if (payoff.maximumAmount > payoff.paidAmount) {
            payoff.maximumAmount - payoff.paidAmount
        } else {
            0.0
        }
        val isPayoffVisible = viewModel.payoffDialog.value.first
        // Dismisses the dialog first, then builds a payment-obligation form from the chosen
        // amount, the card currency and the payoff target, and starts the transfer screen.
        val onConfirmPayoff = { option: UiTriple<Double, String, Boolean> ->
            onAction(Action.DismissPayoff)
            val form = TransactionBetweenCardsForm(TransferType.PAYMENT_OBLIGATION)
            form.amount = FormValue(option.first.toString())
            val currencyScreen = this
            form.currency = CurrencyCode.valueOf(
                (BaseComposeScreen.dispatch(
                    arrayOf<Any?>(currencyScreen), -1157186570, 1157186579, System.identityHashCode(currencyScreen)
                ) as CreditCardViewModel).card.value.currency
            )
            val cardScreen = this
            form.toCardUuid = (BaseComposeScreen.dispatch(
                arrayOf<Any?>(cardScreen), -1157186570, 1157186579, System.identityHashCode(cardScreen)
            ) as CreditCardViewModel).payoffDialog.value.second
            form.transferDetail = FormValue(screenContext.getString(R.string.payoff))
            start(screens().transfer(form, TransferCase.CASE_IS_FIRST_ENTER, TransferSource.PAYMENT_OBLIGATION))
        }
        val onCancelPayoff = { _: UiTriple<Double, String, Boolean> ->
            onAction(Action.DismissPayoff)
        }
        val performPayoff = ComposeText.stringResource(R.string.perform_payoff, screenComposer, 0)
        // The mandatory option's flag is false when its amount is 0.0, while the maximum option's
        // flag is always true.
        val options = listOf(
            UiTriple(
                mandatoryAmount,
                AppStrings.format(
                    R.string.mandatory_payoff_amount, AmountFormatter.format(mandatoryAmount),
                    viewModel.card.value.currency
                ),
                mandatoryAmount != 0.0
            ),
            UiTriple(
                maximumAmount,
                AppStrings.format(
                    R.string.maximum_payoff_amount, AmountFormatter.format(maximumAmount),
                    viewModel.card.value.currency
                ),
                true
            )
        )
        // The maximum amount is passed as the preset option.
        PayoffDialogs.PayoffDialog(
            isPayoffVisible, onConfirmPayoff, onCancelPayoff, performPayoff, options,
            UiTriple(maximumAmount, AmountFormatter.format(maximumAmount), true), null,
            ComposeText.stringResource(R.string.confirm, screenComposer, 0),
            ComposeText.stringResource(R.string.cancel, screenComposer, 0), screenComposer, 0, 64
        )
        // Each branch has its own replaceable group, so switching card type does not mix up their
        // remembered state.
        if (viewModel.card.value.type == CardType.DEBIT) {
            screenComposer.startReplaceableGroup(-2087858966)
            CardContent.DebitContent(viewModel.isLoading.value, { closeScreen() }, screenComposer, 0)
            screenComposer.endReplaceableGroup()
        } else {
            screenComposer.startReplaceableGroup(-2087858776)
            // The credit view counts as loading while either the initial load or a refresh is
            // running.
            CardContent.CreditContent(
                viewModel.isLoading.value || viewModel.isRefreshing.value,
                viewModel.isBalanceVisible.value,
                viewModel.isPayoffAvailable.value,
                viewModel.card.value,
                viewModel.transactions, onAction, onNavigate, screenComposer,
                (CardDetails.`$stable` shl 9) or (ScreenState.stability shl 12)
            )
            screenComposer.endReplaceableGroup()
        }
        // Closes the trace section opened at the start, only when a trace is recording.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Recomposition calls Content again with the changed flags updated from changed or 1.
        screenComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Effects not matched here fall into the empty else branch and are ignored.
     */
    public override suspend fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.Close -> {
                onNavigate(Effect.Navigation.Back)
            }
            is Effect.ShowCardDetails -> {
                onNavigate(Effect.Navigation.CardDetails(effect.details))
            }
            is Effect.ShowOverview -> {
                onNavigate(Effect.Navigation.Overview)
            }
            is Effect.TransferNotAllowed -> {
                Toast.makeText(screenContext, R.string.transfer_between_cards_not_allowed, Toast.LENGTH_LONG).show()
            }
            is Effect.ContinueLimitIncrease -> {
                when (effect.step) {
                    // The eligibility and terms steps both resume at the eligibility screen.
                    IncreaseLimitStep.ELIGIBILITY_STEP, IncreaseLimitStep.TERMS_AND_CONDITIONS_STEP -> {
                        start(screens().eligibility(effect.requestId))
                    }
                    // These four steps share one onboarding screen and pass the step as an extra
                    // under a decoded key.
                    IncreaseLimitStep.ID_CARD_OCR_STEP, IncreaseLimitStep.CONTACT_DATA_STEP,
                    IncreaseLimitStep.PERSONAL_INFORMATION_STEP, IncreaseLimitStep.AGREEMENTS_STEP -> {
                        val intent = screens().onboardingStep(effect.requestId)
                        val step = effect.step
                        start(intent.putExtra(decodeString(80, 31, charArrayOf()), step))
                    }
                    IncreaseLimitStep.SIGN_ANAF_DOC_STEP -> {
                        onAction(Action.StartAnafSigning)
                    }
                    IncreaseLimitStep.OFFER_PROCESSING_STEP -> {
                        start(screens().offerProcessing(effect.requestId))
                    }
                    // The request id is attached to the offer intent under a decoded key through
                    // dispatch.
                    IncreaseLimitStep.OFFER_READY_STEP -> {
                        val intent = screens().offerReady(effect.requestId)
                        val key = decodeString(62, 24, charArrayOf())
                        start(ScreenIntent.dispatch(
                            arrayOf<Any?>(intent, key, effect.requestId), 334151375, -334151374,
                            System.identityHashCode(intent)
                        ) as ScreenIntent)
                    }
                    IncreaseLimitStep.SIGN_CONTRACT_WITH_NEO_SIGN_STEP -> {
                        onAction(Action.StartContractSigning)
                    }
                    IncreaseLimitStep.INCREASE_CREDIT_LIMIT_REQUEST_PROCESSING_STEP -> {
                        start(screens().requestProcessing(effect.requestId))
                    }
                    // Uses the same key and attach path as the offer-ready step, on an intent
                    // obtained through Screens.dispatch.
                    IncreaseLimitStep.INCREASE_CREDIT_LIMIT_REQUEST_READY_STEP -> {
                        val screens = screens()
                        val intent = Screens.dispatch(
                            arrayOf<Any?>(screens, effect.requestId), -167361648, 167361701,
                            System.identityHashCode(screens)
                        ) as ScreenIntent
                        val key = decodeString(62, 24, charArrayOf())
                        start(ScreenIntent.dispatch(
                            arrayOf<Any?>(intent, key, effect.requestId), 334151375, -334151374,
                            System.identityHashCode(intent)
                        ) as ScreenIntent)
                    }
                    else -> {
                        // Any step not listed falls back to the eligibility screen.
                        start(screens().eligibility(effect.requestId))
                    }
                }
            }
            is Effect.OpenDocuments -> {
                // Going through documentsLauncher routes the signing result to its callback in
                // Content.
                val launcher = documentsLauncher
                val screens = screens()
                val title = AppStrings.get(R.string.credit_card_increase_limit_documents_title)
                launcher.launch(Screens.documents(screens, title, effect.documents, effect.requestId).intent())
            }
            is Effect.OpenContract -> {
                // The contract result is handled by ContractResultCallback.
                val launcher = contractLauncher
                val screens = screens()
                val title = AppStrings.get(R.string.credit_card_increase_limit_contract_title)
                val requestId = effect.requestId
                launcher.launch(Screens.contract(screens, title, effect.contract, requestId).intent())
            }
            is Effect.OpenOffer -> {
                val intent = screens().offerProcessing(effect.requestId)
                val requestId = effect.requestId
                val key = decodeString(62, 24, charArrayOf())
                start(ScreenIntent.dispatch(
                    arrayOf<Any?>(intent, key, requestId), 334151375, -334151374, System.identityHashCode(intent)
                ) as ScreenIntent)
                // After starting the offer screen, this screen navigates back so it does not stay
                // in the stack.
                onNavigate(Effect.Navigation.Back)
            }
            is Effect.RestartHome -> {
                // Adds a fixed flag set to the home intent before starting it, then leaves this
                // screen.
                start(Screens.home(screens(), false).addFlags(335544320))
                onNavigate(Effect.Navigation.Back)
            }
            is Effect.OpenRequestProcessing -> {
                // Starts request processing, then leaves this screen.
                start(screens().requestProcessing(effect.requestId))
                onNavigate(Effect.Navigation.Back)
            }
            is Effect.ShowPayoffDetails -> {
                // Payoff details go through onNavigate, not a started intent.
                onNavigate(Effect.Navigation.PayoffDetails(effect.details))
            }
            else -> {
            }
        }
    }

}
