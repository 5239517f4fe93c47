/*
 * Ignores the state owner it is given and returns at once.
 */
package domain

import o.StateOwner

internal object NoOpStateHandler : Function1<StateOwner, Unit> {
    override fun invoke(handle: StateOwner) = Unit
}
