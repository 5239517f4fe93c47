/*
 * Backs the more-information screen with three independent calls. Each one subscribes to a use
 * case and pushes what it emits to the view through withView: saving the entered personal data,
 * checking the network to decide on advancing, and loading the wallet CNP into init.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.IssueBranchPresenter
import common.IssueCardContract
import shared.CheckForNetworkUseCase
import common.PersonalDataRequest
import common.SaveCreditCardPersonalDataUseCase
import common.WalletCnpUseCase
import common.withView
import javax.inject.Inject

/**
 * View Model scoped to the Credit Card More Information screen.
 */
class CreditCardMoreInformationViewModel @Inject constructor(
    private val saveCreditCardPersonalDataUseCase: SaveCreditCardPersonalDataUseCase,
    private var checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getWalletCnpUseCase: WalletCnpUseCase
) : DataModelViewModel<IssueBranchPresenter>(),
    IssueCardContract {

    override fun sendInputData(
        cnp: String,
        firstName: String,
        lastName: String,
        email: String,
        isMarried: Boolean,
        dependents: Int?,
        county: String?,
        city: String?,
        postalCode: String?,
        hasEUCitizenship: Boolean
    ) {
        // Arguments map positionally onto PersonalDataRequest in parameter order, so any added or
        // reordered field must change both. Null dependents, county, city or postal code pass
        // through as they are.
        saveCreditCardPersonalDataUseCase.execute(
            PersonalDataRequest(
                cnp,
                firstName,
                lastName,
                email,
                isMarried,
                dependents,
                county,
                city,
                postalCode,
                hasEUCitizenship
            )
        ).subscribe(this) { savedStatus ->
            withView {
                showSaveResult(savedStatus)
            }
        }
    }

    override fun checkShouldMoveToNextStep() {
        // The emitted boolean is shown directly as the decision to advance.
        checkForNetworkUseCase.subscribe(this) { shouldMoveToNextStep ->
            withView {
                showMoveToNextStep(shouldMoveToNextStep)
            }
        }
    }

    override fun getWalletCnp() {
        getWalletCnpUseCase.subscribe(this) {
            withView {
                // The CNP is taken from the emitted value with getCnp, and init runs on each
                // emission.
                init(it.getCnp())
            }
        }
    }
}
