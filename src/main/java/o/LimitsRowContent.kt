/*
 * Composes one limit row. It derives the toggle state, amount, maximum and period label from the
 * shared amount and period holders, then passes LimitRow callbacks for picking a period, editing
 * the amount and toggling. Each callback writes the holders before it reports a LimitSet change.
 * The holders are Ref objects shared by reference, so the other callbacks see what a callback
 * stores.
 */
package o

import shared.AppStrings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Ref
import ro.fenbeto.pay.R

internal class LimitsRowContent(
    private val titles: Ref.IntRef,
    private val maxLimit: Double,
    private val number: Ref.LongRef,
    private val authRoute: MireLixScreen,
    private val title: LimitTitles,
) : (ContentScope, Composer, Int) -> Unit {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1537219744, changed, -1, "")
        }
        // A zero amount means the limit is off, so the toggle is unchecked; any non-zero amount,
        // such as 500, shows it checked.
        val isToggleChecked = titles.element != 0
        val limitValue = titles.element
        // toInt drops the fractional part, so 1500.75 becomes 1500.
        val limitMaxValue = maxLimit.toInt()
        // The group wraps the branch below because only the else branch calls a function that
        // takes the composer.
        composer.startReplaceableGroup(127671079)
        // A stored period of zero shows the undetermined-period text instead of a formatted
        // period.
        val currency = if (number.element == 0L) {
            AppStrings.get(R.string.card_limits_undetermined_period)
        } else {
            MireLixScreen.formatPeriod(authRoute, number.element, composer)
        }
        composer.endReplaceableGroup()
        val basisTitle = AppStrings.get(R.string.settings_daily_card_limits_info_transactions)
        MireLixScreen.LimitRow(
            authRoute,
            isToggleChecked,
            limitValue.toString(),
            limitMaxValue.toString(),
            currency,
            null,
            0,
            {
                // This follows the same flow as LimitResetAction: pick a period, store it, then
                // report it with the current amount.
                MireLixScreen.showPeriodPicker(authRoute, number.element) { period: Long ->
                    number.element = period
                    authRoute.callback.invoke(
                        TooltipAnimation.Change.LimitSet(
                            title.key(),
                            titles.element.toDouble(),
                            number.element,
                        ),
                    )
                }
            },
            { text: String ->
                titles.element = NumberParsing.parseAmount(text)
                // The parsed amount is stored before the report, so the period and toggle
                // callbacks then use it.
                authRoute.callback.invoke(
                    TooltipAnimation.Change.LimitSet(
                        title.key(),
                        titles.element.toDouble(),
                        LimitPeriod.from(number.element),
                    ),
                )
            },
            { toggleChecked: Boolean ->
                if (!toggleChecked) {
                    // Unchecking sets the amount to zero, which isToggleChecked reads as off the
                    // next time this runs.
                    titles.element = 0
                    authRoute.callback.invoke(
                        TooltipAnimation.Change.LimitSet(
                            title.key(),
                            0.0,
                            LimitPeriod.from(number.element),
                        ),
                    )
                } else {
                    // Checking restores maxLimit. The holder gets the truncated Int, but the
                    // report sends the full Double.
                    titles.element = maxLimit.toInt()
                    authRoute.callback.invoke(
                        TooltipAnimation.Change.LimitSet(
                            title.key(),
                            maxLimit,
                            LimitPeriod.from(number.element),
                        ),
                    )
                }
            },
            { _: Boolean -> },
            basisTitle,
            composer,
            0,
            64,
            48,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
