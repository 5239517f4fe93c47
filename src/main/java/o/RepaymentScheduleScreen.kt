/*
 * Renders a loan's repayment schedule as cards grouped by due month, with a shimmer placeholder
 * while loading and an error dialog on failure. Content reads the schedules, the month list, the
 * progress flag and the error from the view model. For each month it keeps only the schedules
 * whose formatted due date matches, and builds each row's amount and date text around separators
 * that decode produces. Row clicks and dialog dismissal are sent as events, and onEvent turns them
 * into navigation. decode finds its helper methods by reflection once, caches them, and gets one
 * method's name from methodName.
 */
package o

import app.SectionTitle
import app.BaseScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import o.RepaymentSchedule.Contract.Event
import ro.fenbeto.businessmodel.loans.model.LoanRepaymentScheduleModel
import ro.fenbeto.businessmodel.loans.model.LoanRepaymentSchedulesModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * Screen listing a loan's repayment schedule, grouped by due month.
 */
class RepaymentScheduleScreen : BaseScreen<RepaymentScheduleViewModel, Event>()
{
	@Composable
	override fun Content()
	{
		// Read once per composition; every month card below filters this same list.
		val schedules: LoanRepaymentSchedulesModel = viewModel.scheduleState().current()
		val hostState = remember { createHostState(HostState.Initial) }
		val showProgress = viewModel.progressState().current()
		ScreenScaffold(
			topBar = {
				TitleTopBar(
					titleRes = R.string.loans_repayment_schedule_title,
					onBack = { navigator.onBackPressed() }
				)
			},
			content = {
				if (!viewModel.scheduleState().invoke())
				{
					SpacerLarge()
					Column {
						// The filter below runs once per month, so every schedule is checked
						// against every month; a schedule whose formatted date matches no listed
						// month is not shown.
						viewModel.dueMonths().current().forEach { month: String ->
							SectionTitle(
								month,
								Modifier.padding(horizontal = 20.dp).padding(top = 20.dp, bottom = 5.dp)
							)
							// Modifier order matters: the shadow is applied before padding and
							// clipping, and the background is painted inside the rounded clip.
							Column(
								modifier = Modifier.fillWidth()
									.cardShadow()
									.padding(horizontal = 20.dp)
									.clipShape(roundedShape(10.dp))
									.cardBackground(AppTheme.palette().invoke())
							) {
								SpacerMedium()
								schedules.loanRepaymentSchedulesModel
									.filter { formatDueDate(it.scheduledDueDate, 4) == month }
									.forEach { schedule: LoanRepaymentScheduleModel ->
										val itemModifier = Modifier.padding(bottom = 5.dp)
										// The amount text is the label, a separator, the total, a
										// second separator and the currency, joined in that order.
										val amountLabel = resourceString(R.string.loans_repayment_schedule_amount_label)
										val scheduledTotalAmount = schedule.scheduledTotalAmount
										val settlementCcy = schedule.settlementCcy
										val amountBuilder = StringBuilder().append(amountLabel)
										val firstSeparator = arrayOfNulls<Any>(1)
										// decode writes its result into firstSeparator[0]; the
										// cast below fails if that slot is not a String.
										decode(true, 1, charArrayOf('\u0000'), 1, 44, firstSeparator)
										val amountWithValue = amountBuilder.append((firstSeparator[0] as String).intern())
											.append(scheduledTotalAmount)
										val secondSeparator = arrayOfNulls<Any>(1)
										decode(true, 1, charArrayOf('\u0000'), 1, 44, secondSeparator)
										val amountText = amountWithValue.append((secondSeparator[0] as String).intern())
											.append(settlementCcy).toString()
										val dateLabel = resourceString(R.string.loans_repayment_schedule_date_label)
										// The date is formatted with the pattern for the app's
										// configured locale, not the device locale.
										val dueDate: CharSequence = DueDateFormatter.format(
											schedule.scheduledDueDate,
											DatePatterns.forLocale(CommonApp.instance.config().locale())
										)
										// If the formatted date is empty, the row text ends right
										// after the label and separator.
										val dueDateText = dueDate.ifEmpty { "" }
										val dateBuilder = StringBuilder().append(dateLabel)
										val dateSeparator = arrayOfNulls<Any>(1)
										decode(true, 1, charArrayOf('\u0000'), 1, 44, dateSeparator)
										// Clicking a row sends ScheduleClicked carrying this
										// schedule, which onEvent turns into navigation to its
										// details.
										ScheduleListItem(
											itemModifier,
											R.drawable.ic_loans_repayment_schedule_item,
											amountText,
											dateBuilder.append((dateSeparator[0] as String).intern())
												.append(dueDateText).toString(),
											{ sendEvent(Event.ScheduleClicked(schedule)) }
										)
									}
								SpacerMedium()
							}
						}
					}
					SpacerLarge()
				}
				else
				{
					// Shown instead of the month cards while scheduleState().invoke() returns
					// true; the error dialog below is composed in both branches.
					LoadingPlaceholder()
				}
				ErrorDialog(
					viewModel.errorState().current(),
					{ sendEvent(Event.Close) },
					resourceString(R.string.oops),
					resourceString(R.string.unknown_error_redesign),
					resourceString(R.string.savings_settings_close_account_dialog_confirm_button)
				)
			},
			snackbarHost = { MessageHost(hostState) },
			isLoading = showProgress
		)
	}

