/*
 * Builds the Compose pieces of a person-to-person transfer confirmation screen: the action area
 * under the card picker, the details-and-fee card, the no-cards state and the list of recipient
 * contacts. The composables read fixed string and drawable resources and hand user events to the
 * callbacks, navigator or handler they are given; the only state they keep is remembered lambdas.
 * Two helpers pick an amount out of TransferAmounts by transfer mode. The text between fee and
 * currency is decoded at run time by decrypt, which moves one CipherState through two reflectively
 * loaded static helpers, character by character.
 */
package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.pay.R

/**
 * XORed with a second constant inside decrypt, and that result is XORed onto every value
 * decodeChar returns, so changing either constant changes every decoded string.
 */
private const val STRING_KEY = -6988948506965407981L

@Composable
fun TransferActionButton(
    mode: TransferMode,
    isLoading: Boolean,
    isAnyMultipleTransfer: Boolean,
    hasRestrictedCards: Boolean
) {
    // While loading, only the indicator shows, whatever the mode or flags.
    if (!isLoading) {
        // Modes other than SEND_MONEY and REQUEST_MONEY show nothing at all.
        when (mode) {
            TransferMode.SEND_MONEY ->
                if (isAnyMultipleTransfer) {
                    InfoNote(
                        icon = R.drawable.ic_error,
                        message = stringResource(id = R.string.multiple_p2p_restricted)
                    )
                } else if (hasRestrictedCards) {
                    InfoNote(
                        icon = R.drawable.ic_error,
                        message = stringResource(id = R.string.travel_insurance_funds_for_this_card)
                    )
                } else {
                    // This hint is used only when neither restriction applies.
                    Text(
                        text = stringResource(id = R.string.select_the_card_and_transfer),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.appColors.textSecondary,
                        style = labelTextStyle
                    )
                }

            // Request mode ignores hasRestrictedCards; only the multiple-transfer flag can replace
            // the hint.
            TransferMode.REQUEST_MONEY ->
                if (isAnyMultipleTransfer) {
                    InfoNote(
                        icon = R.drawable.ic_error,
                        message = stringResource(id = R.string.multiple_p2p_restricted)
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.select_the_card_receive_money),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.appColors.textPrimary,
                        style = labelTextStyle
                    )
                }

            else -> {}
        }
    } else {
        LoadingIndicator(230, 14)
    }
}

/** Transfer details and fee card; the fee row is always shown. */
@Composable
fun SendMoneyConfirmation(
    details: OutboundTransactionModel,
    feeDetails: FeeDetails
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .cardShadow()
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.appColors.cardBackground)
            .padding(10.dp)
    ) {
        // A null transfer detail shows as an empty value rather than failing.
        DetailRow(
            label = stringResource(id = R.string.p2p_confirmation_send_money_details_title),
            value = details.transferDetail.get() ?: "",
            textStyle = detailTextStyle
        )
        // The BigDecimal fee is converted to Double before AmountFormatter formats it, and the
        // currency code is appended after a short decoded separator.
        DetailRow(
            label = stringResource(id = R.string.p2p_confirmation_send_money_fee_title),
            value = AmountFormatter.format(feeDetails.amount().toDouble()) +
                decrypt(charArrayOf('\u9efd'), 10427).intern() + details.currency,
            textStyle = detailTextStyle
        )
    }
}

/** Transfer details and fee card; the fee row is shown only for a positive fee. */
@Composable
fun SendMoneyConfirmationWithFee(
    details: OutboundTransactionModel,
    feeDetails: FeeDetails
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .cardShadow()
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.appColors.cardBackground)
            .padding(10.dp)
    ) {
        DetailRow(
            label = stringResource(id = R.string.p2p_confirmation_send_money_details_title),
            value = details.transferDetail.get() ?: "",
            textStyle = detailTextStyle
        )
        // compareTo ignores scale, so 0 and 0.00 both hide the row, and so does a negative fee;
        // for example, 1.50 passes and the row shows "formatted amount, separator, currency".
        if (feeDetails.amount() > BigDecimal.ZERO) {
            DetailRow(
                label = stringResource(id = R.string.p2p_confirmation_send_money_fee_title),
                value = AmountFormatter.format(feeDetails.amount().toDouble()) +
                    decrypt(charArrayOf('\u9efd'), 10427).intern() + details.currency,
                textStyle = detailTextStyle
            )
        }
    }
}

