/*
 * Renders a loan's insurance details as a rounded, padded card of label and value rows, picking
 * which rows appear from the model's insurance type, policy state and expiry date. The active row
 * is shown in every case, with its value reduced to a yes or no string by comparing policyState
 * with EnrollmentStatus.ACTIVA.value. Dates pass through DateFormatter with a locale built from
 * the app's current language, and amounts pass through AmountFormatter. A private helper builds
 * string text at run time by calling static methods that it looks up through ReflectionCache and
 * caches under fixed integer ids.
 */
package o

import shared.AmountFormatter
import shared.DateFormatter
import common.EnrollmentStatus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanInsuranceModel
import ro.fenbeto.commons.CommonApp

private const val STRING_KEY = 5895612572206256120L

/**
 * Calls the seven LoanDetails composables in a fixed order, one after another, with no arguments.
 */
@Composable
fun LoanDetailsPreview() {
    LoanDetailsHeader()
    LoanDetailsTitle()
    LoanDetailsSummary()
    LoanDetailsCard()
    LoanDetailsFooter()
    LoanDetailsDivider()
    LoanDetailsActions()
}

@Composable
fun LoanInsuranceScreen(
    loanInsuranceData: LoanInsuranceModel,
) {
    // Modifier order matters here: the outer horizontal padding sits outside the clip, so the
    // rounded corners and background are drawn inside it, and the last padding insets the rows
    // from the clipped edge.
    Column(
        modifier = Modifier
            .fullWidth()
            .cardShadow()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(10.dp))
            .cardBackground(cardColor())
            .padding(10.dp)
    ) {
        CoreUIGenericStyledLabelView(
            ro.fenbeto.pay.R.string.loans_insurance_details_is_active.emp(),
            loanInsuranceData.policyState.hyperspaceStringFormatter(),
            labelStyle,
            valueStyle,
            valueColor = AppTheme.colors.textPrimary,
        )
        // Because && binds tighter than ||, this reads as (non-empty date and PAD) or FACULTATIVA,
        // so a FACULTATIVA policy takes this branch whatever its expiry date is, including an
        // empty one.
        if (loanInsuranceData.expiryDate.isNotEmpty() && loanInsuranceData.insuranceType == InsuranceType.PAD.value || loanInsuranceData.insuranceType == InsuranceType.FACULTATIVA.value) {
            CoreUIGenericStyledLabelView(
                ro.fenbeto.pay.R.string.loans_insurance_details_expiry_date.emp(),
                DateFormatter.getUserReadableDateFormat(
                    loanInsuranceData.expiryDate,
                    FormattedDateLocale.fromLanguage(CommonApp.instance.language)
                ),
                labelStyle,
                valueStyle,
                valueColor = AppTheme.colors.textPrimary,
            )
            // The amount comes from cession converted to a Double and formatted, then joined with
            // the text returned by decryptString and finally cessionCcy.
            CoreUIGenericStyledLabelView(
                ro.fenbeto.pay.R.string.loans_insurance_details_assignment.emp(),
                "${AmountFormatter.formatAmount(loanInsuranceData.cession.toDouble())}${decryptString(charArrayOf(), 0).intern()}${loanInsuranceData.cessionCcy}",
                labelStyle,
                valueStyle,
                valueColor = AppTheme.colors.textPrimary,
            )
        } else {
            // Every other case lands here: an active policy with a date shows its expiry and a
            // fixed monthly frequency, a non-active one with a date shows the same date labelled
            // as annulment, and an empty date adds no row.
            if (loanInsuranceData.expiryDate.isNotEmpty() && loanInsuranceData.policyState == EnrollmentStatus.ACTIVA.value) {
                CoreUIGenericStyledLabelView(
                    ro.fenbeto.pay.R.string.loans_insurance_details_expiry_date.emp(),
                    DateFormatter.getUserReadableDateFormat(
                        loanInsuranceData.expiryDate,
                        FormattedDateLocale.fromLanguage(CommonApp.instance.language)
                    ),
                    labelStyle,
                    valueStyle,
                    valueColor = AppTheme.colors.textPrimary,
                )
                CoreUIGenericStyledLabelView(
                    ro.fenbeto.pay.R.string.loans_insurance_details_frequency.emp(),
                    ro.fenbeto.pay.R.string.loans_insurance_details_monthly.emp(),
                    labelStyle,
                    valueStyle,
                    valueColor = AppTheme.colors.textPrimary,
                )
            } else if (loanInsuranceData.expiryDate.isNotEmpty()) {
                CoreUIGenericStyledLabelView(
                    ro.fenbeto.pay.R.string.loans_insurance_details_annulment_date.emp(),
                    DateFormatter.getUserReadableDateFormat(
                        loanInsuranceData.expiryDate,
                        FormattedDateLocale.fromLanguage(CommonApp.instance.language)
                    ),
                    labelStyle,
                    valueStyle,
                    valueColor = AppTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * Only the exact ACTIVA value maps to the yes resource string; any other state, including an
 * unknown one, yields no.
 */
private fun String.hyperspaceStringFormatter(): String {
    return if (this == EnrollmentStatus.ACTIVA.value) {
        ro.fenbeto.pay.R.string.yes.emp()
    } else {
        ro.fenbeto.pay.R.string.no.emp()
    }
}

/**
 * Returns a string resource id: PAD and VIATA each get their own label, and every other value,
 * null included, falls back to the facultativa label.
 */
fun String?.getTestTag(): Int {
    return when (this) {
        InsuranceType.PAD.value -> ro.fenbeto.pay.R.string.loans_insurances_pad
        InsuranceType.VIATA.value -> ro.fenbeto.pay.R.string.loans_insurances_life_insurance
        else -> ro.fenbeto.pay.R.string.loans_insurances_facultativa
    }
}

// Decodes an encrypted string literal; the first four characters hold the key material.
private fun decryptString(encrypted: CharArray, offset: Int): String {
    // Decoding works in place on the prepared array, so positions 0 to 3 stay untouched and each
    // later position is overwritten with its decoded character.
    val state = StringCipherState()
    val chars = StringCipherState.prepare(STRING_KEY xor 0xC2633718D77256E4uL.toLong(), encrypted, offset)
    state.position = 4
    while (state.position < chars.size) {
        state.keyIndex = state.position - 4
        val index = state.position
        // Each character is XORed with one of the first four, cycling by position modulo 4; for
        // example, position 9 pairs with index 1.
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val keyIndex = state.keyIndex.toLong()
        val decoded = try {
            // The reflected Method is resolved once and kept in ReflectionCache.methods under this
            // id, so later passes skip getMethod.
            var method = ReflectionCache.methods.get(-1783642377)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                ReflectionCache.methods.put(-1783642377, method)
            }
            (method as Method).invoke(null, mixed, keyIndex, STRING_KEY) as Char
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
            // present, and otherwise the throwable itself.
            throw e.cause ?: e
        }
        chars[index] = decoded
        // Advances the cipher state to the next character.
        try {
            // The loop body never changes position itself, so ending the loop depends on this
            // call, which receives the state object as both arguments.
            var method = ReflectionCache.methods.get(-551961777)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-551961777, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // For a prepared array of length n, the result holds n - 4 characters.
    return String(chars, 4, chars.size - 4)
}