	/**
	 * Draws three title-and-item shimmer pairs separated by spacers, roughly matching the layout
	 * of the loaded list.
	 */
	@Composable
	private fun LoadingPlaceholder()
	{
		SpacerSmall()
		ShimmerTitle()
		SpacerMedium()
		ShimmerItem()
		SpacerSmall()
		ShimmerTitle()
		SpacerMedium()
		ShimmerItem()
		SpacerMedium()
		ShimmerTitle()
		SpacerMedium()
		ShimmerItem()
		SpacerMedium()
		SpacerLarge()
	}

	/**
	 * The base handler runs first; afterwards ScheduleClicked opens the details destination, Close
	 * goes back, and any other event is ignored here.
	 */
	override suspend fun onEvent(event: Event)
	{
		super.onEvent(event)
		when (event)
		{
			is Event.ScheduleClicked -> navigate(Event.Destination.ScheduleDetails(event.schedule))
			is Event.Close -> navigate(Event.Destination.Back)
			else -> Unit
		}
	}

	companion object
	{
		// Passed with each character code to the reflected mapping method in decode.
		private const val DECODE_KEY = 661538602
		// Step table read by methodName; if it were null, methodName would add the index to the
		// starting value instead.
		private val NAME_BYTES: ByteArray? = byteArrayOf()

		/**
		 * Decodes an obfuscated text: shifts each char, maps it through a runtime-loaded method,
		 * then optionally rotates and reverses the result. The text is stored in out[0].
		 */
		private fun decode(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>)
		{
			val state = DecodeState()
			var result = CharArray(length)
			state.index = 0
			// Only the reflected call with state changes state.index inside this loop, so the loop
			// depends on that call to move forward.
			while (state.index < length)
			{
				state.current = chars[state.index]
				result[state.index] = state.current + offset
				val position = state.index
				val c = result[position]
				val mapped: Char
				try
				{
					// Methods are cached under fixed keys, so the lookup by reflection runs only
					// on the first call.
					var method = RuntimeHelper.methodCache[2055536084]
					if (method == null)
					{
						val helperClass = RuntimeHelper.loadClass('\u0000', 2057, 20) as Class<*>
						val zero: Byte = 0
						val nameOut = arrayOfNulls<Any>(1)
						methodName(zero.toInt(), zero.toInt(), zero.toInt(), nameOut)
						method = helperClass.getMethod(
							nameOut[0] as String,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						RuntimeHelper.methodCache[2055536084] = method
					}
					mapped = (method as Method).invoke(null, c.code, DECODE_KEY) as Char
				}
				catch (e: Throwable)
				{
					// Method.invoke wraps failures in InvocationTargetException; rethrowing the
					// cause hands the caller the underlying exception.
					throw e.cause ?: e
				}
				result[position] = mapped
				try
				{
					var advance = RuntimeHelper.methodCache[-508744446]
					if (advance == null)
					{
						advance = (RuntimeHelper.loadClass('\u0000', 3762, 51) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						RuntimeHelper.methodCache[-508744446] = advance
					}
					(advance as Method).invoke(null, state, state)
				}
				catch (e: Throwable)
				{
					throw e.cause ?: e
				}
			}
			// Rotates left by shift, which must not exceed length; for example "abcde" with shift
			// 2 becomes "cdeab".
			if (shift > 0)
			{
				state.shift = shift
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				System.arraycopy(copy, 0, result, length - state.shift, state.shift)
				System.arraycopy(copy, state.shift, result, 0, length - state.shift)
			}
			// Reverses the rotated text, again relying on the reflected call to advance
			// state.index.
			if (reverse)
			{
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length)
				{
					reversed[state.index] = result[length - state.index - 1]
					try
					{
						var advance = RuntimeHelper.methodCache[-508744446]
						if (advance == null)
						{
							advance = (RuntimeHelper.loadClass('\u0000', 3762, 51) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
							RuntimeHelper.methodCache[-508744446] = advance
						}
						(advance as Method).invoke(null, state, state)
					}
					catch (e: Throwable)
					{
						throw e.cause ?: e
					}
				}
				result = reversed
			}
			out[0] = String(result)
		}

		/**
		 * Builds the name of the runtime method used by [decode]; the name is stored in out[0].
		 */
		private fun methodName(lengthSeed: Int, valueSeed: Int, indexSeed: Int, out: Array<Any?>)
		{
			// With all seeds at zero, as decode passes them, length is 1, so the loop stores one
			// byte and returns before reading from bytes.
			val length = 1 - lengthSeed * 2
			var value = valueSeed * 3 + 122
			val bytes = NAME_BYTES
			var index = 3 - indexSeed * 3
			val result = ByteArray(length)
			val last = length - 1
			var position = 0
			if (bytes == null)
			{
				value += index
			}
			while (true)
			{
				result[position] = value.toByte()
				index++
				val next = position + 1
				if (position == last)
				{
					// Uses the deprecated String(byte[], hibyte) constructor, where each char is
					// the byte combined with a zero high byte.
					out[0] = java.lang.String(result, 0)
					return
				}
				// Only reached when length is greater than 1; each step is added to value to
				// produce the next byte.
				val step = bytes!![index]
				position = next
				value += step
			}
		}
	}
}
