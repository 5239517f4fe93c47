/*
 * Supplies the base activity's text properties from string resources, each read lazily on first
 * access and then cached. It also toggles the action button: a failed screen state disables it and
 * a failed capture result enables it again.
 */
package app

import ro.fenbeto.overdraft.viewmodel.OverdraftGoodToKnowViewModel
import ro.fenbeto.pay.R

class OverdraftGoodToKnowActivity : OverdraftActivityBase<OverdraftGoodToKnowViewModel>() {

    /**
     * Lazy delegates defer getString until first use, because resources are not reachable from
     * field initializers before the activity's context is attached.
     */
    private val titleLazy = lazy { getString(R.string.overdraft_good_to_know_title) }
    private val subtitleLazy = lazy { getString(R.string.overdraft_good_to_know_subtitle) }
    private val durationLazy = lazy { getString(R.string.overdraft_good_to_know_duration) }
    private val infoAccordLazy = lazy { getString(R.string.overdraft_good_to_know_info_accord) }
    private val biometricsAccordLazy = lazy { getString(R.string.overdraft_good_to_know_biometrics_accord) }
    private val infoLazy = lazy { getString(R.string.overdraft_good_to_know_info) }
    private val buttonLazy = lazy { getString(R.string.overdraft_good_to_know_button) }
    /**
     * The mutable copy is created once, so every read of steps returns the same list and edits to
     * it persist.
     */
    private val stepsLazy = lazy { resources.getStringArray(R.array.overdraft_good_to_know_steps_data).toMutableList() }

    override val title: String get() = titleLazy.value
    override val subtitle: String get() = subtitleLazy.value
    override val duration: String get() = durationLazy.value
    override val infoAccord: String get() = infoAccordLazy.value
    override val biometricsAccord: String get() = biometricsAccordLazy.value
    override val info: String get() = infoLazy.value
    override val button: String get() = buttonLazy.value
    override val steps: MutableList<String> get() = stepsLazy.value

    override fun onStateChanged(screenState: ScreenState) {
        super.onStateChanged(screenState)

        // Only a failure outcome changes the button here; other outcomes leave it as the base
        // class set it.
        if (screenState.outcome is FailureState) {
            actionButton.isEnabled = false
        }
    }

    override fun onCaptureResult(captureResult: CaptureResult) {
        if (captureResult.outcome is FailureState) {
            actionButton.isEnabled = true
        }
    }

    // Passes the current feature toggle state on to the reporter
    override fun reportFeatureState() {
        // The toggle is read on every call, so the reported value is the current one.
        FeatureStateReporter.report(FeatureToggle.getInstance(this).isEnabled())
    }
}
