/*
 * Handles the limit toggle. Unchecking stores zero and reports a zero limit, and checking stores
 * the default and reports it. Both cases send the stored period mapped through LimitPeriod.from.
 */
package o

import kotlin.jvm.internal.Ref

internal class PeriodToggleHandler(
    private val titles: Ref.IntRef,
    private val route: MireLixScreen,
    private val authRoute: LimitTitles,
    private val type: Ref.LongRef,
    private val limitDefaultValue: Double,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-Boolean argument throws ClassCastException.
        invoke(p1 as Boolean)
    }

    fun invoke(isToggleChecked: Boolean) {
        if (!isToggleChecked) {
            titles.element = 0
            route.callback.invoke(
                TooltipAnimation.Change.LimitSet(
                    authRoute.key(),
                    0.0,
                    LimitPeriod.from(type.element),
                ),
            )
        } else {
            // The holder keeps the truncated Int, so 250.9 becomes 250, while the report below
            // sends the full Double.
            titles.element = limitDefaultValue.toInt()
            route.callback.invoke(
                TooltipAnimation.Change.LimitSet(
                    authRoute.key(),
                    limitDefaultValue,
                    LimitPeriod.from(type.element),
                ),
            )
        }
    }
}
