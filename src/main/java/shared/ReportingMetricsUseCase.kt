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
}
