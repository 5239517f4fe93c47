/*
 * Shows a tutorial dialog after a card is added and fills its texts from string resources. On the
 * continue button, it opens the next screen through the workflow dispatcher and then closes
 * itself. The click path wraps this navigation in ClickTracker enter and exit calls.
 */
package o

import shared.Destination

import android.content.Context
import android.view.View
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

class Hex(context: Context) : BindingDialog<AccessDeniedException>(context) {
    init {
        getBinding().setTitle(context.getString(R.string.tutorial_enrollment_title))
        getBinding().setDescription(context.getString(R.string.tutorial_enrollment_description))
        getBinding().setHeader(context.getString(R.string.tutorial_title))
        getBinding().setFirstStep(context.getString(R.string.tutorial_enrollment_first_step_limit))
        getBinding().setSecondStep(context.getString(R.string.tutorial_enrollment_second_step_limit))
        getBinding().setThirdStep(context.getString(R.string.tutorial_enrollment_third_step))
        getBinding().setCardDescription(context.getString(R.string.tutorial_enrollment_first_card_description))
        getBinding().setChangeExperience(context.getString(R.string.tutorial_enrollment_change_experience))
        // The shown flag is the opposite of the settings flag read at construction time; it is not
        // refreshed afterwards.
        getBinding().setFlag(!CommonApp.instance.settings().isFlagSet())
        getBinding().actionButton.setOnClickListener { view -> handleContinueClick(context, this, view) }
        setPrimaryButton(R.string.continue_label)
    }

    /**
     * Returns the dialog's layout resource id.
     */
    override fun count(): Int = R.layout.dialog_first_card_added

    companion object {
        private fun openNextStep(context: Context, hex: Hex) {
            val factory = Destination.factory
            // The Destination comes from its factory through a dispatch call keyed by fixed
            // numbers and the factory's identity hash; the built result is then passed to the
            // workflow dispatch.
            WorkflowComponentCompanion.dispatch(
                arrayOf<Any?>(
                    (Destination.Factory.dispatch(
                        arrayOf<Any?>(factory, context),
                        457363630,
                        -457363630,
                        System.identityHashCode(factory)
                    ) as Destination).build()
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
            // The dialog is closed only after dispatch returns, so an exception from dispatch
            // leaves it open.
            hex.close()
        }

        private fun handleContinueClick(context: Context, hex: Hex, view: View) {
            ClickTracker.onClickEnter(view)
            try {
                openNextStep(context, hex)
            } finally {
                ClickTracker.onClickExit()
            }
        }
    }
}
