package app

import android.content.Context
import kotlin.jvm.internal.Lambda

/**
 * When invoked, checks the first flag of the triple from check. If it is true, it reports
 * EnabledDetails through onResult, built from three parts: a Boolean that ValueTriple.dispatch
 * returns for the current triple, the triple's third value, and the context. Otherwise it reports
 * Disabled. The triple is fetched from check again for each value it supplies.
 */
internal class OnBackPressedDetailsLambda
    (
    private val check: ValueHolder<ValueTriple<Boolean, Boolean, Boolean>>,
    private val onResult: (BackPressEvents.Action) -> Unit,
    private val context: Context
) : Lambda<Unit>(0), () -> Unit {

        override fun invoke() = onInvoke()
    fun onInvoke() {

        if (check.current().first()) {
            val timer = check.current()
            onResult(
                BackPressEvents.Action.EnabledDetails(
                    ValueTriple.dispatch(
                        arrayOf<Any?>(timer), -723238842, 723238842, System.identityHashCode(timer)
                    ) as Boolean,
                    check.current().third(),
                    context
                )
            )
        } else {
            onResult(BackPressEvents.Action.Disabled)
        }
    }
}
