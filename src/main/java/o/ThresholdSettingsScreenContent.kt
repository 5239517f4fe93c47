package o

import androidx.compose.runtime.Composer

internal class ThresholdSettingsScreenContent(
    private val gen: ThresholdSettingsScreen,
    private val changed: Int
) : Function2<Composer, Int?, Unit>
{
    override fun invoke(p1: Composer, p2: Int?)
    {
        // Runs the screen content again through the dispatcher with updated changed flags
        val changedFlags = ComposeFlags.updateChangedFlags(changed or 1)
        // Or-ing changed with 1 forces bit 0 on; the result goes inside the array and last.
        ThresholdSettingsScreen.dispatch(arrayOf(gen, p1, changedFlags), -1776423341, 1776423342, changedFlags)
    }
}
