/*
 * Builds the payment form state for the confirmation screen on resume by merging a transfer
 * carrier model with values already in the view model's current state. invoke picks each field's
 * source depending on whether the view model is in the extra edit recurrence flow, gets fees from
 * the view model, works out an amount-validity flag and returns a copy of the incoming state. The
 * companion's decode turns encoded char arrays into the strings used as a replacement target and
 * as frequency codes to match.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal

import kotlin.jvm.internal.Lambda

import common.DecodeState
import common.Field
import common.PaymentFormState
import common.ReflectionCache
import common.ResourceProvider
import common.StringUtils

import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel
import ro.fenbeto.pay.R

/**
 * An arity-1 reducer that keeps the carrier and view model, so the new state is computed when it
 * is invoked, not when it is constructed.
 */
internal class PaymentConfirmationOnResumeLambda1(
    private val it: TransactionBetweenAccountsCarrierModel,
    private val viewModel: PaymentConfirmationBetweenAccountsViewModel
) : Lambda<PaymentFormState>(1), (PaymentFormState) -> PaymentFormState {
override operator fun invoke(currentState: PaymentFormState): PaymentFormState {
   // Passes the source account number through StringUtils.replace with a decoded target and an
   // empty replacement; the amount check parses the result with BigDecimal.
   val accountNumber = StringUtils.replace(
            it.fromAccount.accountNumber,
            decode(charArrayOf('\ud40b', '\ufbc9', '\u18ab', '\u408d', '\ud427'), 1).intern(),
            ""
        )
        // If either recurrence flag is set, this counts as a recurrence screen and the amount
        // check below is turned off.
        val isRecurrenceScreen = viewModel.viewState.current().isRecurrenceEnabled.value ||
            viewModel.viewState.current().showRecurrenceInfoBanner.value
        val rawFrom = Field(value = it.fromAccount)
        // In the extra edit recurrence flow, the destination already in the view state is kept
        // instead of the carrier's.
        val rawTo = Field(value = if (!viewModel.isExtraEditRecurrencePaymentFlow) it.toAccount else viewModel.viewState.current().toAccount.value)
        // The edit flow takes the date from recurrenceDateForEdit on the stored model; otherwise
        // the current state's frequencyCode value is reused.
        val rawDate = if (viewModel.isExtraEditRecurrencePaymentFlow) {
            val isExtraRecurrencePaymentModel = viewModel.isExtraRecurrencePaymentModel
            recurrenceDateForEdit(isExtraRecurrencePaymentModel)
        } else {
            viewModel.viewState.current().frequencyCode().value
        }
        val rawRecurrenceDate = Field(value = rawDate)
        val rawDestinationNickname = Field(value = it.transferDetail)
        val rawAmount = Field(value = it.amount)
        val rawCurrency = Field(value = it.currency)
        val rawRecurence = Field(
            value =
                if (viewModel.isExtraEditRecurrencePaymentFlow) {
                    // A code that matches none of the three decoded values falls through to the
                    // bimonthly label.
                    when(viewModel.isExtraRecurrencePaymentModel.frequencyCode()) {
                        decode(charArrayOf('\u0fa2', '\u5ed7', '\u80cf', '\uad0b', '\u0ff5', '\u7b7d', '\ucb54',
                            '\udc8d', '\u9852', '\ue325'), 1).intern() -> ResourceProvider.getString(R.string.accounts_weekly_update_recurrence)
                        decode(charArrayOf('\u4032', '\u2197', '\u9708', '\ua764', '\u407d', '\u0436', '\udc93',
                            '\ud6f6', '\ud7da', '\u9c75', '\u74df', '\uaea8'), 1).intern() -> ResourceProvider.getString(R.string.accounts_one_time_update_recurrence)
                        decode(charArrayOf('\uf535', '\u0942', '\ud7cc', '\uc5f9', '\uf578', '\u2ce2', '\u9c5c',
                            '\ub460', '\u62c1', '\ub4a5', '\u340f'), 1).intern() -> ResourceProvider.getString(R.string.accounts_month_update_recurrence)
                        else -> ResourceProvider.getString(R.string.accounts_bimonthly_update_recurrence)
                    }
                } else {
                    it.recurrence
                }
        )
        // These values go to copy as they are, not wrapped in Field.
        val rawDayOfMonth = it.selectedDayOfMonth
        val rawDayOfWeek = it.selectedDayOfWeek
        val rawDayOfPayment = it.selectedDayForOneTimePayment
        val rawBiMonthSelected = it.isBiMonthSelected
        val clearedFee = viewModel.filterAndComputedFeesFromAccount(it)
        val rawTransactionFeeAmount = Field(value = clearedFee)

        // Branch order matters: the recurrence and empty-amount cases return false first, so
        // BigDecimal(it.amount) only runs on a non-empty amount.
        val isAmountInvalid: Boolean = when {
            isRecurrenceScreen -> false
            it.amount == "" -> false
            else -> {
                (BigDecimal(it.amount) + viewModel.filterAndComputedFeesFromAccount(it)) > BigDecimal(accountNumber)
            }
        }

        val rawIsAmountInvalid = Field(value = isAmountInvalid)
        // copy replaces only the named fields; the rest, such as note or
        // minimumAmountNeededInAccount, keep their values from currentState.
        return currentState.copy(
            isAmountInvalid = rawIsAmountInvalid,
            fromAccount = rawFrom,
            toAccount = rawTo,
            recurrenceDate = rawRecurrenceDate,
            amount = rawAmount,
            currency = rawCurrency,
            recurrence = rawRecurence,
            selectedDayOfMonth = rawDayOfMonth,
            selectedDayOfWeek = rawDayOfWeek,
            selectedDayForOneTimePayment = rawDayOfPayment,
            isBiMonthSelected = rawBiMonthSelected,
            transactionFeeAmount =  rawTransactionFeeAmount,
            destinationNickname = rawDestinationNickname
        )
    }

    private companion object {
        /**
         * Used twice in decode: XORed with a second constant for unpacking, and passed unchanged
         * to each per-character call.
         */
        private const val DECODE_KEY = 5507059430653915915L

        // Restores an encrypted string; the decoded text starts after the first four chars
        private fun decode(encoded: CharArray, offset: Int): String {
            val state = DecodeState()
            val chars = DecodeState.unpack(DECODE_KEY xor -0x3d9cc8e7288da91cL, encoded, offset)
            // The first four chars are not output; they serve as a repeating mask.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                // The mask char is index % 4, so index 4 uses chars[0], index 5 uses chars[1] and
                // index 8 wraps back to chars[0].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                try {
                    // Each Method is looked up once and then cached in ReflectionCache.methods
                    // under a fixed integer key.
                    var charMethod = ReflectionCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = charMethod
                    }
                    chars[target] = (charMethod as Method).invoke(null, mixed, position, DECODE_KEY) as Char
                    // Nothing else in the loop changes state.index, so the loop only moves forward
                    // when this second method updates the state.
                    var stepMethod = ReflectionCache.methods[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                    // cause brings out the original error, and e is used when there is no cause.
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
