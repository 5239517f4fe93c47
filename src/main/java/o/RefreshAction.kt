/*
 * No-argument callback that asks ThresholdSettingsScreen to refresh the given screen instance.
 */
package o

import o.ContentContract.Event.UpdateContent
import random.common.SharedEvent

internal class RefreshAction(private val gen: ThresholdSettingsScreen) : Function0<Unit>
{
    override fun invoke()
    {
        ThresholdSettingsScreen.refresh(gen)
    }
}
