/*
 * Chooses the string and drawable resources for the selfie validation screens from the nullable
 * SelfieFlow the caller passes. Each function is a when over that flow with no else branch:
 * LOANS_ORIGINATION and, in most functions, LIMIT_RESET get their own resources, while
 * VALIDATE_PIN, CREATE_PIN, FORGOT_PIN and null always fall back to R.string.empty or
 * R.drawable.ic_empty. Most functions return resource ids for the caller to resolve; the title,
 * subtitle and agreement functions return text resolved through StringResources or the caller's
 * own string. The object holds no state, so calls can come in any order.
 */
package app

import ro.fenbeto.pay.R
import shared.StringResources

object SelfieScreenTexts {

    /**
     * Because no branch uses else, adding a SelfieFlow constant stops this and every other
     * function here from compiling until the new case is handled.
     */
    fun infoScreenTopBar(screen: SelfieFlow?): Int {
        return when (screen) {

            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_info_screen_top_bar
            SelfieFlow.LIMIT_RESET -> R.string.onfido_selfie_info_screen_top_bar
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    /**
     * Unlike the id-returning functions, this resolves text at call time through StringResources,
     * and the string argument is ignored by every branch except LIMIT_RESET.
     */
    fun infoScreenTitle(screen: SelfieFlow?, string: String): String {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> StringResources.getString(R.string.loan_origination_selfie_info_screen_title)
            // The limit reset flow keeps the text passed in by the caller
            SelfieFlow.LIMIT_RESET -> string
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> StringResources.getString(R.string.empty)
            null -> StringResources.getString(R.string.empty)
        }
    }

    /**
     * Follows the same shape as infoScreenTitle: the loan flow resolves its own subtitle,
     * LIMIT_RESET returns the argument unchanged, and every other case resolves the empty string.
     */
    fun infoScreenSubtitle(screen: SelfieFlow?, string: String): String {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> StringResources.getString(R.string.loan_origination_selfie_info_screen_subtitle)
            SelfieFlow.LIMIT_RESET -> string
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> StringResources.getString(R.string.empty)
            null -> StringResources.getString(R.string.empty)
        }
    }

