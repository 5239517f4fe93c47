package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import o.AccountLimitsResponse
import o.AmountInputState
import o.BackendDocumentValidationsManager_Factory
import o.Challenge
import o.DERUniversalString
import o.DocumentNotNfcCompatibleScreen
import o.StateField
import o.TextPattern
import o.TransferDetailsState
import o.TransferType
import o.UseCaseCall
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountTransferMoneyDetailsViewModel(
    private val getAccountLimitTransactionUseCase: DERUniversalString
) : ComposeViewModel<TransferDetailsState, Challenge.RemoteActionCompatParcelizer>() {

  companion object {
    // Key material for the encoded strings of this class.
    private var decodeChars: CharArray? = null
    private var decodeKey: Char = '\u0000'
  }

  private fun textReceived(
      event: Challenge.RemoteActionCompatParcelizer.TextReceived,
      limits: DocumentNotNfcCompatibleScreen,
      carrier: AccountTransferMoneyCarrierModel,
      skipLimitChecks: Boolean
  ) {
    if (BackendDocumentValidationsManager_Factory.Companion.isValidAmount(event.write())) {
      val text: CharSequence = event.write()
      val decoded = arrayOfNulls<Any>(1)
      buildLookupName(21, charArrayOf(), 64.toByte(), decoded)
      val pattern = (decoded[0] as String).intern()
      if (TextPattern(pattern).read(text)) {
        val amount =
            if (BackendDocumentValidationsManager_Factory.Companion.needsFormatting(event.write())) {
              BackendDocumentValidationsManager_Factory.Companion.formatAmount(event.write())
            } else {
              event.write()
            }
        val balance = formattedAccountBalance()

        if (!skipLimitChecks && !limits.isUnlimited()) {
          if (amount != "" && limits.transactionStatus().write() == 0) {
            setStateForGetAmountValue(
                AmountInputState.LimitExceeded(
                    validateAndSetInputAmountValue(amount), limits.transactionStatus().message()),
                event)
            return
          }
        }

        if (!skipLimitChecks && !limits.isUnlimited()) {
          if (amount != "" && BigDecimal(amount) > limits.dailyLimit().value()) {
            setStateForGetAmountValue(
                AmountInputState.LimitExceeded(
                    validateAndSetInputAmountValue(amount), limits.dailyLimit().read()),
                event)
            return
          }
        }

        if (!limits.isUnlimited()) {
          if (amount != "" && BigDecimal(amount) > limits.transactionLimit().value()) {
            setStateForGetAmountValue(
                AmountInputState.LimitExceeded(
                    validateAndSetInputAmountValue(amount), limits.transactionLimit().read()),
                event)
            return
          }
        }

        // Amount below the minimum that can be sent
        if (amount != "" && BigDecimal(amount) < limits.minimumAmount().value()) {
          setStateForGetAmountValue(
              AmountInputState.LimitExceeded(
                  validateAndSetInputAmountValue(amount), limits.minimumAmount().read()),
              event)
        } else {
          if (limits.limitStatus() != null &&
              !skipLimitChecks &&
              !limits.isUnlimited() &&
              amount != "") {
            val status = limits.limitStatus()
            if (status != null && status.write() == 0) {
              val validated = validateAndSetInputAmountValue(amount)
              val message = limits.limitStatus()?.message() ?: ""
              setStateForGetAmountValue(AmountInputState.LimitExceeded(validated, message), event)
              return
            }
          }

          if (limits.invoke() != null &&
              !skipLimitChecks &&
              !limits.isUnlimited() &&
              amount != "") {
            val entered = BigDecimal(amount)
            val upperLimit = limits.invoke()?.value()
            if (entered > upperLimit!!) {
              val validated = validateAndSetInputAmountValue(amount)
              val message = limits.invoke()?.read() ?: ""
              setStateForGetAmountValue(AmountInputState.LimitExceeded(validated, message), event)
              return
            }
          }

          if (amount != "" && !skipLimitChecks) {
            if (getViewState().read().transferDetails().write() == TransferType.INSTANT &&
                BigDecimal(amount) > limits.write().value()) {
              setStateForGetAmountValue(
                  AmountInputState.LimitExceeded(
                      validateAndSetInputAmountValue(amount), limits.write().read()),
                  event)
              return
            }
          }

          // Amount above the available balance
          if (!skipLimitChecks && amount != "" && BigDecimal(amount) > BigDecimal(balance)) {
            val validated = validateAndSetInputAmountValue(amount)
            val currency = getViewState().read().write()
            val accountCurrency = carrier.currentAccountEnrolled.currency()
            setStateForGetAmountValue(
                AmountInputState.InsufficientFunds(validated, currency, accountCurrency), event)
            handleEvent(Challenge.RemoteActionCompatParcelizer.AmountChanged(amount))
          } else {
            setState { state ->
              val validAmount =
                  AmountInputState.Valid(
                      validateAndSetInputAmountValue(amount),
                      getViewState().read().write(),
                      carrier.currentAccountEnrolled.currency())
              val amountState = StateField(validAmount)
              val errorHidden = StateField(false)
              val dialogHidden = StateField(false)
              state.copy(
                  errorVisible = errorHidden,
                  amountState = amountState,
                  limitsState = state.limitsState(),
                  dialogVisible = dialogHidden,
                  focusState = state.focusState())
            }
            handleEvent(Challenge.RemoteActionCompatParcelizer.AmountChanged(amount))
          }
        }
      }
    }
  }

  private fun getAccountLimits(
      accountUseCaseName: String,
      saveOnFailure: Boolean = true,
      emitLambda: ((StateField<DocumentNotNfcCompatibleScreen>) -> Unit)? = null
  ): UseCaseCall<AccountLimitsResponse, DocumentNotNfcCompatibleScreen> {
    return getAccountLimitTransactionUseCase.execute(
        this,
        accountUseCaseName,
        mapper = { it },
        saveOnFailure = saveOnFailure,
        emitLambda = emitLambda,
        onFailure = { _, _ -> })
  }
}
