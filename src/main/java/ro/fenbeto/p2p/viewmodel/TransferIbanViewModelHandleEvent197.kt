/*
 * Reduces an IBAN validation resource into a copy of the given view state, turning loading off and
 * raising an IBAN error dialog event where the outcome needs one. The branches are tested in
 * order, so an error of the not-in-Flex type wins over success and loading.
 */
package ro.fenbeto.p2p.viewmodel

import domain.ErrorSubtitle
import domain.Resource
import domain.TransferIbanViewState
import domain.UiEvent
import ro.fenbeto.repository.error.api.AccountsIbanNotInFlexException

// Reduces the IBAN validation result into a new view state.
internal class TransferIbanViewModelHandleEvent197(private val viewModel: TransferIbanViewModel) :
    Function2<TransferIbanViewState, Resource<Boolean>, TransferIbanViewState> {
  public override operator fun invoke(vs: TransferIbanViewState, it: Resource<Boolean>):
      TransferIbanViewState {
    return when {
      // The dialog event reuses the ibanValidationError key from the live view state rather than
      // from vs, and shows the exception message or an empty string.
      it.error is AccountsIbanNotInFlexException -> vs.copyState(isLoading = Resource(false),
          validationCode = Resource(false), accountIbanNotInFlexDialog = Resource(false),
          ibanValidationError = Resource(UiEvent(id =
                  (viewModel.viewState.read() as TransferIbanViewState).ibanValidationError.data.key,
                  isErrorDialog = true,
                  subTitle = null,
                  additionalInfos = it.error?.message.orEmpty())))
      // Success only clears loading, and every other field stays as in vs.
      it.isSuccess() -> vs.copyState(isLoading = Resource(false))
      // While loading, true data means the check is still running, and false data is treated as an
      // invalid IBAN.
      Resource.isLoading(it) -> when (it.data) {
          true -> vs.copyState(isLoading = Resource(true))
          // The error dialog gets the INVALID_IBAN subtitle, and the validation code is reset to
          // false.
          false -> vs.copyState(isLoading = Resource(false), validationCode = Resource(false),
              ibanValidationError = Resource(UiEvent(id =
                      (viewModel.viewState.read() as
                      TransferIbanViewState).ibanValidationError.data.key, isErrorDialog = true,
                      subTitle = ErrorSubtitle.INVALID_IBAN)))
        }
      else -> vs.copyState()
    }
  }
}
