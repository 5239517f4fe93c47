/*
 * Bundles a key and an amount and, when invoked, forwards both to loadByKeyAndAmount on the
 * provider's analytics binding, returning that LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData
import java.math.BigDecimal
import kotlin.jvm.functions.Function0

internal class DecimalLoader(
    private val provider: DataViewModel,
    private val key: String,
    private val value: BigDecimal
) : Function0<LiveData<Resource<EntryData>>> {
    override fun invoke(): LiveData<Resource<EntryData>> {
        return provider.getAnalyticsBinding().loadByKeyAndAmount(key, value)
    }
}
