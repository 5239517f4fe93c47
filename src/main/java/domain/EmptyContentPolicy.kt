/*
 * A stateless singleton whose one override ignores the list it receives and builds its result from
 * the name, two values derived from preferredDate and a placement block that does nothing.
 */
package domain

import o.endTransaction
import o.getSharedElementEnterTransition
import o.getSharedElementSourceNames
import o.getSharedElementTargetNames
import o.getString
import o.isResumed

internal object EmptyContentPolicy : getSharedElementTargetNames {
    // Nothing is placed; the result only takes its size from the given constraints.
    private val placeNothing: (isResumed.ActivityViewModelLazyKt) -> Unit = {}

    /**
     * locals is never read, so any list, empty or not, gives the same result.
     */
    override fun ActivityViewModelLazyKt(
        name: getSharedElementEnterTransition,
        locals: List<getSharedElementSourceNames>,
        preferredDate: Long
    ): getString {
        return getSharedElementEnterTransition.IconCompatParcelizer(
            name,
            endTransaction.viewModels(preferredDate),
            endTransaction.invoke(preferredDate),
            placeNothing
        )
    }
}
