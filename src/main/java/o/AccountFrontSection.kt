/*
 * Composes an account card and, inside it, the account details for the given state, currency and
 * uuid, fading them out and in with a hidden flag. The flag lives in remembered Compose state that
 * starts false, so the details show at first.
 */
@file:JvmName("AccountFrontSection")

package o

import common.UiState

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel

@Composable
fun AccountFrontSection(
    accountFront: AccountFrontModel,
    bound: UiState<AccountDetails>,
    onText: (String) -> Unit
) {
    // Remembered so the flag keeps its value across recompositions instead of resetting to false
    // each time.
    val hiddenState = remember { mutableStateOf(false) }

    AccountFrontCard(accountFront) {
        // Crossfade animates between the flag's two values; when it is true the content block
        // composes nothing.
        Crossfade(
            targetState = hiddenState.value,
            modifier = Modifier
                .align(Alignment.BackEventCompat())
                .ActivityViewModelLazyKt(23.dp),
            label = "",
        ) { isHidden ->
            // The details are only composed while they are not hidden
            if (!isHidden) {
                AccountInfoContent(
                    bound,
                    accountFront.uuid,
                    accountFront.currency,
                    AccountInfoConfig.Style.invoke(),
                    true,
                    remember(onText) { { text: String -> onText(text) } },
                )
            }
        }
    }
}
