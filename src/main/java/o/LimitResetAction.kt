/*
 * Opens the period picker seeded with the current period, stores the chosen period in the shared
 * holder, then reports a LimitSet change.
 */
package o

import kotlin.jvm.internal.Ref

internal class LimitResetAction(
    private val authRoute: MireLixScreen,
    private val number: Ref.LongRef,
    private val title: LimitTitles,
    private val titles: Ref.IntRef,
) : () -> Unit {
    override fun invoke() {
        MireLixScreen.showPeriodPicker(authRoute, number.element) { period: Long ->
            number.element = period
            // The amount is read from titles when the picker returns, so it includes any edit made
            // after this handler was built.
            authRoute.callback.invoke(
                TooltipAnimation.Change.LimitSet(
                    title.key(),
                    titles.element.toDouble(),
                    number.element,
                ),
            )
        }
    }
}
