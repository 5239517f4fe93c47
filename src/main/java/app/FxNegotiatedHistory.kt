/*
 * Renders a history of negotiated FX transactions as Compose UI, grouped by status.
 * fxNegotiatedTransactions checks the model's four status lists and reports through onChanged
 * whether all are empty. If any list has entries, it emits one statusSection per non-empty list,
 * and each section draws a title and then one statusItem card per entry. statusItem compares each
 * entry's status with a string built by decodeString, which walks a shared CipherState through
 * reflected methods with stepCipher moving it on. transactionsPlaceholder and emptyTransactions
 * supply the placeholder layout and the empty-history layout.
 */
package app

import o.ActionButtons
import o.ButtonStyle
import o.Spacers
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.lang.reflect.Method
import java.math.BigDecimal
import o.generateActivityResultKey
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedTransactionsModel
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedTransactionsStatusModel
import ro.fenbeto.pay.R

/**
 * Combined with a fixed constant in decodeString to form the mask xor-ed into every decoded value,
 * so changing it changes every decoded string.
 */
private var stringKey:Long= -3231855076839868012L

@Composable
fun fxNegotiatedTransactions(
    model: FxNegotiatedTransactionsModel,
        onChanged: (Boolean) -> Unit = {}
) {
    // onChanged runs during composition, so it fires again on every recomposition, with true only
    // when all four lists are empty.
    run {
        if (((model.acceptedStatusList.isEmpty() &&
                model.expiredStatusList.isEmpty()) &&
                model.pendingStatusList.isEmpty()) &&
            model.rejectedStatusList.isEmpty()) {
            onChanged(true)
        } else {
            onChanged(false)
            Spacers.verticalSpacer()
            // Sections appear in a fixed order (pending, expired, accepted, rejected) regardless
            // of list sizes, each with its own title and drawable.
            if (!model.pendingStatusList.isEmpty()) statusSection(
                title = ResourceStrings.getString(R.string.fx_negotiated_pending_transaction_title),
                list = model.pendingStatusList,
                icon = R.drawable.ic_general_money_transfer_out_waiting
            )
            if (!model.expiredStatusList.isEmpty()) statusSection(
                title = ResourceStrings.getString(R.string.fx_negotiated_expired_transaction_title),
                list = model.expiredStatusList,
                icon = R.drawable.ic_general_money_transfer_in_waiting
            )
            if (!model.acceptedStatusList.isEmpty()) statusSection(
                title = ResourceStrings.getString(R.string.fx_negotiated_accepted_transaction_title),
                list = model.acceptedStatusList,
                icon = R.drawable.ic_general_money_transfer_in_completed
            )
            if (!model.rejectedStatusList.isEmpty()) statusSection(
                title = ResourceStrings.getString(R.string.fx_negotiated_rejected_transaction_title),
                list = model.rejectedStatusList,
                icon = R.drawable.ic_general_money_transfer_refused_expired
            )
        }
    }
}

/**
 * Draws a spacer, a padded title and one card per entry, all cards sharing the same status icon;
 * it does not check for an empty list, so callers guard against one.
 */
@Composable
fun statusSection(
    title: String,
    list: List<FxNegotiatedTransactionsStatusModel>,
    icon: Int
) {
        run {
        Spacers.verticalSpacer()
        SectionTitles.sectionTitle(
            title = title,
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 5.dp)
        )
        list.forEach { statusItem(it,
                icon
            ) }
    }
}

/**
 * Three header/row placeholder pairs separated by spacers, closed by a bottom spacer.
 */
@Composable
fun transactionsPlaceholder() {
    Spacers.headerSpacer()
    Placeholders.headerPlaceholder()
    Spacers.rowSpacer()
    Placeholders.rowPlaceholder()
    Spacers.headerSpacer()
    Placeholders.headerPlaceholder()
    Spacers.rowSpacer()
    Placeholders.rowPlaceholder()
    Spacers.rowSpacer()
    Placeholders.headerPlaceholder()
    Spacers.rowSpacer()
    Placeholders.rowPlaceholder()
    Spacers.rowSpacer()
    Spacers.bottomSpacer()
}

/**
 * Centres an illustration over a secondary-coloured message in the full available space.
 */
@Composable
fun emptyTransactions() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_try_instant_transfer),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 10.dp)
        )
        Text(
            text = ResourceStrings.getString(R.string.fx_negotiated_history_empty),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 30.dp),
            color = AppTheme.colors.secondaryText,
            style = TextStyles.emptyMessage
        )
    }
}

/**
 * One rounded, shadowed card: an icon cluster, then the buy column on the left and the sell column
 * on the right, then a vertical spacer below the card.
 */
