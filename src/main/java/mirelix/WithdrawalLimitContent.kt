/*
 * Builds the body of the withdrawal limit item from the shared refs: a nonzero amount marks the
 * limit as on, and the maximum comes from amount truncated to Int. LimitItem receives these values
 * as strings, along with the date text, the ron string and handlers for date picking, input,
 * switching and info.
 */
package mirelix

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

// Content of the daily withdrawal limit section.
internal fun withdrawalLimitContent(
	readRef: Ref.IntRef,
	amount: Double,
	valueRef: Ref.LongRef,
	gen: MireLixScreen,
	background: CardDetails
): @Composable MireLixScope.() -> Unit = {
	val dailyLimitContentState = readRef.element != 0
	val valueLimit = readRef.element
	val str = StringProvider.getString(ro.fenbeto.pay.R.string.ron)
	val maxAmount = amount.toInt()
	val startLimitDate = if (valueRef.element == 0L) {
		// A zero date is treated as unset and shown as the undetermined-period text.
		StringProvider.getString(ro.fenbeto.pay.R.string.card_limits_undetermined_period)
	} else {
		MireLixScreen.formatDate(
			gen,
			valueRef.element
		)
	}
	val str2 = StringProvider.getString(ro.fenbeto.pay.R.string.settings_daily_card_limits_info_withdrawls)
	MireLixScreen.LimitItem(
		gen,
		dailyLimitContentState,
		valueLimit.toString(),
		maxAmount.toString(),
		startLimitDate,
		str,
		ro.fenbeto.pay.R.string.bt_pay_kids_limits_max_amount,
		WithdrawalDateClickHandler(gen, valueRef, background, readRef),
		WithdrawalLimitInputHandler(readRef, gen, background, valueRef),
		{
			// Same steps as LimitToggleHandler, but the update is a withdrawal limit rather than a
			// transaction limit.
			if (!it) {
				readRef.element = 0
				gen.actionHandler()
					.invoke(
						MireLixAction.Update.WithdrawalLimit(
							background.cardId(),
							0.0,
							DateConverter.convert(
								valueRef.element
							)
						)
					)
			} else {
				readRef.element = amount.toInt()
				gen.actionHandler()
					.invoke(
						MireLixAction.Update.WithdrawalLimit(
							background.cardId(),
							amount,
							DateConverter.convert(
								valueRef.element
							)
						)
					)
			}
		},
		WithdrawalLimitInfoHandler(gen),
		str2
	)
}
