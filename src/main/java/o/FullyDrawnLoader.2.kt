package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class FullyDrawnLoader(
    private val provider: DataViewModel,
    private val key: String
) : Function0<LiveData<Resource<EntryData>>> {
    /**
     * Shares the EntryData result type with DecimalLoader but takes only a key.
     */
    override fun invoke(): LiveData<Resource<EntryData>> {
        return provider.getAnalyticsBinding().getFullyDrawnReporter(key)
    }
}
