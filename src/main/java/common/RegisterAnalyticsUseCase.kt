package common

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Turns on the app's analytics collection once the user has gone through the intro tour. */
class RegisterAnalyticsUseCase @Inject constructor(@ApplicationContext private val context: Context) {

    fun execute() {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
    }
}
