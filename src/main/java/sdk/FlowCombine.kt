/*
 * Combines three flows by pairing the latest values of the first two and then combining that pair
 * with the third flow, unpacking it before calling transform.
 */
package sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

object FlowCombine {

    @JvmStatic
    fun <T1, T2, T3, R> combineThree(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        transform: suspend (T1, T2, T3) -> R
    ): Flow<R> = combine(
        combine(flow, flow2) { first: T1, second: T2 -> Pair(first, second) },
        flow3
    ) { p1: Pair<T1, T2>, p2: T3 -> transform.invoke(p1.first, p1.second, p2) }
}
