/*
 * Function object that reads the observed animated value on every call and turns it into a boxed
 * offset.
 */
package o

import app.ObservableState

import kotlin.jvm.internal.Lambda

internal class ViewModelsLongLambda internal constructor(
    internal val animatedState: ObservableState<AnimatedValue>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return OffsetValue.box(computeOffset(p1 as OffsetScope))
    }

    fun computeOffset(scope: OffsetScope): Long {
        // The current value must be a Number; its float form is rounded and packed with zero as
        // the second component.
        return OffsetMath.pack(Rounding.roundToInt((animatedState.current().value() as Number).toFloat()), 0)
    }
}
