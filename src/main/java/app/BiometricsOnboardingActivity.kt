/*
 * Shows the biometrics onboarding message, and when the continue button is pressed it asks the
 * view model to mark biometrics as read and to check for owned cards. The outcome comes back as a
 * BiometricsOnboardingState in handleSelection. That method reads hasOwnedCards, launches one of
 * two destinations and finishes this activity. Back presses do nothing here, so the user moves on
 * through the continue button.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R

class BiometricsOnboardingActivity :
    BaseOnboardingActivity<BiometricsOnboardingViewModel, BiometricsOnboardingState, ActivityBiometricsOnboardingBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_biometrics_onboarding
    override val toolbar: Toolbar? = null

    override fun initViews(savedInstanceState: ActivityBiometricsOnboardingBinding) {
        super.initViews(savedInstanceState)
        binding().setMessage(StringResources.getString(R.string.biometrics_onboarding_message))
        binding().continueButton.setOnClickListener { view -> handleContinueClick(view) }
    }

    // Runs the click handling between the click tracker's start and end calls.
    private fun handleContinueClick(view: View) {
        ClickTracker.onClickStart(view)
        try {
            onContinueClicked()
            ClickTracker.onClickEnd()
        } catch (e: Throwable) {
            // If the handler throws, the end call still runs before the exception is rethrown, so
            // every onClickStart is matched by exactly one onClickEnd.
            ClickTracker.onClickEnd()
            throw e
        }
    }

    private fun onContinueClicked() {
        // Neither call returns anything here. The choice of the next screen is made later in
        // handleSelection, from the state's hasOwnedCards.
        viewModel().markBiometricsAsRead()
        viewModel().checkForOwnedCards()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    override fun handleSelection(
        temporalCountry: BiometricsOnboardingState,
        image: RenderContext,
        binding: ActivityBiometricsOnboardingBinding
    ) {
        // Opens the next screen depending on whether the user owns cards.
        when (temporalCountry.hasOwnedCards()) {
            true -> {
                val factory = Destinations.FACTORY
                // Builds a Destinations from the shared FACTORY and this activity, then passes its
                // owned-cards destination to DestinationLauncher.launch. The integer arguments are
                // passed unchanged.
                DestinationLauncher.launch(
                    arrayOf<Any?>(
                        (Destinations.Factory.create(
                            arrayOf<Any?>(factory, this),
                            457363630, -457363630, System.identityHashCode(factory)
                        ) as Destinations).ownedCardsDestination()
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
                // Finishing after the launch removes this onboarding screen from the back stack,
                // so returning from the next screen does not land here.
                finish()
            }
            // Same launch path as the true branch, but it targets noOwnedCardsDestination instead.
            false -> {
                val factory = Destinations.FACTORY
                DestinationLauncher.launch(
                    arrayOf<Any?>(
                        (Destinations.Factory.create(
                            arrayOf<Any?>(factory, this),
                            457363630, -457363630, System.identityHashCode(factory)
                        ) as Destinations).noOwnedCardsDestination()
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
                finish()
            }
        }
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
