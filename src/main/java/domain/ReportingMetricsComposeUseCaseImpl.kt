package domain

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Reports to the analytics the metric event of [execute]'s params (a [MetricReport]), for the screen of the view model. */
class ReportingMetricsComposeUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ReportingMetricsComposeUseCase {
    override fun execute(viewModel: ViewModel, params: Any?) {
        val name = (params as? MetricReport)?.event?.name ?: params?.toString() ?: return
        val event = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, viewModel.javaClass.simpleName)
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, event)
    }
}
