/*
 * Screen that starts a check-in countdown in the view model when its binding is applied and keeps
 * the action disabled until state arrives. render() reacts to each new state: it updates the
 * message and the action's enabled flag, and on a check-in event saves a countdown and moves to
 * the check-in bank route. Both navigation paths build a ScaRoutes instance from ScaRoutes.FACTORY
 * and this activity, then pass its route to Navigator.dispatch.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.sca.viewmodel.ScaUnidentifiedClientViewModel
import java.util.concurrent.TimeUnit

class ScaUnidentifiedClientActivity :
    BaseActivity<ActivityUnidentifiedClientScaBinding, ScaUnidentifiedClientViewModel, ScaUnidentifiedClientState>() {

    override val layoutId: Int = ro.fenbeto.pay.R.layout.activity_unidentified_client_sca

    /**
     * Deferred, so binding() is read only on the first toolbar() call and not while the activity
     * is being constructed.
     */
    private val toolbarLazy = lazy { binding().toolbar }
    override fun toolbar(): Toolbar = toolbarLazy.value

    override fun applyGenerator(viewBinding: ActivityUnidentifiedClientScaBinding) {
        super.applyGenerator(viewBinding)
        // The countdown starts here and is unregistered in render() once completed() reports true.
        viewModel().scaCheckInBankCountDownTimer()
        binding().setActionEnabled(false)
    }

    fun onCreateAccountClicked(view: View) {
        viewModel()
            .setScaState(ScaState.ONBOARDING_FLOW_STARTED)

        val factory = ScaRoutes.FACTORY
        Navigator.dispatch(
            arrayOf<Any?>(
                (ScaRoutes.Factory.dispatch(
                    arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                ) as ScaRoutes).onboarding()
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    fun onConfirmationClicked(view: View) {
        ConfirmationLauncher.launch(this)
    }

    // Saves a one-hour check-in countdown before leaving this screen.
    private fun scheduleCheckInCountdown() {
        // TimeUnit.HOURS.toMillis(1) is 3,600,000 ms.
        viewModel().saveCheckInBankCountdownTimer(TimeUnit.HOURS
            .toMillis(1))
        val factory = ScaRoutes.FACTORY
        Navigator.dispatch(
            arrayOf<Any?>(
                (ScaRoutes.Factory.dispatch(
                    arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
                ) as ScaRoutes).checkInBank()
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        // Ends this screen after dispatching, so back from check-in does not return here.
        finish()
    }

    override fun onBackPressed() {
        // Closes this activity and the ones below it in the task that share its affinity, rather
        // than returning to the previous screen.
        finishAffinity()
    }

    override fun render(
        state: ScaUnidentifiedClientState,
        options: RenderOptions,
        viewBinding: ActivityUnidentifiedClientScaBinding
    ) {
        state.text()?.let { binding().setMessage(it) }
        // A null completed() leaves the action unchanged. If it is true, the action is disabled
        // and the countdown is stopped; if it is false, the action is enabled.
        state.completed()?.let {
            val enable = !it
            binding().setActionEnabled(enable)
            if (it) viewModel().unregisterCheckInBankCountDownTimer()
        }
        // Every render carrying a check-in event schedules the countdown and finishes the
        // activity.
        if (state.checkInEvent() != null) {
            scheduleCheckInCountdown()
        }
    }

    override fun onRequestStarted(event: RequestEvent) {
        // Only loading, progress and blocking requests toggle the spinner, and onRequestFinished()
        // clears it for the same three types.
        when (event.request()) {
            is LoadingRequest,
            is ProgressRequest,
            is BlockingRequest -> binding().setLoading(true)
        }
    }

    override fun onRequestFinished(event: RequestEvent) {
        when (event.request()) {
            is LoadingRequest,
            is ProgressRequest,
            is BlockingRequest -> binding().setLoading(false)
        }
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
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

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    companion object
}
