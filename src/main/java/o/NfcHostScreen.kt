/*
 * Builds two private Compose pieces of an investments host screen. NfcHostModels turns up to three
 * given titles into a menu of new, recurrent and documents options, and each option reports its
 * section and the onboarding status to a single click callback. NfcHostLayout gets a state holder
 * from the screen request once, then stacks error content, a header and the host content in a
 * centred column.
 */
package o

import shared.OnboardingStatus
import domain.ScreenRequest
import common.UiState

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private var sequence: Int = 0
private var sequenceAlt: Int = 0

private var stamp: Long = 0L

private var scratch: CharArray? = null

/**
 * Each click lambda is remembered for its keys, so it is rebuilt only when the callback, status or
 * arguments change. The documents option leaves arguments out of both its keys and its Pair
 * payload.
 */
@Composable
private fun NfcHostModels(
    onBoardingClick: (Any) -> Unit,
    titles: List<String>,
    arguments: FlowArguments,
    status: OnboardingStatus,
) {
    sequence = sequenceAlt + 97
    sequence = sequence % 128
    // A missing title falls back to the section's own text.
    OptionList(
        listOf(
            MenuOption.NewInvestment(
                titles.getOrNull(0) ?: InvestmentSection.INVESTMENTS_NEW.write(),
                remember(onBoardingClick, status, arguments) {
                    { onBoardingClick(Triple(InvestmentSection.INVESTMENTS_NEW, status, arguments)) }
                }
            ),
            MenuOption.Recurrent(
                titles.getOrNull(1) ?: InvestmentSection.INVESTMENTS_RECURRENT.write(),
                remember(onBoardingClick, status, arguments) {
                    { onBoardingClick(Triple(InvestmentSection.INVESTMENTS_RECURRENT, status, arguments)) }
                }
            ),
            MenuOption.Documents(
                titles.getOrNull(2) ?: InvestmentSection.INVESTMENTS_DOCS.write(),
                remember(onBoardingClick, status) {
                    { onBoardingClick(Pair(InvestmentSection.INVESTMENTS_DOCS, status)) }
                }
            )
        )
    )
}

@Composable
private fun NfcHostLayout(
    request: ScreenRequest,
    errorState: UiState<ErrorInfo>,
    context: Context,
    arguments: FlowArguments,
    onNavigate: (HostEvent.Navigation.Target) -> Unit,
    onResult: (HostEvent.Result) -> Unit,
) {
    // Created on first composition and kept across recompositions.
    val holder = remember {
        // The holder comes from dispatching the request with its identity hash, and the cast
        // throws if the result is not a ScreenStateHolder. Because remember has no keys, a
        // different request passed in later is not picked up.
        ScreenRequest.dispatch(
            arrayOf<Any?>(request),
            -1377460047,
            1377460047,
            System.identityHashCode(request)
        ) as ScreenStateHolder
    }
    Column(
        modifier = Modifier.screenLayout(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The order of these calls inside the Column sets the vertical stack: errors first, then
        // the header, then the content.
        ErrorContent(errorState, context)
        ScreenHeader()
        // The status is always NOT_ONBOARDED here, and holder.read() runs again on every
        // recomposition.
        HostContent(
            holder.read(),
            arguments,
            OnboardingStatus.NOT_ONBOARDED,
            onNavigate,
            onResult
        )
    }
}
