package o

import androidx.lifecycle.ViewModel

/**
 * The view model of a screen whose sources fetch through its [AnalyticsBinding] and whose appliers
 * write what the screen shows into its [ScreenDigest]; both are read anew on every call.
 */
abstract class ScreenViewModel : ViewModel() {
    abstract fun getAnalyticsBinding(): AnalyticsBinding

    abstract fun digest(): ScreenDigest
}
