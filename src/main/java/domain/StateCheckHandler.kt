/*
 * Accepts a state owner and does nothing with it.
 */
package domain

import o.StateOwner

internal object StateCheckHandler : Function1<StateOwner, Unit> {
    override fun invoke(handle: StateOwner) {
    }
}