@Composable
fun statusItem(
    model: FxNegotiatedTransactionsStatusModel,
        icon: Int
) {
    run {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .cardShadow()
                .clip(RoundedCornerShape(10.dp))
                .background(AppTheme.colors.cardBackground)
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 32dp button sits centred in a 36dp box and the 14dp status icon is drawn after
            // it at the bottom-end corner, so the icon overlaps the button.
            Box(modifier = Modifier.size(36.dp), contentAlignment = Alignment.Center) {
                val moveCashIcon = remember { R.drawable.ic_move_cash }
                val style = ButtonStyle(containerColor = generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer())
                // remember keeps the same lambda instance across recompositions; calling it only
                // evaluates the remembered drawable id.
                val onIconClick: () -> Unit = remember { { moveCashIcon } }
                ActionButtons.iconButton(
                    onClick = onIconClick,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(8.dp))
                        .padding(7.dp),
                    style = style,
                    content = {}
                )
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp).align(Alignment.BottomEnd)
                )
            }
            // A pending transaction with a zero amount shows no amount text
            val buyText: String = if (model.status == decodeString(charArrayOf(), 49597).intern() &&
                model.fxAmountBuy == BigDecimal.ZERO) "" else ResourceStrings.getFormattedString(
                R.string.fx_negotiated_two_inputs, AmountFormatter.format(model.fxAmountBuy) ?: "", model.fxCcyBuy)
            // Weight is applied only when there is text, so an empty side shrinks to its content;
            // for example, an empty buyText with a non-empty sellText lets the sell column take
            // all remaining width.
            Column(
                modifier = Modifier.padding(start = 10.dp).then(if (buyText.isNotEmpty()) Modifier.weight(1f) else Modifier),
                horizontalAlignment = Alignment.Start
            ) {
                AmountTexts.amountText(text = buyText, minFontSize = 10.sp, style = TextStyles.buyAmount)
                // Entries whose status matches the decoded string show the fixed pending label,
                // and all other entries show the rate line from rateText.
                val statusText: String = if (model.status ==
                    decodeString(charArrayOf(), 49597).intern()) ResourceStrings.getString(R.string.fx_negotiated_pending_status) else rateText(status = model)
                Text(text = statusText, color = Palette.detailText, style = TextStyles.detail)
            }
            Spacer(modifier = Modifier.width(5.dp))
            val sellText: String = if (model.status == decodeString(charArrayOf(), 49597).intern() &&
                model.fxAmountSell == BigDecimal.ZERO) "" else ResourceStrings.getFormattedString(
                R.string.fx_negotiated_two_inputs, AmountFormatter.format(model.fxAmountSell) ?: "", model.fxCcySell)
            Column(
                modifier = Modifier.padding(end = 10.dp).then(if (sellText.isNotEmpty()) Modifier.weight(1f) else Modifier),
                horizontalAlignment = Alignment.End
            ) {
                AmountTexts.amountText(
                    text = sellText,
                    minFontSize = 10.sp,
                    style = TextStyles.sellAmount,
                    textAlign = TextAlign.End
                )
                // The time string is shown exactly as the model holds it, with no formatting.
                Text(
                    text = model.time,
                    color = Palette.detailText,
                    textAlign = TextAlign.End,
                    style = TextStyles.detail
                )
            }
        }
        Spacers.verticalSpacer()
    }
}

/**
 * Two passes over a fresh CipherState. The first pass passes each char code and the state to a
 * reflected static method, xors the returned Long with the mask and stores it. The second pass
 * turns each stored value into a char. Nothing in either loop body changes state.index except
 * stepCipher, so both loops end only if it advances the index.
 */
private fun decodeString(chars: CharArray, seed: Int): String {
    val state = CipherState()
    state.seed = seed
    val values = LongArray(chars.size)
    state.index = 0
    while (state.index < chars.size) {
        val position = state.index
        val value = try {
            // The Method is looked up once under a fixed cache key, by loading a class and finding
            // a method with an (Int, Any, Any) signature, and later calls reuse the cached
            // instance.
            var method = ReflectionCache.methods[1402162071]
            if (method == null) {
                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                ReflectionCache.methods[1402162071] = method
            }
            (method as Method).invoke(null, chars[position].code, state, state) as Long
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the target, so the cause is rethrown to surface
            // the underlying exception instead of the wrapper.
            throw e.cause ?: e
        }
        // The mask is the same for every character because stringKey is not changed here.
        values[position] = value xor (stringKey xor -0x11e10fedc38ae632L)
        stepCipher(state)
    }
    val result = CharArray(values.size)
    state.index = 0
    while (state.index < chars.size) {
        // toInt().toChar() keeps only the low 16 bits of each decoded Long.
        result[state.index] = values[state.index].toInt().toChar()
        stepCipher(state)
    }
    return String(result)
}

// Moves the cipher state on to the next character
private fun stepCipher(state: CipherState) {
    try {
        // Uses the same lookup-then-cache pattern as decodeString under a different key, for a
        // two-argument method that receives the state as both arguments.
        var method = ReflectionCache.methods[-1754542114]
        if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-1754542114] = method
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * The currency order follows strongestCurrency. For example, with fxCcySell EUR and fxCcyBuy RON,
 * true formats EUR, rate, RON and false formats RON, rate, EUR.
 */
private fun rateText(status: FxNegotiatedTransactionsStatusModel): String {
    var s: FxNegotiatedTransactionsStatusModel = status
    return if (s.strongestCurrency) {
        ResourceStrings.getFormattedString(
            R.string.fx_negotiated_three_inputs, s.fxCcySell, s.fxRate, s.fxCcyBuy)
    } else {
        ResourceStrings.getFormattedString(
            R.string.fx_negotiated_three_inputs, s.fxCcyBuy, s.fxRate, s.fxCcySell)
    }
}
