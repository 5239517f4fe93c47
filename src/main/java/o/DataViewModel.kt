package o

import androidx.lifecycle.ViewModel

/**
 * A view model whose data suppliers fetch through its [AnalyticsBinding] and its
 * [DataSupplierRepository].
 */
abstract class DataViewModel : ViewModel() {
    abstract fun getAnalyticsBinding(): AnalyticsBinding

    abstract fun repository(): DataSupplierRepository
}
