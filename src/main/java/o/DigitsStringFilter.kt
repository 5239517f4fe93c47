package o

import android.text.TextUtils

internal class DigitsStringFilter(private val action: (String) -> Unit) : Function1<String, Unit>
{
    override fun invoke(p1: String)
    {
        // Only digit input is passed on; input longer than the allowed length becomes the maximum value
        if (TextUtils.isDigitsOnly(p1))
        {
            // An empty string counts as digits only, so it reaches the action unchanged.
            if (p1.length <= (ThresholdSettingsScreen.maxDigits()))
            {
                action.invoke(p1)

            }else
            {
                action.invoke(ThresholdSettingsScreen.maxValue().toString())
            }
        }
    }
}
