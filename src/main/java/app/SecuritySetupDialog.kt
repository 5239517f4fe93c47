/*
 * Sets up a dialog that cannot be dismissed, with its buttons side by side. The primary button
 * resolves a SecurityLauncher through its factory and opens screen 0 of its screens. The secondary
 * button gets only a label.
 */
package app

import android.content.Context

/**
 * Dialog asking the user to set up device security.
 */
public class SecuritySetupDialog @JvmOverloads constructor(
    context: Context, i: Int = 0
) : SimpleDialog(
    context, 2131231903,
    ro.fenbeto.pay.R.string.security_setup_title, ro.fenbeto.pay.R.string.security_setup_message
) {

    init {
        setDismissible(false)
        isHorizontalButtonsStyle(true)
        setPrimaryButton(
            CaptureValidationBubblePresenter_Factory.Strings.primaryLabel,
            onClick = {
                // The launcher instance is obtained through its factory's dispatch entry point
                val factory = SecurityLauncher.Factory
                (SecurityLauncher.Factory.resolve(
                    arrayOf(factory, context), 457363630, -457363630, System.identityHashCode(factory)
                ) as SecurityLauncher).screens().open(0)
            },
        )
        // No click action is passed for this button here.
        setSecondaryButton(CaptureValidationBubblePresenter_Factory.Strings.secondaryLabel)
    }

    override fun getLayoutId(): Int = ro.fenbeto.pay.R.layout.dialog_simple_tutorial
}
