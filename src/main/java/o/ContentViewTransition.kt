/*
 * Measures the children through the provider with the given constraints and layout direction, then
 * lays out the result at the measured width and height; placement is deferred to a
 * TransitionApplyLambda that calls back into the same provider.
 */
package o

class ContentViewTransition(
    private val beforeMeasure: CredentialHolder,
    private val translateYProvider: TranslateYProvider,
    private val transitionStart: TransitionStart,
    private val afterMeasure: CredentialHolder
) : SharedElementTargetNames {

    // Flags passed to every measure call.
    private val measureFlags: Int = 257

    override fun measure(
        transition: SharedElementEnterTransition,
        measurables: List<SharedElementSourceNames>,
        constraints: Long
    ): SharedElementTransitionResult {
        // The holders are read only for the side effect of reading them.
        beforeMeasure.value()
        // The cast throws ClassCastException unless transitionStart is a GroupName; the returned
        // size is split into width and height below.
        val size = translateYProvider.performMeasure(
            constraints,
            transition.layoutDirection(),
            transitionStart as GroupName,
            measurables,
            measureFlags
        )
        afterMeasure.value()
        return SharedElementEnterTransition.layout(
            transition,
            OnDestructiveMigration.width(size),
            OnDestructiveMigration.height(size),
            TransitionApplyLambda(translateYProvider, measurables)
        )
    }
}
