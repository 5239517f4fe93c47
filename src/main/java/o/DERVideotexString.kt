/*
 * Sets the shared HarakaDigest256 int value to -1, then emits an outcome built from true. Handled
 * values pass through unchanged, and write returns false.
 */
package o

import kotlinx.coroutines.flow.Flow

class DERVideotexString @Injected constructor(
    private val actor: HarakaDigest256
) : FlowSource<Boolean, Boolean>() {
    override fun write(): Boolean = empty()
    protected fun empty() = false
    override fun handle(value: Boolean): Boolean = wrap(isOpen = value)
    protected fun wrap(isOpen: Boolean) = isOpen
    override fun fetch(): Flow<Outcome<Boolean>> {
        actor.setIntValue(-1)
        return OutcomeFlows.read(OutcomeFactory.create(true, null, null, null, null, 15))
    }
}
