package o

/** Hands the placement step for the measured children to the provider. */
class TransitionApplyLambda(
    private val translateYProvider: TranslateYProvider,
    private val measurables: List<SharedElementSourceNames>
) : (ResumedState.SharedElementTransitionResultKey) -> Unit {

    override fun invoke(key: ResumedState.SharedElementTransitionResultKey) {
        place(key)
    }

    /**
     * Uses the measurables captured at construction, the same list that measure received.
     */
    fun place(key: ResumedState.SharedElementTransitionResultKey) {
        translateYProvider.performLayout(key, measurables)
    }
}
