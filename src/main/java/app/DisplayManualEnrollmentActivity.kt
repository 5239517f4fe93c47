/*
 * Handles the manual enrollment screen. During view setup it records that this screen was shown
 * and flags the biometrics, owned-cards and unowned-cards enrollment screens as not to be
 * displayed. It also wires the done button to close the activity. All of its work happens in
 * initViews, and state updates reaching handleSelection change nothing.
 */
package app

import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R

class DisplayManualEnrollmentActivity() :
    BaseEnrollmentInfoActivity<DisplayManualEnrollmentViewModel, DisplayManualEnrollmentState, ActivityDisplayManualEnrollmentBinding>() {

    override val layoutId: Int = R.layout.activity_display_manual_enrollment
    override val toolbar: Toolbar? = null

    /**
     * Marks the manual enrollment screen as shown, hides the remaining enrollment screens
     * and closes this screen when the primary button is clicked.
     */
    override fun initViews(savedInstanceState: ActivityDisplayManualEnrollmentBinding) {
        super.initViews(savedInstanceState)
        // Runs after super.initViews, so the base setup is finished before the view model flags
        // are written.
        viewModel().markManualEnrollmentAsShown()
        markBiometricsAndCardsNotDisplayed()
        val button: Button = binding().doneButton
        val onClick: () -> Unit = { finish() }
        // The button and the finish lambda are passed together in one array, and the integer
        // arguments are passed unchanged. The button's click therefore ends in finish().
        ClickBinder.bind(
            arrayOf<Any?>(button, onClick), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * Deliberately empty: this screen draws nothing from state, so incoming states are ignored.
     */
    override fun handleSelection(
        temporalCountry: DisplayManualEnrollmentState,
        image: RenderContext,
        binding: ActivityDisplayManualEnrollmentBinding
    ) {

    }

    /**
     * Flags that the biometrics, owned cards and unowned cards enrollment screens
     * should not be displayed.
     */
    private fun markBiometricsAndCardsNotDisplayed() {
        viewModel().markBiometricsToNotBeDisplayed()
        viewModel().markEnrollOwnedCardsToNotBeDisplayed()
        viewModel().markEnrollUnownedCardsToNotBeDisplayed()
    }

    /**
     * This override and the lifecycle overrides below only call the superclass and add no
     * behaviour.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
