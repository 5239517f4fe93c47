package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

/**
 * Subscription selection step of the onboarding: a titled screen whose close action
 * and content both come from [pay].
 */
@Composable
fun SubscriptionSelectionInner(onBack: ContentScope, pay: SubscriptionSelectionScreen) {
    // The close action only depends on the screen, so it is kept across recompositions.
    val cancelProcedure = remember(pay) {
        { pay.close() }
    }

    getNoteSize(
        titleRes = R.string.onboarding_subscription_selection_title,
        onCancelCalendarEvent = cancelProcedure,
    ) {
        pay.Content()
    }
}