@Composable
fun ErrorMessage(selectionConversion: String) {
    // The given text is shown as an error note, followed by the shared NoCardsAction content.
    InfoNote(
        icon = R.drawable.ic_error,
        message = selectionConversion
    )
    NoCardsAction()
}

@Composable
fun NoCardsAvailable(
    navigator: AddCardNavigator,
    onAddCardResult: (AddCardFlow.Result) -> Unit,
    onEnrollmentResult: (CardEnrollment.Result) -> Unit,
    actionHandler: ActionHandler
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TopSpacer()
        Image(
            painter = painterResource(id = R.drawable.ic_no_payment_card_available),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        NoCardsAction()
        // The add-card flow runs through actionHandler.execute, and both result callbacks go
        // straight to the navigator, so their results never pass through this composable.
        PrimaryButton(stringResource(id = R.string.travel_insurance_add_card_button)) {
            actionHandler.execute { navigator.startAddCard(onEnrollmentResult, onAddCardResult) }
        }
        NoCardsAction()
        InfoNote(
            icon = R.drawable.ic_error,
            message = stringResource(id = R.string.travel_insurance_no_bt_cards_in_wallet)
        )
    }
}

/** Header plus one row per contact with its transfer state and callbacks bound to the row index. */
@Composable
private fun ContactsSection(
    contactTransferAmounts: List<Pair<P2pRecipientItem, TransferStatus>>,
    transferContext: TransferContext,
    currency: CurrencyType,
    flowState: TransferAmounts,
    uiState: TransferMode,
    onAddContact: (String, Int) -> Unit,
    onSelectContact: (Int) -> Unit,
    onRemoveContact: () -> Unit,
    onUpdateAmount: (String, Int) -> Unit
) {
    // With an empty list this is false, the single-contact title is formatted with 0, and no rows
    // are drawn.
    val isMultiple = contactTransferAmounts.size > 1
    // Both title resources receive the count as a format argument; for example, three contacts
    // select the multiple-contacts text with 3.
    val title = if (isMultiple) {
        stringResource(id = R.string.p2p_confirmation_multiple_contacts_title, contactTransferAmounts.size)
    } else {
        stringResource(id = R.string.p2p_confirmation_single_contact_title, contactTransferAmounts.size)
    }
    // The header gets an empty second argument and a no-op action.
    ContactHeader(title, "") {}
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .cardShadow()
            .padding(horizontal = 20.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.appColors.cardBackground)
    ) {
        // The row index is what every callback reports back, so it must match the item's position
        // in contactTransferAmounts.
        contactTransferAmounts.forEachIndexed { index, pair ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(74.dp)
                    .clip(RoundedCornerShape(10.dp))
            ) {
                pair.first.recipient.contactPerson?.profileImageUrl
                val displayName = pair.first.recipient.contactPerson?.displayName ?: ""
                val contactPhoneNumber = pair.first.recipient.phoneNumber.contactPhoneNumber
                // The dialing prefix is looked up from the shared CountryRepository instance for
                // each row, using the recipient's country code.
                val countryPrefix = CountryRepository.getInstance()
                    .prefixFor(pair.first.recipient.phoneNumber.countryCode)
                val status = pair.second
                val imageUrl = pair.first.recipient.contactPerson?.profileImageUrl
                val avatarName = pair.first.recipient.contactPerson?.displayName ?: ""
                // The avatar's phone comes from the contact person's main number, which can differ
                // from the recipient number shown as text; it is empty when either part is null.
                val avatarPhone =
                    pair.first.recipient.contactPerson?.mainPhoneNumber?.contactPhoneNumber ?: ""
                val avatar: AvatarModel = AvatarModel.Contact(
                    R.drawable.ic_profile_placeholder_icon_grey,
                    avatarName,
                    avatarPhone,
                    imageUrl,
                    {}
                )
                val currencyCode = currency.code()
                // Each remembered lambda is recreated only when its callback or the row index
                // changes, so recomposition with the same inputs keeps the same lambda instances.
                val onClick = remember(onSelectContact, index) { { onSelectContact(index) } }
                val onAmountChange = remember(onAddContact, index) {
                    { value: String -> onAddContact(value, index) }
                }
                // Keyed only on onRemoveContact and carrying no index, so every row's remove
                // action makes the same call.
                val onRemove = remember(onRemoveContact) { { onRemoveContact() } }
                // Only the text of the amount field is forwarded, along with the row index.
                val onAmountInput = remember(onUpdateAmount, index) {
                    { input: AmountFieldValue -> onUpdateAmount(input.text, index) }
                }
                // Arguments are positional, so their order must match Click2PayItem's parameter
                // list.
                Click2PayItem(
                    displayName,
                    contactPhoneNumber,
                    countryPrefix,
                    true,
                    isMultiple,
                    status,
                    avatar,
                    currencyCode,
                    onClick,
                    onAmountChange,
                    onRemove,
                    onAmountInput,
                    true
                )
            }
        }
    }
}

