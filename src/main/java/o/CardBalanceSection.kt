/*
 * Renders a card's balance strip, which crossfades between a loading indicator, the formatted
 * amount and a button to reveal the balance, following a Transition of Balance states. A tap
 * anywhere in the strip sends the card's id, currency and status back to the caller. The amount
 * text includes a string produced at runtime by decodeString. decodeString rebuilds that string
 * one character at a time through reflectively resolved methods, which it caches by integer key.
 */
package o

import common.CardDetails

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * decodeString uses this key twice: XORed with a fixed constant to seed DecoderState.prepare, and
 * passed unchanged to the per-character decoder method.
 */
private const val DECODE_KEY = 3312313478241337254L

@Composable
fun CardBalanceSection(
    transition: Transition<Balance>,
    card: CardDetails,
    onShowBalance: (String, Boolean, String, CardStatus) -> Unit,
) {
    // BalanceContent passes an id to this callback, but the callback ignores it and rebuilds the
    // full call from card. The Boolean is always false, and a null status becomes
    // CardStatus.ACTIVE.
    BalanceContent(
        transition = transition,
        cardId = card.id,
        currency = card.currency,
        onShowBalance = {
            onShowBalance(card.id, false, card.currency, card.status ?: CardStatus.ACTIVE)
        },
    )
}

@Composable
private fun BalanceContent(
    transition: Transition<Balance>,
    cardId: String,
    currency: String,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    onShowBalance: (String) -> Unit,
) {
    // The whole fixed 23dp strip is clickable in every state, including while loading, so a tap
    // can fire before a balance has arrived.
    transition.Crossfade(
        modifier = Modifier
            .height(23.dp)
            .clickableArea { onShowBalance(cardId) }
            .fillMaxWidth(),
    ) { balance ->
        when {
            // isLoading is checked first, so a balance that is both loading and visible shows the
            // indicator rather than the amount.
            balance.isLoading -> BalanceLoading()
            balance.isVisible -> BalanceAmount(balance, currency, horizontalArrangement)
            else -> ShowBalanceButton(horizontalArrangement)
        }
    }
}

@Composable
private fun ShowBalanceButton(horizontalArrangement: Arrangement.Horizontal) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_show_balance),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 3.dp),
            tint = AppTheme.colors.actionColor,
        )
        Text(
            text = stringFromRes(R.string.card_details_display_balance_button),
            modifier = Modifier
                .padding(start = 5.dp)
                .align(Alignment.CenterVertically),
            color = AppTheme.colors.actionColor,
            style = BodyTextStyle,
        )
    }
}

@Composable
private fun BalanceAmount(
    balance: Balance,
    currency: String,
    horizontalArrangement: Arrangement.Horizontal,
) {
    // Joins three parts in order: the output of formatAmount, the string decodeString returns for
    // an empty array at offset 0, and the currency code.
    val text = formatAmount(balance.amount) + decodeString(charArrayOf(), 0).intern() + currency
    // The empty clearAndSetSemantics block removes the icon and the amount text from the
    // accessibility tree, so screen readers announce nothing for this row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_hide_balance),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 3.dp),
            tint = AppTheme.colors.balanceIconColor,
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 5.dp)
                .align(Alignment.CenterVertically),
            color = AppTheme.colors.balanceTextColor,
            style = BodyTextStyle,
        )
    }
}

@Composable
private fun BalanceLoading() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

// Decodes an encoded string literal through the reflectively resolved decoder methods.
private fun decodeString(chars: CharArray, offset: Int): String {
    val state = DecoderState()
    val decoded = DecoderState.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
    state.index = 4
    // The first four prepared characters act as a rolling key and are not part of the result. The
    // loop never increments state.index itself, so it depends on the second reflective call to
    // advance it.
    while (state.index < decoded.size) {
        state.offset = state.index - 4
        val position = state.index
        // Each character is XORed with the key character at index % 4. For example, index 6 uses
        // decoded[2], and its shift is 6 - 4 = 2.
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val shift = state.offset.toLong()
        try {
            // The method is resolved through reflection only on a cache miss and is then stored
            // under this key, so later iterations skip the lookup.
            var method = DecoderRuntime.methodCache.get(-1783642377)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                DecoderRuntime.methodCache.put(-1783642377, method)
            }
            decoded[position] = (method as Method).invoke(null, mixed, shift, DECODE_KEY) as Char
        } catch (e: Throwable) {
            // Rethrows the exception's cause, which unwraps the InvocationTargetException that
            // Method.invoke wraps around the decoder's own exception.
            throw e.cause ?: e
        }
        try {
            var method = DecoderRuntime.methodCache.get(-551961777)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(-551961777, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Drops the four key characters, so the result is decoded.size - 4 characters long.
    return String(decoded, 4, decoded.size - 4)
}
