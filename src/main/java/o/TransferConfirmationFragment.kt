/*
 * Renders a confirmation screen for an account transfer from the view model's transfer info, and
 * turns taps, toggles and text edits into actions while turning screen events into effects.
 * Content assigns two activity-result launchers on every composition; the device-unlock prompt and
 * the limit-reset error path read them later, so Content must have composed before either path
 * runs. Every read casts the view model to TransferConfirmationViewModel and the transfer info
 * value to AccountBeneficiaryInfoModel. The companion builds strings at run time from char arrays,
 * key constants and helper methods found by reflection and cached under integer ids.
 */
package o

import domain.SectionSpacer
import app.TopBar
import app.PrimaryButton
import common.ButtonState
import app.TransferDetailsCard

import shared.AmountFormatter
import domain.InputFieldState

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.AccountsPaymentFraudException
import ro.fenbeto.repository.error.api.LimitResetTriggerException
import ro.fenbeto.repository.error.base.ApiErrorException

/**
 * Screen events enter through handleEvent and onEvent; results from the two launched activities
 * come back through callbacks registered in Content and are sent to the view model as actions.
 */
class TransferConfirmationFragment : BaseComposeFragment() {
    /**
     * Lets the base class handle the event first, then adds screen-specific effects for three
     * event kinds; any other event gets only the base handling.
     */
    suspend fun onEvent(
        event: TransferConfirmationContract.Event,
    ) {
        // The super call runs the base implementation directly, not the override of handleEvent
        // below, so it does not loop back into onEvent.
        super.handleEvent(event as ScreenEvent)
        when (event) {
            is TransferConfirmationContract.Event.AccountSelectionRequested -> {
                // Passes the account currently enrolled in the transfer, so the selection sheet
                // can open with that account as the current choice.
                onEffect(TransferConfirmationContract.Event.Effect.ShowAccountSelection(
                    ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).currentAccountEnrolled
                ))
            }

            is TransferConfirmationContract.Event.AuthenticationRequested -> {
                showDeviceUnlockPrompt()
            }

            is TransferConfirmationContract.Event.CloseRequested -> {
                onEffect(TransferConfirmationContract.Event.Effect.Close)
            }

            else -> Unit
        }
    }

    /**
     * Every screen event is routed to onEvent, so this screen only expects
     * TransferConfirmationContract.Event instances; the cast throws on any other ScreenEvent type.
     */
    override suspend fun handleEvent(event: ScreenEvent) {
        return onEvent(event as TransferConfirmationContract.Event)
    }

    @Composable
    override fun HandleError(
        error: ErrorException?,
        onRetry: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Two error types are handled here, and each first calls onDismiss so the base error UI is
        // not shown; every other error, null included, goes to the base handler with the retry and
        // dismiss callbacks unchanged.
        when (error) {
            is AccountsPaymentFraudException -> {
                // The error is cast to ApiErrorException to read its body; if the body or its
                // message is null, the generic error text is shown instead.
                onDismiss()
                onEffect(
                    TransferConfirmationContract.Event.Effect.ShowError(
                        (error as ApiErrorException).errorBody?.message
                            ?: Strings.get(R.string.an_error_occurred)
                    )
                )
            }
            is LimitResetTriggerException -> {
                // The limit-reset flow opens in another activity; when it returns, with a result
                // of OK or cancelled, the limitResetLauncher callback in Content sends
                // LimitResetFinished.
                onDismiss()
                // Reading this lateinit field throws UninitializedPropertyAccessException if
                // Content has not yet assigned it.
                val launcher = limitResetLauncher
                // The navigator's destination intent gets an extra holding
                // WebModuleStep.LIMIT_RESET under a key built by decodeString, so the opened
                // screen can tell which step to start at.
                val intent = WebModuleNavigator.getInstance(screenContext()).destination().toIntent().apply {
                    putExtras(Bundle().apply {
                        putSerializable(
                            decodeString(charArrayOf(), 639908793, charArrayOf(), '\u0000', charArrayOf()).intern(),
                            WebModuleStep.LIMIT_RESET
                        )
                    })
                }
                launcher.launch(intent)
            }
            else -> {
                super.HandleError(error, onRetry, onDismiss)
            }
        }
    }

    /**
     * Shows the system authentication prompt with the title and description strings; the result
     * goes to deviceUnlockLauncher, whose callback in Content sends DeviceUnlocked only on
     * RESULT_OK.
     */
    private fun showDeviceUnlockPrompt() {
        val launcher = deviceUnlockLauncher
        showAuthenticationPrompt(
            text = Strings.get(R.string.authentication_required),
            subtitle = Strings.get(R.string.device_unlock_required_desc),
            activityResultLauncher = launcher
        )
    }

    /**
     * Parses the raw amount as a double and formats it. A null input makes parseDouble throw
     * NullPointerException and text such as "abc" throws NumberFormatException; both are caught
     * and shown as the format of 0.0. For example, "12.5" is formatted from 12.5, and null looks
     * the same as "0".
     */
    private fun formatAmount(amount: String?): String {
        return try {
            AmountFormatter.format(java.lang.Double.parseDouble(amount))
        } catch (e: Exception) {
            AmountFormatter.format(0.0)
        }
    }

    /**
     * Assigned on each composition of Content and read by showDeviceUnlockPrompt.
     */
    private lateinit var deviceUnlockLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned on each composition of Content and read by the LimitResetTriggerException branch of
     * HandleError.
     */
    private lateinit var limitResetLauncher: ActivityResultLauncher<Intent>

    @Composable
    override fun Content() {
        // rememberLauncherForActivityResult keeps the same registration across recompositions, so
        // reassigning the field each time stores the same launcher. A cancelled unlock sends
        // nothing, which leaves the screen waiting for another attempt.
        deviceUnlockLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onAction(TransferConfirmationContract.Action.DeviceUnlocked)
            }
        }
        // Cancelled and OK results both send LimitResetFinished, so the view model resumes either
        // way; any other result code is ignored.
        limitResetLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when(result.resultCode) {
                Activity.RESULT_CANCELED -> {
                    onAction(TransferConfirmationContract.Action.LimitResetFinished)
                }
                Activity.RESULT_OK -> {
                    onAction(TransferConfirmationContract.Action.LimitResetFinished)
                }
            }
        }
        // The loading flag is read once per composition and passed to the scaffold, which receives
        // it as isLoading.
        val isLoading = (viewModel as TransferConfirmationViewModel).isLoading.value as Boolean
        ScreenScaffold(
            topBar = {
                TopBar(
                    titleRes = R.string.transaction_confirmation_account_screen_title,
                    onNavigationClick = { onAction(TransferConfirmationContract.Action.BackClicked) },
                    navigationIcon = NavigationIcons.back(),
                )
            },
            content = {
                SectionSpacer()
                if (!(viewModel as TransferConfirmationViewModel).transferInfo.isLoading) {
                    // The account card, the funds note and the details card appear only once the
                    // transfer info has finished loading; the spacers and the email-proof card are
                    // drawn in both states.
                    val currentAccountEnrolled = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).currentAccountEnrolled
                    // Tapping an account sends AccountClicked with the chosen account; the view
                    // model decides whether it replaces the enrolled one.
                    AccountSelectionCard(
                        currentAccountEnrolled,
                        (viewModel as TransferConfirmationViewModel).accounts,
                        { onAction(TransferConfirmationContract.Action.AccountClicked(it)) },
                    )
                    ItemSpacer()
                    // When insufficientFunds is true, a warning note and an extra spacer are added
                    // under the account card.
                    if ((viewModel as TransferConfirmationViewModel).insufficientFunds.value as Boolean) {
                        InfoNote(
                            iconRes = R.drawable.ic_error,
                            text = Strings.get(R.string.insufficient_funds_for_this_account),
                        )
                        ItemSpacer()
                    }
                    val external = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).external
                    val name = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).name
                    val iban = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).iban
                    // Amount strings go through formatAmount, so a missing or non-numeric transfer
                    // amount shows as a formatted zero rather than failing the composition.
                    val transferAmount = formatAmount(((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).transferAmount)
                    val transferDetails = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).transferDetails
                    // The currency comes from the enrolled source account, not from a field of the
                    // transfer itself.
                    val currency = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).currentAccountEnrolled.currency
                    val feeAmount = formatAmount(((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).feeAmount)
                    val urgentFeeAmount = if (((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).paymentType == decodeContentString(charArrayOf(), 1).intern()) {
                        formatAmount(((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).urgentFeeAmount)
                    } else {
                        AmountFormatter.format(BigDecimal.ZERO.toDouble())
                    }
                    // feeTitle selects a title resource by payment type. A hash match alone is not
                    // enough, because different strings can share a hash code.
                    val paymentType = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).paymentType
                    // The payment type names are matched by hash first, then by the decoded value
                    val feeTitle = when (paymentType.hashCode()) {
                        // If the hash matches but the string comparison fails, and for any hash
                        // not listed, the fee title is empty.
                        641192306 -> if (paymentType == decodeContentString(charArrayOf(), 1).intern()) {
                            Strings.get(R.string.urgent_fee_title)
                        } else {
                            ""
                        }
                        -821422350 -> if (paymentType == decodeContentString(charArrayOf(), 1).intern()) {
                            Strings.get(R.string.instantly_fee_title)
                        } else {
                            ""
                        }
                        -1112029993 -> if (paymentType == decodeContentString(charArrayOf(), 1).intern()) {
                            Strings.get(R.string.normal_fee_title)
                        } else {
                            ""
                        }
                        else -> ""
                    }
                    // The instant-payment subtitle is a non-empty string only for the payment type
                    // that matches the string from decodeContentString; for every other type it is
                    // empty.
                    val instantSubtitle = if (((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).paymentType == decodeContentString(charArrayOf(), 1).intern()) {
                        Strings.get(R.string.accounts_currency_payment_instant_subtitle)
                    } else {
                        ""
                    }
                    // Bank name, bank country and address default to an empty string when null;
                    // beneficiaryCountry gets the same default at the call below.
                    val beneficiaryBankName = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).externalIbanBicValidation.beneficiaryBankName ?: ""
                    val beneficiaryBankCountry = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).externalIbanBicValidation.beneficiaryBankCountry ?: ""
                    val beneficiaryAddress = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).externalIbanBicValidation.beneficiaryAddress ?: ""
                    val beneficiaryCountry = ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).externalIbanBicValidation.beneficiaryCountry
                    // The arguments are passed by position, so their order must follow the card's
                    // parameter list; beneficiaryCountry comes before beneficiaryAddress there.
                    TransferDetailsCard(
                        external,
                        name,
                        iban,
                        transferAmount,
                        transferDetails,
                        currency,
                        feeAmount,
                        urgentFeeAmount,
                        feeTitle,
                        instantSubtitle,
                        beneficiaryBankName,
                        beneficiaryBankCountry,
                        beneficiaryCountry ?: "",
                        beneficiaryAddress,
                    )
                }
                ItemSpacer()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .cardShadow()
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppTheme.colors.cardBackground)
                        .padding(10.dp)
                ) {
                    // Row for the email-proof option: a label on the left and a switch pushed to
                    // the right edge.
                    Column(modifier = Modifier.padding(horizontal = 10.dp)) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(54.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = Strings.get(R.string.send_proof_on_email),
                                modifier = Modifier.padding(vertical = 10.dp),
                                color = AppTheme.colors.textPrimary,
                                textAlign = TextAlign.Start,
                                style = bodyTextStyle,
                            )
                            // The weighted spacer takes up the leftover width, which pushes the
                            // switch to the end of the row.
                            Spacer(modifier = Modifier.weight(1f))
                            // Checked state comes from sendProofByEmail and enabled state from
                            // sendProofByEmailEnabled; a flip sends SendProofByEmailToggled with
                            // the new value instead of changing local state.
                            ToggleSwitch(
                                Modifier.offset(x = 7.dp),
                                (viewModel as TransferConfirmationViewModel).sendProofByEmail.value as Boolean,
                                (viewModel as TransferConfirmationViewModel).sendProofByEmailEnabled.value as Boolean,
                                { onAction(TransferConfirmationContract.Action.SendProofByEmailToggled(it)) },
                            )
                        }
                        // The email field exists only while proof-by-email is on. Each edit sends
                        // EmailChanged, and the field's boolean callback is ignored.
                        if ((viewModel as TransferConfirmationViewModel).sendProofByEmail.value as Boolean) {
                            AppTextField(
                                Modifier.fillMaxWidth(),
                                Strings.get(R.string.e_mail_address),
                                (viewModel as TransferConfirmationViewModel).emailField.value as InputFieldState,
                                true,
                                "",
                                TextAlign.Start,
                                { email: String -> onAction(TransferConfirmationContract.Action.EmailChanged(email)) },
                                { _: Boolean -> },
                            )
                            SectionSpacer()
                        }
                    }
                }
                ItemSpacer()
            },
            bottomBar = { _ ->
                AccountNotice(
                    (viewModel as TransferConfirmationViewModel).accountNotice.value as String,
                    ((viewModel as TransferConfirmationViewModel).transferInfo.value as AccountBeneficiaryInfoModel).currentAccountEnrolled.currency,
                    false,
                )
                PrimaryButton(
                    Strings.get(R.string.confirm_and_send),
                    Modifier.padding(20.dp),
                    if ((viewModel as TransferConfirmationViewModel).confirmEnabled.value as Boolean) {
                        // Whether the button is enabled comes only from the view model's
                        // confirmEnabled flag; a click sends ConfirmClicked and the view model
                        // carries out the transfer.
                        ButtonState.Enabled
                    } else {
                        ButtonState.Disabled
                    },
                    { onAction(TransferConfirmationContract.Action.ConfirmClicked) },
                )
            },
            isLoading = isLoading,
        )
    }

    /**
     * Holds the constants and helpers that build the strings used as the extra key and the
     * payment-type values.
     */
    companion object {
        /**
         * In decodeString's final step, this value is combined by xor with STRING_MASK, and so are
         * STRING_KEY_INT and STRING_KEY_CHAR.
         */
        private const val STRING_KEY_LONG = 9091969481185780490L
        private const val STRING_KEY_INT = 1657103114
        private const val STRING_KEY_CHAR = '\ub44f'
        private const val STRING_MASK = 0x7e2d2a1262c5630aL
        /**
         * decodeContentString passes this key to its per-character helper and, xored with
         * CONTENT_STRING_MASK, to LongDecoderState.prepare.
         */
        private const val CONTENT_STRING_KEY = -3670463452663460107L
        /**
         * The unsigned literal is above Long.MAX_VALUE, so toLong keeps its 64-bit pattern as a
         * negative Long.
         */
        private val CONTENT_STRING_MASK = 0xc2633718d77256e4uL.toLong()
        /**
         * Source of the byte differences that decodeMethodName subtracts after the first byte.
         */
        private val METHOD_NAME_DATA = byteArrayOf()

        /**
         * Builds one output char for each char of data. The state and key arrays are copied first,
         * so the caller's arrays are never changed. The seed is xored into the first state char
         * and the shift is added to the third key char. In each step, reflected helpers work on a
         * CharDecoderState to pick indices, update the key and state copies, and produce a state
         * char that is xored with the data char.
         */
        private fun decodeString(
            keyChars: CharArray,
            shift: Int,
            data: CharArray,
            seed: Char,
            state: CharArray,
        ): String {
            // The decoder carries both the running index and the value that each step writes back
            // into the state copy.
            val decoder = CharDecoderState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(keyChars.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            decoder.index = 0
            while (decoder.index < length) {
                val first = try {
                    // Each helper Method is looked up once by reflection and stored in
                    // DecoderRuntime.methodCache under a fixed id, so later characters reuse the
                    // cached entry.
                    var method = DecoderRuntime.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = DecoderRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                        DecoderRuntime.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, decoder) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = DecoderRuntime.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecoderRuntime.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, decoder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state copy is read cyclically by index mod 4, so index 5 reads stateCopy[1].
                // The mix value is that char's code times 32718.
                val mixValue = stateCopy[decoder.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = DecoderRuntime.methodCache.get(1813657188)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        DecoderRuntime.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, decoder, mixValue, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixValue = stateCopy[second].code * 32718
                val nextKeyChar = keyCopy[first]
                val decodedChar = try {
                    var method = DecoderRuntime.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = DecoderRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 1, 0), Integer.TYPE, Integer.TYPE)
                        DecoderRuntime.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextMixValue, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These write-backs change the key and state used for every later character, so
                // the output depends on the order in which characters are processed.
                keyCopy[second] = decodedChar
                stateCopy[second] = decoder.value
                // The data char is xored with the updated state char and with the masked
                // constants. The int and char terms are cut to 32 and 16 bits before being widened
                // again, and the final toChar keeps only the low 16 bits of the result.
                result[decoder.index] = ((data[decoder.index].code xor stateCopy[second].code).toLong()
                    xor (STRING_KEY_LONG xor STRING_MASK)
                    xor (STRING_KEY_INT.toLong() xor STRING_MASK).toInt().toLong()
                    xor (STRING_KEY_CHAR.code.toLong() xor STRING_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                decoder.index++
            }
            return String(result)
        }

        /**
         * LongDecoderState.prepare builds a work array whose first four chars act as a rolling
         * key. Each later char is xored with the key char at index mod 4 and replaced by a
         * reflected helper given that value, its position counted from 4, and CONTENT_STRING_KEY.
         * The header is then dropped, so a 9-char array gives a 5-char string.
         */
        private fun decodeContentString(data: CharArray, offset: Int): String {
            val decoder = LongDecoderState()
            val chars = LongDecoderState.prepare(CONTENT_STRING_KEY xor CONTENT_STRING_MASK, data, offset)
            decoder.index = 4
            // The loop body never changes decoder.index itself; the second reflected call, which
            // receives the decoder, is what moves it forward.
            while (decoder.index < chars.size) {
                decoder.offset = decoder.index - 4
                val target = decoder.index
                val mixed = (chars[decoder.index].code xor chars[decoder.index % 4].code).toLong()
                val position = decoder.offset.toLong()
                val key = CONTENT_STRING_KEY
                chars[target] = try {
                    var method = DecoderRuntime.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        DecoderRuntime.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = DecoderRuntime.methodCache.get(-551961777)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a Latin-1 string of 1 - count*3 bytes. The first byte is start*7+114, and each
         * later byte subtracts the next METHOD_NAME_DATA byte, starting at index 4 - offset*4.
         * With count 0 the length is 1, so the method returns after one byte and never reads the
         * array.
         */
        private fun decodeMethodName(count: Int, start: Int, offset: Int): String {
            var index = 4 - offset * 4
            var position = -1
            val source = METHOD_NAME_DATA
            var value = start * 7 + 114
            val length = 1 - count * 3
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                // position starts at -1, so the first write lands at index 0, and the method
                // returns as soon as the last slot is filled.
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF maps negative bytes to chars 128 to 255 instead of
                    // sign-extended values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each following byte is the previous value minus the next source byte, which
                // means the array stores differences between neighbouring bytes.
                value += -source[index]
                index++
            }
        }
    }
}
