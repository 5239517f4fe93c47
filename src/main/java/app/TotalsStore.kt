/*
 * A StateStore that starts from an empty totals state, meaning an empty map and a zero amount. It
 * passes states through unchanged and takes loaded states from the repository's observe flow.
 */
package app

import java.math.BigDecimal
import java.util.LinkedHashMap

class TotalsStore @InjectConstructor constructor(
    private val impl: TotalsRepository,
) : StateStore<TotalsState>() {
    override fun transform(state: TotalsState): TotalsState {
        return state
    }

    override fun initialState(): TotalsState {
        return TotalsState(LinkedHashMap(), BigDecimal.ZERO)
    }

    override fun source(): kotlinx.coroutines.flow.Flow<LoadResult<TotalsState>> {
        return impl.observe()
    }
}
