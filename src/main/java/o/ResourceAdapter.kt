package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * Adapts the flows of resources that the [AnalyticsBinding] answers with into the LiveData that the
 * NFC scan factories return; the flow is collected while the LiveData is observed.
 */
object ResourceAdapter {
    fun <T> adapt(flow: Flow<Resource<T>>): LiveData<NfcResult<T>> = flow.toLiveData()
}
