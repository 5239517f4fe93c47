package shared

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Reports to the analytics that the user saw a screen of the app. */
class ReportingMetricsUseCase @Inject constructor(@ApplicationContext private val context: Context) {

    /** Logs the view of [params]' screen, for the screen of [viewModel]. */
    fun execute(viewModel: ViewModel, params: ReportingMetricsParams) {
        val event = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, params.screen.name)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, viewModel.javaClass.simpleName)
        }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, event)
    }

    /** Logs the metric named [metricName], for the screen of [viewModel]. */
    fun executeWith(viewModel: ViewModel, metricName: String) = invoke(common.ReportMetricParams(metricName)).subscribe(viewModel)

    /** The report of the metric that [params] names, ready to send for a view model. */
    operator fun invoke(params: common.ReportMetricParams): MetricRun = MetricRun(params)

    /** The report of the metric of [params]: [subscribe] logs it to the analytics, for the screen of the view model. */
    inner class MetricRun(private val params: common.ReportMetricParams) {
        fun subscribe(viewModel: ViewModel) {
            val event = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, viewModel.javaClass.simpleName)
            }
            FirebaseAnalytics.getInstance(context).logEvent(params.value.toString(), event)
        }
    }
}
