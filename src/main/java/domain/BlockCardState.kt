package domain

/**
 * The view state of the screen that suspends or resumes a card: the loaded card, whether it is blocked, the
 * banner shown while the change runs (shown flag and text), the title and action label (shown flag and text),
 * the dialog, the pending confirmation and whether the screen was resumed.
 */
data class BlockCardState(
    val docAvailability: StatusItem<CardDetails> = StatusItem(data = null),
    val isBlocked: StatusItem<Boolean> = StatusItem(false),
    val banner: StatusItem<Pair<Boolean, String>> = StatusItem(false to ""),
    val title: StatusItem<Pair<Boolean, String>> = StatusItem(false to ""),
    val actionLabel: StatusItem<Pair<Boolean, String>> = StatusItem(false to ""),
    val dialog: StatusItem<Boolean> = StatusItem(false),
    val confirmation: StatusItem<Any?> = StatusItem(null),
    val isResumed: StatusItem<Boolean> = StatusItem(false),
)
