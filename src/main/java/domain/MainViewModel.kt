package domain

import androidx.lifecycle.ViewModel
import o.AnalyticsBinding

/**
 * The view model whose sources fetch through its [AnalyticsBinding] and read and write its
 * [MainDatabase].
 */
abstract class MainViewModel : ViewModel() {
    abstract fun getAnalyticsBinding(): AnalyticsBinding

    abstract fun getDatabase(): MainDatabase
}
