/*
 * Holds an amount and, when invoked, calls loadByAmount with it on the provider's current
 * analytics binding, returning that LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData
import java.math.BigDecimal
import kotlin.jvm.functions.Function0

internal class BackEventLoader(
    private val provider: DataViewModel,
    private val value: BigDecimal
) : Function0<LiveData<Resource<ItemData>>> {
    override fun invoke(): LiveData<Resource<ItemData>> {
        return provider.getAnalyticsBinding().loadByAmount(value)
    }
}
