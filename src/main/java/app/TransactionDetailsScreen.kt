/*
 * Composes the transaction details screen and routes the outcome of a separate confirmation
 * activity back into screen events. Content remembers a controller, a pager state sized to the
 * card list, an editable reason text and two launchers. It then draws either the card or the
 * account layout, based on the view model's screen type, followed by a reject-reason input dialog
 * and a delete confirmation dialog. Confirming either dialog calls launchConfirmation with request
 * code 163 (reject) or 164 (delete). The activity result reaches ConfirmationResultHandler, which
 * reads an int code from the result extras and turns it into Confirmed, navigation, Reject or
 * Delete events. The reason text lives in one remembered state that the dialog, its callbacks and
 * the result handler all share.
 */
package app

import o.MutableValue
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

// Transaction details screen: shows the card or account content and the reject and delete dialogs.
class TransactionDetailsScreen : BaseScreen() {
    companion object {
        private lateinit var decryptTable: ByteArray
        private var decryptSeed = 0
        private var decryptCounter = 0
        private var decryptState = 0
        /**
         * Content rewrites flowState and flowCounter on entry and when tracing; % 128 keeps each
         * of them in 0..127.
         */
        private var flowState = 0
        private var flowCounter = 0
    }

    /**
     * Reassigned at every composition of Content, so it holds the launcher from the latest
     * composition; as a lateinit property, reading it before the first Content call throws.
     */
    private lateinit var confirmationLauncher: ActivityResultLauncher<Intent>