    /**
     * Only LOANS_ORIGINATION has a first description; LIMIT_RESET is grouped with the PIN flows
     * here and gets R.string.empty.
     */
    fun firstDescription(screen: SelfieFlow?): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_info_screen_first_description
            SelfieFlow.LIMIT_RESET, SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    /**
     * As with the first description, only the loan flow gets real text and LIMIT_RESET gets
     * R.string.empty.
     */
    fun secondDescription(screen: SelfieFlow?): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_info_screen_second_description
            SelfieFlow.LIMIT_RESET, SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    /**
     * Same split again: the loan flow returns its third description id and every other case
     * returns R.string.empty.
     */
    fun thirdDescription(screen: SelfieFlow?): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_info_screen_third_description
            SelfieFlow.LIMIT_RESET, SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    /**
     * The loan flow resolves the agreement_with_url resource, while LIMIT_RESET passes the
     * caller's string through untouched.
     */
    fun agreementText(screen: SelfieFlow?, string: String): String {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> StringResources.getString(R.string.loan_origination_selfie_info_screen_agreement_with_url)
            SelfieFlow.LIMIT_RESET -> string
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> StringResources.getString(R.string.empty)
            null -> StringResources.getString(R.string.empty)
        }
    }

    fun button(screen: SelfieFlow?): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_info_screen_button
            // LIMIT_RESET takes its button text from the bypass_trx_limits resources rather than
            // from the loan ones.
            SelfieFlow.LIMIT_RESET -> R.string.bypass_trx_limits_selfie_validation_continue_btn
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    fun inProgressTitle(screen: SelfieFlow?): Int {
        return when (screen) {

            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_in_progress_title
            SelfieFlow.LIMIT_RESET -> R.string.bypass_trx_limits_selfie_validation_processing_title
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    fun inProgressDescription(screen: SelfieFlow?): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_in_progress_description
            SelfieFlow.LIMIT_RESET -> R.string.bypass_trx_limits_selfie_validation_processing_description
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    fun successMessage(screen: SelfieFlow?): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_validation_successful_message
            SelfieFlow.LIMIT_RESET -> R.string.bypass_trx_limits_selfie_validation_successful_message
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    /**
     * The flag only changes the result for LOANS_ORIGINATION, where true gives
     * ic_validation_unsuccessful and false gives loan_origination_rejection_icon; LIMIT_RESET
     * ignores it, so (LIMIT_RESET, false) still returns ic_validation_unsuccessful.
     */
    fun validationIcon(screen: SelfieFlow?, boolean: Boolean): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> if (boolean) R.drawable.ic_validation_unsuccessful else R.drawable.loan_origination_rejection_icon
            SelfieFlow.LIMIT_RESET -> R.drawable.ic_validation_unsuccessful
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.drawable.ic_empty
            null -> R.drawable.ic_empty
        }
    }

    /**
     * For the loan flow, true picks the unsuccessful-validation title and false picks the
     * rejection text; LIMIT_RESET always gets its failed title, whatever the flag.
     */
    fun failedTitle(screen: SelfieFlow?, boolean: Boolean): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> if (boolean) R.string.loan_origination_selfie_validation_unsuccessful_title else R.string.loan_origination_rejection_text
            SelfieFlow.LIMIT_RESET -> R.string.bypass_trx_limits_selfie_validation_failed_title
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    /**
     * Here the flag matters for both flows: (LIMIT_RESET, true) gives the failed description and
     * (LIMIT_RESET, false) gives the unsuccessful message.
     */
    fun failedDescription(screen: SelfieFlow?, boolean: Boolean): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> if (boolean) R.string.loan_origination_selfie_validation_unsuccessful_description else R.string.loan_origination_rejection_sub_text
            SelfieFlow.LIMIT_RESET -> if (boolean) R.string.bypass_trx_limits_selfie_validation_failed_description else R.string.bypass_trx_limits_selfie_validation_unsuccessful_message
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    /**
     * The flag-free failure info lines return one fixed id per flow, and the PIN flows and null
     * still get R.string.empty.
     */
    fun failureFirstInfo(screen: SelfieFlow?): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_failure_info_screen_first_description
            SelfieFlow.LIMIT_RESET -> R.string.bypass_trx_limits_selfie_validation_first_info
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    fun failureSecondInfo(screen: SelfieFlow?): Int {
        return when (screen) {
            // For the loan flow this returns the same id that secondDescription returns, so
            // editing that string changes both the info screen and the failure screen.
            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_info_screen_second_description
            SelfieFlow.LIMIT_RESET -> R.string.bypass_trx_limits_selfie_validation_second_info
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    fun failureThirdInfo(screen: SelfieFlow?): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> R.string.loan_origination_selfie_failure_info_screen_third_description
            SelfieFlow.LIMIT_RESET -> R.string.bypass_trx_limits_selfie_validation_third_info
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }

    /**
     * For LIMIT_RESET, true gives the retry button text and false gives the max-retries-exceeded
     * text; for the loan flow, true gives the unsuccessful-validation button and false the
     * rejection button.
     */
    fun failedButton(screen: SelfieFlow?, boolean: Boolean): Int {
        return when (screen) {
            SelfieFlow.LOANS_ORIGINATION -> if (boolean) R.string.loan_origination_selfie_validation_unsuccessful_button else R.string.loan_origination_rejection_button
            SelfieFlow.LIMIT_RESET -> if (boolean) R.string.bypass_trx_limits_selfie_validation_failed_retry_btn else R.string.selfie_validation_max_retries_count_exceeded_button
            SelfieFlow.VALIDATE_PIN, SelfieFlow.CREATE_PIN, SelfieFlow.FORGOT_PIN -> R.string.empty
            null -> R.string.empty
        }
    }
}
