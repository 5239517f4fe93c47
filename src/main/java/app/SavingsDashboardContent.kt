/*
 * Renders the body of a savings dashboard as a three-argument composable lambda that holds a
 * screen and a name-input state. render asks the view model for an account type and branches on
 * its ordinal. Ordinal 0 draws a saving account header, its button row, a close-account
 * confirmation dialog and a rename dialog. Ordinal 1 draws a deposit account header, its buttons
 * and a rename dialog, and any other ordinal emits an empty group. Dialog callbacks are remembered
 * in the composer and forward to the screen's handlers, while a few strings are built at runtime
 * by decodeString through a reflectively found method cached in ReflectionCache.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.businessmodel.savings.model.SavingButtonModel

/**
 * indexed is the screen whose handlers every remembered callback calls and whose identity drives
 * their recreation; e is the name-input state read for the dialog text and passed to the
 * name-change handlers. The arity 3 given to Lambda matches the three parameters of Function3.
 */
internal class SavingsDashboardContent(
    private val indexed: SavingsDashboardScreen,
    private val e: ValueState<TextInputValue>
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    companion object {
        /**
         * Source bytes read by decodeName; each output byte after the first is derived by
         * subtracting one of these from the previous value.
         */
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private val seed: Int = 139
        private var cursor: Int = 0
        private var cursorBase: Int = 1
        private var lastIndex: Int = 0
        private var nextIndex: Int = 1
        /**
         * Passed as the second int argument to the transform method on every character in
         * decodeString.
         */
        private var cipherKey: Int = 661538662
    }

    // Shifts every char by the offset and passes it through a reflectively loaded transform,
    // then optionally rotates and reverses the result.
    private fun decodeString(reverse: Boolean, shift: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        // CipherState carries the loop index, the current character and the shift, so the
        // reflective step method can advance the index; the while loops end only because that call
        // moves state.index forward.
        val state = CipherState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = encoded[state.index]
            // The offset is added to each code unit before the transform sees it.
            chars[state.index] = state.current + offset
            val position = state.index
            try {
                // The transform is looked up once, by a name from decodeName and two int
                // parameters, then cached under a fixed key, so later characters and later calls
                // skip the reflection lookup.
                val transformArgs = arrayOf<Any?>(chars[position].code, cipherKey)
                var transform = ReflectionCache.methods[2055536084]
                if (transform == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any?>(1)
                    decodeName(zero.toInt(), zero.toShort(), (zero - 1).toByte(), name)
                    transform = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods[2055536084] = transform
                }
                // A static call, hence the null receiver; its result must be a Char and replaces
                // the offset character at the same position.
                chars[position] = (transform as Method).invoke(null, *transformArgs) as Char
            } catch (t: Throwable) {
                // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface the
                // underlying error instead of the wrapper.
                throw t.cause ?: t
            }
            // Advances state.index
            try {
                var step = ReflectionCache.methods[-508744446]
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Rotates left by shift: for "abcde" with shift 2, the first two chars move to the end and
        // the rest move to the front, giving "cdeab". A shift larger than length makes arraycopy
        // throw.
        if (shift > 0) {
            state.shift = shift
            val shifted = CharArray(length)
            System.arraycopy(chars, 0, shifted, 0, length)
            System.arraycopy(shifted, 0, chars, length - state.shift, state.shift)
            System.arraycopy(shifted, state.shift, chars, 0, length - state.shift)
        }
        // Reversal runs after the rotation, so both steps together turn "abcde" with shift 2 into
        // "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                // Advances state.index
                try {
                    var step = ReflectionCache.methods[-508744446]
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            chars = reversed
        }
        // The result goes out through the first slot of the caller's array, not as a return value.
        out[0] = String(chars)
    }

    /**
     * Builds size = 1 - lengthKey * 3 bytes, so lengthKey -1 gives 4 bytes. The first byte is 122
     * - valueKey * 2, and each later byte is the previous value minus the next source byte. size
     * must be at least 1, because the first byte is written before the end check.
     */
    private fun decodeName(lengthKey: Int, valueKey: Short, offsetKey: Byte, out: Array<Any?>) {
        val source = ENCODED_BYTES
        var position = -1
        val size = 1 - lengthKey * 3
        var value = 122 - valueKey * 2
        var sourceIndex = offsetKey + 4
        val bytes = ByteArray(size)
        val last = size - 1
        while (true) {
            position++
            bytes[position] = value.toByte()
            // Because the index moves on before it is used, reads start at offsetKey + 5.
            sourceIndex++
            if (position == last) {
                // High byte 0: every byte becomes one char
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // The value is kept as an Int and only cut to a byte when stored, so an underflow
            // below -128 wraps in the stored byte.
            value += -source[sourceIndex]
        }
    }

    /**
     * Each call dispatches afresh with the screen as the single argument and its identity hash as
     * the last key. render calls this several times, and nothing is cached between calls.
     */
    private fun viewModel(): SavingsDashboardViewModel =
        MethodDispatcher.dispatch(
            arrayOf<Any?>(indexed), -1157186570, 1157186579, System.identityHashCode(indexed)
        ) as SavingsDashboardViewModel

    /**
     * Function3 entry point; all work happens in render so it can also be called directly.
     */
    override operator fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        render(p1, p2, p3)
    }

    /**
     * Follows the Compose group protocol: every startReplaceableGroup below is matched by an
     * endReplaceableGroup on the same path, and the branch keys are distinct so the composer can
     * tell branches apart when the account type changes.
     */
    fun render(scope: ContentScope, composer: Composer, changedFlags: Int) {
        // Only when the masked flags equal exactly 16 and the composer reports skipping is the
        // body skipped; any other flag combination runs it in full.
        if ((changedFlags and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is decoded only while tracing is active, so normal composition pays no
        // decoding cost.
        if (isTraceInProgress()) {
            val cs = CharArray(0)
            val os = arrayOfNulls<Any?>(1)
            decodeString(false, 8, cs, 103, 160, os)
            traceEventStart(1146898435, changedFlags, -1, (os[0] as String).intern())
        }
        DashboardSpacers.spacer(composer, 0)
        val slice1 = viewModel()
        // The account type comes from a dispatched call on the view model, and its ordinal alone
        // picks the branch.
        val state = SavingsDashboardViewModel.dispatch(
            arrayOf<Any?>(slice1), -2101071959, 2101071959, System.identityHashCode(slice1)
        ) as SavingsDashboardType
        when (state.ordinal) {
            0 -> {
                composer.startReplaceableGroup(715469245)
                // The cast throws if the current value is not a SavingAccountModel, so this branch
                // relies on the type and the model agreeing.
                val account = viewModel().savingAccount().currentValue() as SavingAccountModel
                AccountHeaders.savingAccountHeader(
                    account, composer, SavingAccountModel.`$stable`
                )
                DashboardSpacers.spacer(composer, 0)
                val function = indexed.buttonActionHandler()
                val buttons: List<SavingButtonModel> = account.buttons
                val accountClass: String = account.accountClass
                // The row also receives the account type and the end-of-day closing flag along
                // with the buttons and account class.
                AccountButtons.buttonRow(
                    function, state, buttons, accountClass, account.inEodClosingProcess, composer, 512
                )
                // Visibility is read on each composition; the dialog below is always composed and
                // is shown or hidden by this flag.
                val booleanValue: Boolean = viewModel().closeAccountDialogVisible().currentValue() as Boolean
                val accountClass1: String = account.accountClass
                val os = arrayOfNulls<Any?>(1)
                decodeString(false, 4, CharArray(0), 6, 142, os)
                // When the account class matches the decoded string, the round-up title is loaded;
                // otherwise the generic close-account title is used. Each choice sits in its own
                // keyed group.
                val s: String = if (accountClass1 == (os[0] as String).intern()) {
                    composer.startReplaceableGroup(715471300)
                    val r = ResourceStrings.load(
                        ro.fenbeto.pay.R.string.savings_close_round_up_account_dialog_title, composer, 0
                    )
                    composer.endReplaceableGroup()
                    r
                } else {
                    composer.startReplaceableGroup(715471439)
                    val r = ResourceStrings.load(
                        ro.fenbeto.pay.R.string.savings_settings_close_account_dialog_title, composer, 0
                    )
                    composer.endReplaceableGroup()
                    r
                }
                val accountClass2: String = account.accountClass
                val os1 = arrayOfNulls<Any?>(1)
                decodeString(false, 4, CharArray(0), 6, 142, os1)
                // The same comparison is repeated for the message, so title and message always
                // come from the same pair.
                val s1: String = if (accountClass2 == (os1[0] as String).intern()) {
                    composer.startReplaceableGroup(715471672)
                    val r = ResourceStrings.load(
                        ro.fenbeto.pay.R.string.savings_close_round_up_account_dialog_description, composer, 0
                    )
                    composer.endReplaceableGroup()
                    r
                } else {
                    composer.startReplaceableGroup(715471817)
                    val r = ResourceStrings.load(
                        ro.fenbeto.pay.R.string.savings_settings_close_account_dialog_message, composer, 0
                    )
                    composer.endReplaceableGroup()
                    r
                }
                // The confirm and deny labels are the same for both account classes.
                val s2 = ResourceStrings.load(
                    ro.fenbeto.pay.R.string.savings_settings_close_account_dialog_confirm_button, composer, 0
                )
                val s3 = ResourceStrings.load(
                    ro.fenbeto.pay.R.string.savings_settings_close_account_dialog_deny_button, composer, 0
                )
                // Each callback is remembered and recreated only when the screen changes
                composer.startReplaceableGroup(715470160)
                // A different screen instance makes the composer report a change, which replaces
                // the remembered lambda so it never calls handlers of an old screen.
                val changed1 = composer.changed(indexed)
                var remembered1 = composer.rememberedValue()
                if (changed1 || remembered1 === Composer.Empty) {
                    val created: () -> Unit = {
                        indexed.onCloseAccountDismiss()
                    }
                    composer.updateRememberedValue(created)
                    remembered1 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon1 = remembered1 as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(715471039)
                val changed2 = composer.changed(indexed)
                var remembered2 = composer.rememberedValue()
                if (changed2 || remembered2 === Composer.Empty) {
                    val created: () -> Unit = {
                        indexed.onCloseAccountConfirm()
                    }
                    composer.updateRememberedValue(created)
                    remembered2 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon2 = remembered2 as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(715470009)
                val changed3 = composer.changed(indexed)
                var remembered3 = composer.rememberedValue()
                if (changed3 || remembered3 === Composer.Empty) {
                    val created: () -> Unit = {
                        indexed.onCloseAccountCancel()
                    }
                    composer.updateRememberedValue(created)
                    remembered3 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon3 = remembered3 as () -> Unit
                composer.endReplaceableGroup()
                // Arguments are positional: visibility, dismiss, confirm, title, message, confirm
                // label, deny label, a null, 0L, cancel, then composer and flags. Swapping the
                // callbacks would wire buttons to the wrong handlers.
                ConfirmationDialogs.confirmationDialog(
                    booleanValue, anon1, anon2, s, s1, s2, s3, null, 0L, anon3, composer, 0, 384
                )
                val slice3 = viewModel()
                // The rename-dialog visibility comes through another dispatched view-model call
                // whose result is an ObservableValue.
                val booleanValue1 = (SavingsDashboardViewModel.dispatch(
                    arrayOf<Any?>(slice3), 2105667179, -2105667178, System.identityHashCode(slice3)
                ) as ObservableValue).currentValue() as Boolean
                val inputType = InputType.Companion.defaultType()
                // The dialog text is the current content of e, so edits made through the change
                // callback show up on the next composition.
                val s4 = SavingsDashboardScreen.nameInput(e).currentText()
                composer.startReplaceableGroup(715472588)
                val changed4 = composer.changed(indexed)
                var remembered4 = composer.rememberedValue()
                if (changed4 || remembered4 === Composer.Empty) {
                    val created: () -> Unit = {
                        indexed.onRenameSavingsConfirm(e)
                    }
                    composer.updateRememberedValue(created)
                    remembered4 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon4 = remembered4 as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(715473169)
                val changed5 = composer.changed(indexed)
                var remembered5 = composer.rememberedValue()
                if (changed5 || remembered5 === Composer.Empty) {
                    val created: () -> Unit = {
                        indexed.onRenameSavingsDismiss(e)
                    }
                    composer.updateRememberedValue(created)
                    remembered5 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon5 = remembered5 as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(715472426)
                val changed6 = composer.changed(indexed)
                var remembered6 = composer.rememberedValue()
                if (changed6 || remembered6 === Composer.Empty) {
                    val created: () -> Unit = {
                        indexed.onRenameSavingsCancel()
                    }
                    composer.updateRememberedValue(created)
                    remembered6 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon6 = remembered6 as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(715473825)
                var remembered7 = composer.rememberedValue()
                // Unlike the other callbacks this one is not keyed on a change check, so it is
                // created once per group position and keeps the e it captured first.
                if (remembered7 === Composer.Empty) {
                    val created: (String) -> Unit = { text: String ->
                        SavingsDashboardScreen.updateNameInput(e, text)
                    }
                    composer.updateRememberedValue(created)
                    remembered7 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon7 = remembered7 as (String) -> Unit
                composer.endReplaceableGroup()
                // Unlike the confirmation dialog, this one takes string resource ids rather than
                // loaded strings, and the trailing three ints are composer flags.
                RenameDialogs.renameDialog(
                    null, 0, inputType, booleanValue1, anon4, anon5,
                    ro.fenbeto.pay.R.string.savings_saving_dashboard_change_name_title,
                    ro.fenbeto.pay.R.string.savings_saving_dashboard_change_name_message, s4,
                    ro.fenbeto.pay.R.string.confirm_button, ro.fenbeto.pay.R.string.cancel_button, 0L,
                    anon6, anon7, composer, 0, 3072, 2051
                )
                composer.endReplaceableGroup()
            }
            1 -> {
                composer.startReplaceableGroup(715474209)
                // The cast throws if the current value is not a DepositAccountModel.
                val model = viewModel().depositAccount().currentValue() as DepositAccountModel
                val stability = DepositAccountModel.`$stable`
                // The header is drawn through a dispatched call, with the model's stability value
                // passed both inside the arguments and as the final key.
                AccountHeaders.dispatch(
                    arrayOf<Any?>(model, composer, Integer.valueOf(stability)), -1273502762, 1273502765, stability
                )
                DashboardSpacers.spacer(composer, 0)
                val function = indexed.buttonActionHandler()
                val buttons: List<SavingButtonModel> = model.buttons
                val accountClass: String = model.accountClass
                AccountButtons.buttonRow(
                    function, state, buttons, accountClass, model.inEodClosingProcess, composer, 512
                )
                val booleanValue = viewModel().depositRenameDialogVisible().currentValue() as Boolean
                val inputType = InputType.Companion.defaultType()
                val s = SavingsDashboardScreen.nameInput(e).currentText()
                composer.startReplaceableGroup(715475169)
                val changed1 = composer.changed(indexed)
                var remembered1 = composer.rememberedValue()
                if (changed1 || remembered1 === Composer.Empty) {
                    val created: () -> Unit = {
                        indexed.onRenameDepositConfirm(e)
                    }
                    composer.updateRememberedValue(created)
                    remembered1 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon1 = remembered1 as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(715475756)
                val changed2 = composer.changed(indexed)
                var remembered2 = composer.rememberedValue()
                if (changed2 || remembered2 === Composer.Empty) {
                    val created: () -> Unit = {
                        indexed.onRenameDepositDismiss()
                    }
                    composer.updateRememberedValue(created)
                    remembered2 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon2 = remembered2 as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(715475006)
                val changed3 = composer.changed(indexed)
                var remembered3 = composer.rememberedValue()
                if (changed3 || remembered3 === Composer.Empty) {
                    val created: () -> Unit = {
                        indexed.onRenameDepositCancel()
                    }
                    composer.updateRememberedValue(created)
                    remembered3 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon3 = remembered3 as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(715476342)
                var remembered4 = composer.rememberedValue()
                // As in the saving branch, this text callback is remembered once and never
                // recreated.
                if (remembered4 === Composer.Empty) {
                    val created: (String) -> Unit = { text: String ->
                        SavingsDashboardScreen.updateNameInput(e, text)
                    }
                    composer.updateRememberedValue(created)
                    remembered4 = created
                }
                @Suppress("UNCHECKED_CAST")
                val anon4 = remembered4 as (String) -> Unit
                composer.endReplaceableGroup()
                // The deposit rename dialog uses its own title and message resources but shares
                // the confirm and cancel labels and the flags with the saving one.
                RenameDialogs.renameDialog(
                    null, 0, inputType, booleanValue, anon1, anon2,
                    ro.fenbeto.pay.R.string.savings_deposit_dashboard_change_name_title,
                    ro.fenbeto.pay.R.string.savings_deposit_dashboard_change_name_message, s,
                    ro.fenbeto.pay.R.string.confirm_button, ro.fenbeto.pay.R.string.cancel_button, 0L,
                    anon3, anon4, composer, 0, 3072, 2051
                )
                composer.endReplaceableGroup()
            }
            else -> {
                // An empty group still keeps the group structure the same as in the other branches
                // for any other ordinal.
                composer.startReplaceableGroup(715476743)
                composer.endReplaceableGroup()
            }
        }
        // Closes the trace section opened above only while tracing is active, pairing with
        // traceEventStart.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
