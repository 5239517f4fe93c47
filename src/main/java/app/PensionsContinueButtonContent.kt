package app

import o.ButtonStyle
import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

// Continue button of the pensions flow; enabled only for a non-zero mode and a non-empty label
internal fun pensionsContinueButtonContent(
    mode: Int,
    label: String,
    keyModule: ActionRunner,
    dsarp: PensionsScreen
): @Composable ContentScope.(Boolean) -> Unit = { _ ->
    PrimaryButton(
        localizedString(R.string.pensions_continue_button),
        PaddingModifiers.padding(UiModifier, Dimensions.dp(20.0f)),
        if (mode != 0 && label.length > 0) ButtonStyle.Enabled else ButtonStyle.Disabled,
        { keyModule.execute { dsarp.onContinue(mode, label) } }
    )
}
