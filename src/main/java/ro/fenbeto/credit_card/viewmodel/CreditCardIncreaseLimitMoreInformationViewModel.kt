/*
 * Connects the more-information screen's actions to three injected use cases. Each action starts
 * its use case through executeUseCase, passing this view model. Its callback then writes the
 * outcome into the current ViewState through readState. Saved input goes to setInputDataResult,
 * while the network check and the wallet CNP lookup both report through setResult.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import javax.inject.Inject
import common.CheckForNetworkUseCase
import common.GetWalletCnpUseCase
import common.MoreInformationActions
import common.SaveDataParams
import common.SaveDataUseCase
import common.CreditCardIncreaseLimitMoreInformationState as ViewState
import domain.readState

/**
 * ViewState is the imported alias for CreditCardIncreaseLimitMoreInformationState, so
 * DataModelViewModel is typed to that state.
 */
class CreditCardIncreaseLimitMoreInformationViewModel @Inject constructor(
    private val saveCreditCardIncreaseLimitPersonalDataUseCase: SaveDataUseCase,
    private var checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getWalletCnpUseCase: GetWalletCnpUseCase
): DataModelViewModel<ViewState>(), MoreInformationActions {

    override fun sendInputData(
        cnp: String,
        otpCode: String,
        firstName: String,
        lastName: String,
        idDocument: String,
        isMarketingAccepted: Boolean,
        branchId: Int?,
        realEstateCounty: String?,
        realEstateCity: String?,
        realAddress: String?,
        isTriggeredFromState: Boolean) {
        // Every argument is copied unchanged into SaveDataParams, except that isTriggeredFromState
        // is sent as isStudent.
        saveCreditCardIncreaseLimitPersonalDataUseCase.read(
            SaveDataParams(
                cnp = cnp,
                otpCode = otpCode,
                firstName = firstName,
                lastName = lastName,
                idDocument = idDocument,
                isMarketingAccepted = isMarketingAccepted,
                branchId = branchId,
                realEstateCounty = realEstateCounty,
                realEstateCity = realEstateCity,
                realAddress = realAddress,
                isStudent = isTriggeredFromState
            )
        ).executeUseCase(this) {
            readState {
                setInputDataResult(it)
            }
        }
    }

    override fun checkShouldMoveToNextStep() {
        checkForNetworkUseCase.executeUseCase(this) {
            readState {
                // The network check's result is stored as received.
                setResult(it)
            }
        }
    }

    override fun getWalletCnp() {
        getWalletCnpUseCase.executeUseCase(this) {
            readState {
                // Unlike the network check, this result is unwrapped with read() before it is
                // stored.
                setResult(it.read())
            }
        }
    }

}
