package o

import kotlin.jvm.internal.Ref

/**
 * Passes its own refs to the new LongValueAction, so a picked value reaches shared state.
 */
internal class DeferredUpdateAction(
    private val gen: ThresholdSettingsScreen,
    private val longRef: Ref.LongRef,
    private val background: ThresholdItem,
    private val count: Ref.IntRef
) : Function0<Unit>
{
    override fun invoke()
    {
        // Requests a new value starting from the current one; LongValueAction sends the update
        ThresholdSettingsScreen.showValuePicker(gen, longRef.element, LongValueAction(longRef, gen, background, count))
    }
}
