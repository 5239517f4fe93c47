/*
 * Combines fifteen flows into one. It first groups them in threes with kotlinx combine into five
 * ValueTriple flows, then combines those five and spreads each triple back into the evaluator's
 * fifteen arguments in source order. Under combine's rules, nothing is emitted until every source
 * flow has produced a value. After that, any new value from any source re-runs the evaluator with
 * the latest values of all the others.
 */
package domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

object FlowCombine {

    @JvmStatic
    fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, R> combine(
        flow1: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        flow5: Flow<T5>,
        flow6: Flow<T6>,
        flow7: Flow<T7>,
        flow8: Flow<T8>,
        flow9: Flow<T9>,
        flow10: Flow<T10>,
        flow11: Flow<T11>,
        flow12: Flow<T12>,
        flow13: Flow<T13>,
        flow14: Flow<T14>,
        flow15: Flow<T15>,
        evaluator: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15) -> R
    ): Flow<R> = combine(
        combine(flow1, flow2, flow3, ::ValueTriple),
        combine(flow4, flow5, flow6, ::ValueTriple),
        combine(flow7, flow8, flow9, ::ValueTriple),
        combine(flow10, flow11, flow12, ::ValueTriple),
        combine(flow13, flow14, flow15, ::ValueTriple)
    ) { triple1, triple2, triple3, triple4, triple5 ->
        // Unpacks the five triples into the evaluator's fifteen arguments.
        triple1.getCurrentTime()
            .run {
                // For each triple, the first argument comes from getCurrentTime, the middle one
                // from ValueTriple.dispatch cast to the matching type, and the last from getThird.
                // The casts are unchecked under erasure, so a mismatched value fails only where
                // the evaluator uses it.
                evaluator(
                    this,
                    ValueTriple.dispatch(
                        arrayOf<Any?>(triple1), -723238842, 723238842, System.identityHashCode(triple1)
                    ) as T2,
                    triple1.getThird(),
                    triple2.getCurrentTime(),
                    ValueTriple.dispatch(
                        arrayOf<Any?>(triple2), -723238842, 723238842, System.identityHashCode(triple2)
                    ) as T5,
                    triple2.getThird(),
                    triple3.getCurrentTime(),
                    ValueTriple.dispatch(
                        arrayOf<Any?>(triple3), -723238842, 723238842, System.identityHashCode(triple3)
                    ) as T8,
                    triple3.getThird(),
                    triple4.getCurrentTime(),
                    ValueTriple.dispatch(
                        arrayOf<Any?>(triple4), -723238842, 723238842, System.identityHashCode(triple4)
                    ) as T11,
                    triple4.getThird(),
                    triple5.getCurrentTime(),
                    ValueTriple.dispatch(
                        arrayOf<Any?>(triple5), -723238842, 723238842, System.identityHashCode(triple5)
                    ) as T14,
                    triple5.getThird()
                )
            }
    }
}