    override fun Content(composer: Composer, changed: Int) {
        // Example: with flowCounter at 100, entryCounter is 149 and flowState becomes 149 % 128 =
        // 21.
        val entryCounter = flowCounter + 49
        flowState = entryCounter % 128
        if (entryCounter % 2 != 0) {
        }
        // The key given to the restart group matches the one passed to traceEventStart;
        // endRestartGroup further down closes this group and returns the scope used for
        // recomposition.
        val restartComposer = composer.startRestartGroup(1158683405)
        // Tracing selects case 17, which records a trace start whose section name is decoded into
        // traceName[0]; the closing traceEventEnd is chosen by the same check near the end of
        // Content.
        when (if (isTraceInProgress()) 17 else 1) {
            17 -> {
                val traceCounter = flowState + 39
                flowCounter = traceCounter % 128
                if (traceCounter % 2 == 0) {
                }
                val traceName = arrayOfNulls<Any>(1)
                decryptString(77, '\u0000', 770, traceName)
                traceEventStart(1158683405, changed, -1, (traceName[0] as String).intern())
            }
            else -> {
            }
        }
        // The first composition finds Composer.Empty and stores a new controller built from
        // ScreenController.DEFAULT; later recompositions reuse the stored instance.
        restartComposer.startReplaceableGroup(524126779)
        var rememberedController = restartComposer.rememberedValue()
        if (rememberedController === Composer.Empty) {
            rememberedController = ScreenControllers.create(ScreenController.DEFAULT)
            restartComposer.updateRememberedValue(rememberedController)
        }
        val controller = rememberedController as ScreenController
        restartComposer.endReplaceableGroup()
        // The movable group is keyed by the current card count. When that count changes, for
        // example from 3 cards to 4, Compose treats it as a new group, so the pager state below is
        // created again at page 0 instead of keeping the old page.
        restartComposer.startMovableGroup(524126861,
            ((viewModel() as TransactionDetailsViewModel).cards().current() as List<*>).size)
        // Initial page 0; the page-count lambda reads the card list size again each time it runs,
        // through the view model returned by dispatch for this screen.
        val pagerState = PagerStates.remember(0, {
            val screen = this
            ((BaseScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579,
                System.identityHashCode(screen)) as TransactionDetailsViewModel).cards().current() as List<*>).size
        }, restartComposer, 0, 3)
        restartComposer.endMovableGroup()
        restartComposer.startReplaceableGroup(524126972)
        // The reason starts as an empty TextValue and is remembered once. The reject dialog, its
        // callbacks and ConfirmationResultHandler all read or write this same state.
        var rememberedReason = restartComposer.rememberedValue()
        if (rememberedReason === Composer.Empty) {
            rememberedReason = MutableValues.create(TextValue("", 0L, 6))
            restartComposer.updateRememberedValue(rememberedReason)
        }
        val reasonState = rememberedReason as MutableValue<Any?>
        restartComposer.endReplaceableGroup()
        // The Boolean outcome of this launcher is ignored; every result sends LauncherResult
        // carrying the view model's current action code.
        val launcher = Launchers.rememberLauncher(Contracts.BooleanResult(), { _ ->
            eventHandler().invoke(TransactionDetailsContract.Event.LauncherResult(
                (viewModel() as TransactionDetailsViewModel).actionCode().current() as String))
        }, restartComposer, 8)
        // The effect is keyed on the action code, so it restarts LauncherEffect with the boolean
        // launcher each time that code changes.
        SideEffects.launched((viewModel() as TransactionDetailsViewModel).actionCode().current(),
            LauncherEffect(this, launcher, null), restartComposer, 64)
        // Results from the confirmation activity go to a handler that holds this screen and the
        // shared reason state, so it can read the typed reason after the activity returns.
        confirmationLauncher = Launchers.rememberLauncher(Contracts.StartForResult(),
            ConfirmationResultHandler(this, reasonState), restartComposer, 8) as ActivityResultLauncher<Intent>
        // Each screen type gets its own replaceable group key, so switching between card and
        // account layouts does not mix their remembered slots; any other type opens and closes an
        // empty group and draws nothing.
        val screenType = (viewModel() as TransactionDetailsViewModel).screenType().current() as ScreenType
        when (screenType) {
            ScreenType.CARD_SCREEN -> {
                restartComposer.startReplaceableGroup(524129115)
                val cards = (viewModel() as TransactionDetailsViewModel).cards()
                val details = (viewModel() as TransactionDetailsViewModel).details()
                val onEvent = eventHandler()
                val loading = (viewModel() as TransactionDetailsViewModel).isLoading()
                val refreshing = (viewModel() as TransactionDetailsViewModel).isRefreshing()
                val error = (viewModel() as TransactionDetailsViewModel).hasError()
                val rejectable = (viewModel() as TransactionDetailsViewModel).canReject()
                val detailsViewModel = viewModel() as TransactionDetailsViewModel
                val cardOptions = TransactionDetailsViewModel.dispatch(arrayOf<Any>(detailsViewModel),
                    -1919683868, 1919683869, System.identityHashCode(detailsViewModel)) as StateHolder<*>
                val deletable = (viewModel() as TransactionDetailsViewModel).canDelete()
                val cardsStable = StateHolder.stable
                val detailsStable = TransactionDetails.stable
                val loadingStable = StateHolder.stable
                val refreshingStable = StateHolder.stable
                val errorStable = StateHolder.stable
                val rejectableStable = StateHolder.stable
                // The last two arguments are change masks: the stability flags of each state
                // parameter are shifted by multiples of three (3, 15, 18, 21, 24, 27) into their
                // own bit fields and combined with fixed bits.
                CardScreen(cards, details, pagerState, controller, onEvent, loading, refreshing, error,
                    rejectable, cardOptions, deletable, restartComposer,
                    ((StateHolder.stable or CardOptions.`$stable`) shl 27) or
                        (((cardsStable or 8) shl 3) or 0x1008 or (loadingStable shl 15) or
                            (refreshingStable shl 18) or (errorStable shl 21) or (rejectableStable shl 24)),
                    StateHolder.stable or 0x40)
                restartComposer.endReplaceableGroup()
            }
            ScreenType.ACCOUNT_SCREEN -> {
                restartComposer.startReplaceableGroup(524129981)
                val accounts = (viewModel() as TransactionDetailsViewModel).accounts()
                val details = (viewModel() as TransactionDetailsViewModel).details()
                val onEvent = eventHandler()
                val loading = (viewModel() as TransactionDetailsViewModel).isLoading()
                val refreshing = (viewModel() as TransactionDetailsViewModel).isRefreshing()
                val error = (viewModel() as TransactionDetailsViewModel).hasError()
                val selectedAccount = (viewModel() as TransactionDetailsViewModel).selectedAccount()
                val accountsStable = StateHolder.stable
                val detailsStable = TransactionDetails.stable
                // The account layout takes no pager state and no reject, delete or card-option
                // flags; it receives the selected account in their place, and its mask packs the
                // stability flags in the same shifted way.
                AccountScreen(accounts, details, controller, onEvent, loading, refreshing, error,
                    selectedAccount, restartComposer,
                    ((accountsStable or 8) shl 3) or 0x8000208 or (StateHolder.stable shl 12) or
                        (StateHolder.stable shl 15) or (StateHolder.stable shl 18) or
                        ((StateHolder.stable or AccountItem.stable) shl 21))
                restartComposer.endReplaceableGroup()
            }
            else -> {
                restartComposer.startReplaceableGroup(524130566)
                restartComposer.endReplaceableGroup()
            }
        }
        // Whether the reject dialog shows is read from the view model each composition; hiding it
        // is done by sending HideRejectDialog, not by local state.
        val rejectDialogVisible = (viewModel() as TransactionDetailsViewModel).showRejectDialog().current() as Boolean
        val onRejectConfirm: () -> Unit = {
            if (getReason(reasonState).text().length > 0) {
                eventHandler().invoke(TransactionDetailsContract.Event.HideRejectDialog)
                launchConfirmation(this, 163)
            } else {
                eventHandler().invoke(TransactionDetailsContract.Event.EmptyReason)
            }
        }
        // Dismissing clears the reason back to an empty TextValue, so the next time the dialog
        // opens it starts blank.
        val onRejectDismiss: () -> Unit = {
            setReason(reasonState, TextValue("", 0L, 6))
            eventHandler().invoke(TransactionDetailsContract.Event.HideRejectDialog)
        }
        // Reads the current reason text out of reasonState and shows it as the dialog field's
        // value.
        val reason = (TransactionDetailsScreen.dispatch(arrayOf<Any>(reasonState), -540201253, 540201253,
            System.currentTimeMillis().toInt()) as TextValue).text()
        val rejectViewModel = viewModel() as TransactionDetailsViewModel
        // The error flag for the reason field comes from a view model state reached through
        // dispatch and is cast to Boolean.
        val reasonError = (TransactionDetailsViewModel.dispatch(arrayOf<Any>(rejectViewModel), 852388526,
            -852388524, System.identityHashCode(rejectViewModel)) as StateHolder<*>).current() as Boolean
        val emptyFieldError = StringResources.get(R.string.empty_field_error)
        restartComposer.startReplaceableGroup(524131631)
        // The change handler is remembered once, so the dialog receives the same lambda instance
        // across recompositions; it writes each edit into reasonState.
        var rememberedReasonHandler = restartComposer.rememberedValue()
        if (rememberedReasonHandler === Composer.Empty) {
            val reasonHandler: (String) -> Unit = ReasonChangeHandler(reasonState)
            restartComposer.updateRememberedValue(reasonHandler)
            rememberedReasonHandler = reasonHandler
        }
        val onReasonChange = rememberedReasonHandler as (String) -> Unit
        restartComposer.endReplaceableGroup()
        // Passes visibility, the confirm and dismiss callbacks, title and label resources, the
        // current text, the error flag and message, and the change handler; the trailing ints are
        // change and default bit masks.
        InputDialogs.InputDialog(null, 0, 0, rejectDialogVisible, onRejectConfirm, onRejectDismiss,
            R.string.reject_transaction, R.string.reject_reason, reason, reasonError, emptyFieldError,
            R.string.confirm_button, R.string.cancel_button, null, onReasonChange, restartComposer, 0,
            24576, 8199)
        // Confirming deletion starts the confirmation with code 164. Both the cancel callback and
        // the last lambda send HideDeleteDialog.
        val deleteDialogVisible = (viewModel() as TransactionDetailsViewModel).showDeleteDialog().current() as Boolean
        val deleteTitle = StringResources.get(R.string.delete_transaction_dialog_title)
        val deleteMessage = StringResources.get(R.string.delete_transaction_dialog_message)
        val deleteLabel = StringResources.get(R.string.delete)
        val cancelLabel = StringResources.get(R.string.cancel)
        ConfirmDialogs.ConfirmDialog(deleteDialogVisible,
            { launchConfirmation(this, 164) },
            { eventHandler().invoke(TransactionDetailsContract.Event.HideDeleteDialog) },
            deleteTitle, deleteMessage, deleteLabel, cancelLabel, null, 0L,
            { eventHandler().invoke(TransactionDetailsContract.Event.HideDeleteDialog) },
            restartComposer, 0, 384)
        // Closes the trace section only when tracing is active, which pairs it with the
        // traceEventStart case above.
        when (if (isTraceInProgress()) 51 else 29) {
            51 -> traceEventEnd()
            else -> {
            }
        }
        // endRestartGroup returns null when the composition read no state that could change.
        // Otherwise, the registered lambda re-runs Content with bit 0 set in changed, passed
        // through RecomposeFlags.update.
        val updateScope = restartComposer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope { nextComposer: Composer, _: Int ->
                Content(nextComposer, RecomposeFlags.update(changed or 1))
            }
        }
    }

    // Handles the result of the confirmation activity; the request code comes back in the extras.
    private class ConfirmationResultHandler(
        private val screen: TransactionDetailsScreen,
        private val reasonState: MutableValue<Any?>
    ) : (ActivityResult) -> Unit {
        companion object {
            private val decodeTable = byteArrayOf()
            private val decodeSeed = 63
            private var decodeCounter = 0
            private var decodeState = 1
            private var resultCounter = 0
            private var resultState = 1
            /**
             * Each of these three masks is XORed with one fixed 64-bit constant before being mixed
             * into every output character in decode.
             */
            private var keyMask = 9091969481185780490L
            private var intMask = 1657103114
            private var charMask = '\u9775'

            // Decodes an encrypted string into out[0].
            private fun decode(key: CharArray, offset: Int, input: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
                // Decoding works on copies of state and key, so the caller's arrays are left
                // unchanged. The seed is XORed into the first state char, and the low 16 bits of
                // offset are added to the third key char.
                val cipher = CipherState()
                val stateCopy = CharArray(state.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
                keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
                val length = input.size
                val output = CharArray(length)
                cipher.index = 0
                while (true) {
                    // Case 20 handles one character per pass while the index is below the input
                    // length. Case 71 builds the String from all decoded chars, stores it in
                    // out[0] and returns.
                    when (if (cipher.index < length) 20 else 71) {
                        71 -> {
                            val text = String(output)
                            val branch = decodeCounter + 115
                            decodeState = branch % 128
                            when (if (branch % 2 == 0) 34 else 58) {
                                58 -> out[0] = text
                                else -> {
                                    val trap = (null as Array<Any?>?)!!.size
                                    out[0] = text
                                }
                            }
                            return
                        }
                        else -> {
                            val branch = decodeCounter + 65
                            decodeState = branch % 128
                            val parity = branch % 2
                            val keyIndex: Int
                            val stateIndex: Int
                            try {
                                val indexArgs = arrayOf<Any?>(cipher)
                                // Reflective methods are looked up once per integer id and kept in
                                // CipherRuntime.methodCache, so later characters skip the class
                                // load and the getMethod call.
                                var indexMethod = CipherRuntime.methodCache.get(-818761910)
                                if (indexMethod == null) {
                                    val type = CipherRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                                    val nameSeed = (decodeSeed and 1).toByte()
                                    val nameOffset = decodeTable[0]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toShort(), name)
                                    indexMethod = type.getMethod(name[0] as String, Any::class.java)
                                    CipherRuntime.methodCache.put(-818761910, indexMethod)
                                }
                                // keyIndex and stateIndex come from the two cached methods, each
                                // invoked with the cipher state; they choose which key and state
                                // slots this character uses.
                                keyIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                                val stateArgs = arrayOf<Any?>(cipher)
                                var stateMethod = CipherRuntime.methodCache.get(-1356573093)
                                if (stateMethod == null) {
                                    stateMethod = (CipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java)
                                    CipherRuntime.methodCache.put(-1356573093, stateMethod)
                                }
                                stateIndex = (stateMethod as Method).invoke(null, *stateArgs) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // index % 4 cycles through the first four state chars; for example,
                            // index 5 reads stateCopy[1].
                            val mixed = stateCopy[cipher.index % 4].code * 32718
                            val keyChar = keyCopy[keyIndex]
                            try {
                                val mixArgs = arrayOfNulls<Any>(3)
                                mixArgs[2] = keyChar.code
                                mixArgs[1] = mixed
                                mixArgs[0] = cipher
                                var mixMethod = CipherRuntime.methodCache.get(1813657188)
                                if (mixMethod == null) {
                                    mixMethod = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    CipherRuntime.methodCache.put(1813657188, mixMethod)
                                }
                                (mixMethod as Method).invoke(null, *mixArgs)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val nextMixed = stateCopy[stateIndex].code * 32718
                            val nextKeyChar = keyCopy[keyIndex]
                            val nextChar: Char
                            try {
                                val charArgs = arrayOfNulls<Any>(2)
                                charArgs[1] = nextKeyChar.code
                                charArgs[0] = nextMixed
                                var charMethod = CipherRuntime.methodCache.get(-1139470247)
                                if (charMethod == null) {
                                    val type = CipherRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                                    val nameSeed = decodeTable[0]
                                    val nameOffset = nameSeed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toShort(), name)
                                    charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    CipherRuntime.methodCache.put(-1139470247, charMethod)
                                }
                                nextChar = (charMethod as Method).invoke(null, *charArgs) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // The produced char replaces a key slot, and cipher.current replaces
                            // the same state slot, so each decoded character changes the inputs
                            // used for the next one.
                            keyCopy[stateIndex] = nextChar
                            stateCopy[stateIndex] = cipher.current
                            // The output char is the input char XORed with the updated state char
                            // and the three unmasked values, then truncated to 16 bits by
                            // toInt().toChar().
                            output[cipher.index] = ((input[cipher.index].code xor stateCopy[stateIndex].code).toLong() xor
                                (keyMask xor 0x7e2d2a1262c5630aL) xor
                                (intMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                (charMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                                .toInt().toChar()
                            cipher.index++
                        }
                    }
                }
            }

            /**
             * Builds a byte array of length 1 - offset * 4; offset 0 gives 1 byte and offset -1
             * gives 5. The first byte comes from the seed, and each following byte subtracts the
             * next table entry, read from index start * 3 + 4 onwards.
             */
            private fun decodeName(seed: Int, offset: Int, start: Short, out: Array<Any?>) {
                val table = decodeTable
                var position = start * 3 + 4
                val size = 1 - offset * 4
                var value = 121 - seed * 7
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (table == null) {
                    index = 0
                    position++
                    value = last + -value
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // This String constructor takes a high byte of 0, so each char equals its
                        // byte value masked to 0..255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    index++
                    val step = table[position]
                    position++
                    value += -step
                }
            }
        }

        /**
         * Updates the shared counters around the call and hands all of the work to onResult.
         */
        override fun invoke(result: ActivityResult) {
            val counter = resultCounter + 53
            resultState = counter % 128
            if (counter % 2 == 0) {
            }
            onResult(result)
            val nextCounter = resultState + 57
            resultCounter = nextCounter % 128
            if (nextCounter % 2 != 0) {
            }
        }

        /**
         * Produces a code that is null when the result has no intent or no extras. The code is
         * read with getInt under a key decoded at run time, with default 0, so a missing key gives
         * 0, which matches no case below.
         */
        fun onResult(result: ActivityResult) {
            val defaultBranch = 0
            val intent: Intent? = result.data
            val code: Number?
            if (intent != null) {
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val branch = resultState + 51
                    resultCounter = branch % 128
                    // Both parities run the same decode-and-read steps.
                    if (branch % 2 != 0) {
                        val keyChars = charArrayOf()
                        val inputChars = charArrayOf()
                        val stateChars = charArrayOf()
                        val decoded = arrayOfNulls<Any>(1)
                        decode(keyChars, 787473739, inputChars, '\u0000', stateChars, decoded)
                        code = extras.getInt((decoded[0] as String).intern(), 0)
                    } else {
                        val keyChars = charArrayOf()
                        val inputChars = charArrayOf()
                        val stateChars = charArrayOf()
                        val decoded = arrayOfNulls<Any>(1)
                        decode(keyChars, 787473739, inputChars, '\u0000', stateChars, decoded)
                        code = extras.getInt((decoded[0] as String).intern(), 0)
                    }
                } else {
                    code = null
                }
            } else {
                code = null
            }
            // Only a result code of -1 (Activity.RESULT_OK) is acted on; a cancelled or failed
            // confirmation produces no event.
            if (result.resultCode == -1) {
                when (if (code != null) 0 else 1) {
                    // Code 162 sends Confirmed and returns before the other checks run.
                    0 -> if (code!!.toInt() == 162) {
                        screen.eventHandler().invoke(TransactionDetailsContract.Event.Confirmed)
                        return
                    }
                    else -> {
                    }
                }
                // Depending on counter parity, the code is compared with 10778 or with 161. On a
                // match, it sends Navigation.Result.Confirmed through the function that dispatch
                // returns for the screen; otherwise, it falls through to the next checks.
                run matchesCode@{
                    if (code != null) {
                        val branch = resultCounter + 39
                        resultState = branch % 128
                        if (branch % 2 == 0) {
                            when (if (code.toInt() == 10778) 0 else 1) {
                                1 -> return@matchesCode
                                else -> {
                                }
                            }
                        } else if (code.toInt() != 161) {
                            return@matchesCode
                        }
                        val next = resultState + 99
                        resultCounter = next % 128
                        if (next % 2 != 0) {
                            (BaseScreen.dispatch(arrayOf<Any>(screen), 1598841046, -1598841035,
                                System.identityHashCode(screen)) as Function1<Any?, Any?>)
                                .invoke(TransactionDetailsContract.Navigation.Result.Confirmed)
                            val trap = 78 / 0
                            return
                        }
                        (BaseScreen.dispatch(arrayOf<Any>(screen), 1598841046, -1598841035,
                            System.identityHashCode(screen)) as Function1<Any?, Any?>)
                            .invoke(TransactionDetailsContract.Navigation.Result.Confirmed)
                        return
                    }
                }
                // Code 163 is the reject request sent from onRejectConfirm; the reason currently
                // held in reasonState goes out with the Reject event.
                if (code != null && code.toInt() == 163) {
                    val handler = screen.eventHandler()
                    val reason = TransactionDetailsScreen.getReason(reasonState).text()
                    handler.invoke(TransactionDetailsContract.Event.Reject(reason))
                } else if (code != null) {
                    // Code 164 is the delete request sent from the delete dialog and ends in a
                    // Delete event. Any other code, such as 0 from a missing extra, does nothing.
                    when (if (code.toInt() == 164) 76 else 69) {
                        76 -> {
                            val branch = resultCounter + 25
                            resultState = branch % 128
                            when (if (branch % 2 != 0) 1 else defaultBranch) {
                                0 -> {
                                    screen.eventHandler().invoke(TransactionDetailsContract.Event.Delete)
                                    val trap = 42 / 0
                                }
                                else -> {
                                    screen.eventHandler().invoke(TransactionDetailsContract.Event.Delete)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
