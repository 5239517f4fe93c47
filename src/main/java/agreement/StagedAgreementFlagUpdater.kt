/*
 * Writes the value carried by each BooleanChange into the ValueHolder it was built with; invoke
 * and update are the same step.
 */
package agreement

import kotlin.jvm.internal.Lambda

internal class StagedAgreementFlagUpdater(
    private val flagState: ValueHolder<Boolean>,
) : Lambda<Unit>(1), Function1<BooleanChange, Unit> {

    override fun invoke(change: BooleanChange) {
        update(change)
    }

    public fun update(change: BooleanChange) {
        flagState.update(change.value())
    }
}