/**
 * Chooses by enum ordinal rather than by constant: ordinal 0 maps to firstTypeAmount, ordinal 4 to
 * fifthTypeAmount, and any other ordinal to 0.0, so reordering TransferMode's constants changes
 * the result.
 */
fun typeAmount(mode: TransferMode, amounts: TransferAmounts): Double =
    when (mode.ordinal) {
        0 -> amounts.firstTypeAmount.toDouble()
        4 -> amounts.fifthTypeAmount.toDouble()
        else -> 0.0
    }

/**
 * Matches on the constants themselves, so it is not affected by enum order; other modes give 0.0.
 */
fun transferAmount(mode: TransferMode, amounts: TransferAmounts): Double =
    when (mode) {
        TransferMode.SEND_MONEY -> amounts.sendAmount.toDouble()
        TransferMode.REQUEST_MONEY -> amounts.requestAmount.toDouble()
        else -> 0.0
    }

// Decodes an encrypted string literal through reflectively resolved helper methods.
private fun decrypt(chars: CharArray, key: Int): String {
    // One CipherState carries the key and the current index through both passes and is handed to
    // every helper call.
    val state = CipherState()
    state.key = key
    val values = LongArray(chars.size)
    state.index = 0
    // The loop ends only because advance moves state.index forward; nothing else here increments
    // it.
    while (state.index < chars.size) {
        // The target slot is fixed before decodeChar runs, since that call also receives the
        // state.
        val index = state.index
        values[index] = decodeChar(chars[state.index], state) xor (STRING_KEY xor -0x11e10fedc38ae632L)
        advance(state)
    }
    // A second pass walks the same state again from index 0 to turn the long values into
    // characters.
    val decoded = CharArray(values.size)
    state.index = 0
    while (state.index < chars.size) {
        // toInt().toChar() keeps only the low 16 bits of each value, so higher bits from the XOR
        // are dropped.
        decoded[state.index] = values[state.index].toInt().toChar()
        advance(state)
    }
    return String(decoded)
}

private fun decodeChar(char: Char, state: CipherState): Long {
    try {
        // The resolved Method is cached under a fixed int key, so the class load and lookup happen
        // only on the first call.
        var method = ReflectionCache.methods.get(1402162071)
        if (method == null) {
            // The helper is static, taking an int and two objects, and is later invoked with a
            // null receiver; here it receives the character code and the same state twice.
            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1402162071, method)
        }
        return (method as Method).invoke(null, char.code, state, state) as Long
    } catch (e: Throwable) {
        // Reflection wraps the helper's own exceptions in InvocationTargetException, so the cause
        // is rethrown when present and callers see the original error.
        throw e.cause ?: e
    }
}

// Moves the cipher state on to the next character.
private fun advance(state: CipherState) {
    try {
        // Uses the same cache-then-resolve pattern as decodeChar under its own key, for a static
        // helper taking two objects.
        var method = ReflectionCache.methods.get(-1754542114)
        if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1754542114, method)
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        // As in decodeChar, the wrapped cause is unwrapped so the helper's own exception reaches
        // decrypt.
        throw e.cause ?: e
    }
}
