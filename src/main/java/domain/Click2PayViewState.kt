package domain

import o.QuestionAnswerPair

/**
 * The view state of the Click to Pay screen: whether its button is enabled, the questions and answers of
 * its help list (each open or closed) and the action that waits for the user's submit.
 */
data class Click2PayViewState(
    val isButtonEnabled: Loadable<Boolean> = Loadable(false),
    val faqItems: Loadable<List<FaqItem>> = Loadable(emptyList()),
    val pendingAction: Loadable<PendingAction> = Loadable(PendingAction()),
) {
    /** One question of the help list, shown open when [expanded]. */
    data class FaqItem(val item: QuestionAnswerPair, val expanded: Boolean)

    /** The action the screen holds until the user submits it: whether it was submitted. */
    data class PendingAction(val submit: Boolean = false)
}
