/*
 * Composable content for daily card limits. It reads the limit string and period from shared Ref
 * holders, turns them and the amount into display text, and passes them to MireLixScreen.dispatch
 * together with five callbacks. Four of these callbacks share the same Ref holders, screen and
 * context.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.Ref

internal class DailyLimitsContent(
    private val limitRef: Ref.ObjectRef<String>,
    private val amount: Double,
    private val periodRef: Ref.LongRef,
    private val screen: MireLixScreen,
    private val label: String,
    private val limitsContext: LimitsContext
) {

    @Composable
    fun read(kt: ContentScope) {
        // hasLimit is false when StringChecks.lengthOf reports zero for the stored limit; the raw
        // limit is passed alongside it.
        val hasLimit = StringChecks.lengthOf(limitRef.element) != 0
        val limit = limitRef.element
        // toInt truncates toward zero, so an amount of 249.99 is shown as "249".
        val amountValue = amount.toInt()
        // Without a stored period the generic "undetermined" label is shown
        val periodText: String = if (periodRef.element == 0L) {
            ResourceStrings.getString(
                ro.fenbeto.pay.R.string.card_limits_undetermined_period
            )
        } else {
            // A non-zero period is turned into text by a dispatch call whose result is cast to
            // String, which throws if it is anything else.
            MireLixScreen.dispatch(
                arrayOf<Any?>(screen, periodRef.element, currentComposer),
                -1338829301,
                1338829301,
                System.currentTimeMillis().toInt()
            ) as String
        }
        val infoText = ResourceStrings.getString(
            ro.fenbeto.pay.R.string.settings_daily_card_limits_info_payments
        )

        val amountText = amountValue.toString()
        // These callbacks get the Ref holders rather than their current values, so they read and
        // write the same shared limit and period state.
        val onAction: () -> Unit = LimitAction(screen, periodRef, limitsContext, limitRef)
        val onTextChange: (String) -> Unit =
            TextEmitter(limitRef, screen, limitsContext, periodRef)
        val onValueChange: (String) -> Unit =
            KeyValueEmitter(limitRef, screen, limitsContext, periodRef)
        val onToggle: (Boolean) -> Unit = BooleanEmitter(
            limitRef,
            screen,
            limitsContext,
            periodRef,
            amount
        )
        val onSwitch: (Boolean) -> Unit = SwitchAction(screen)
        MireLixScreen.dispatch(
            arrayOf<Any?>(
                screen,
                hasLimit,
                limit,
                amountText,
                periodText,
                label,
                ro.fenbeto.pay.R.string.settings_limits_max_amount,
                onAction,
                onTextChange,
                onValueChange,
                onToggle,
                onSwitch,
                infoText,
                currentComposer,
                0,
                512,
                0
            ),
            1821672056,
            -1821672055,
            ro.fenbeto.pay.R.string.settings_limits_max_amount
        )
    }
}
