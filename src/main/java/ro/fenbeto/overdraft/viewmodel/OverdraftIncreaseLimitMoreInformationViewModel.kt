/*
 * Gathers the answers of an overdraft limit-increase form, checks the network and fetches the
 * wallet CNP, each through its own use case. Every call hands this view model to execute together
 * with a callback. That callback wraps its result in ViewModelHelper.post, so the result reaches
 * the receiver it only inside the posted lambda. No field holds results between calls, so the
 * methods carry no required call order.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import common.GetWalletCnpUseCase
import common.InjectConstructor
import common.OverdraftEvent
import common.OverdraftIncreaseLimitContract
import common.OverdraftIncreaseLimitInput
import common.SaveOverdraftIncreaseLimitPersonalDataUseCase
import common.ViewModelHelper

class OverdraftIncreaseLimitMoreInformationViewModel @InjectConstructor constructor(
    private val saveOverdraftIncreaseLimitPersonalDataUseCase: SaveOverdraftIncreaseLimitPersonalDataUseCase,
    private var checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getWalletCnpUseCase: GetWalletCnpUseCase
) : DataModelViewModel<OverdraftEvent>(), OverdraftIncreaseLimitContract {

    override fun sendInputData(
        maritalStatus: String,
        numberOfPeopleInYourSupportCoh: String,
        mobilePhone: String,
        fixedPhone: String,
        emailAddress: String,
        accountDepositAllocationState: Boolean,
        artinCurrencyDetRon: Int?,
        artinCardNumber: String?,
        education: String?,
        profession: String?,
        isPepBoolean: Boolean
    ) {
        // The eleven arguments go in by position, so their order must match the
        // OverdraftIncreaseLimitInput constructor; swapping two arguments of the same type, such
        // as the String phone fields, would still compile but save wrong values.
        saveOverdraftIncreaseLimitPersonalDataUseCase.prepare(
            OverdraftIncreaseLimitInput(
                maritalStatus,
                numberOfPeopleInYourSupportCoh,
                mobilePhone,
                fixedPhone,
                emailAddress,
                accountDepositAllocationState,
                artinCurrencyDetRon,
                artinCardNumber,
                education,
                profession,
                isPepBoolean
            )
        ).execute(this) { data ->
            ViewModelHelper.post(this) { it.trigger(data) }
        }
    }

    override fun checkShouldMoveToNextStep() {
        // The state from the network check goes straight to setNextStepEnabled, with no other
        // condition applied.
        checkForNetworkUseCase.execute(this) { state ->
            ViewModelHelper.post(this) {
                it.setNextStepEnabled(state)
            }
        }
    }

    override fun getWalletCnp() {
        // getCnp is called inside the posted lambda, so the CNP is read only when that lambda
        // runs.
        getWalletCnpUseCase.execute(this) { data ->
            ViewModelHelper.post(this) {
                // Hands the wallet CNP to the data model through the generated call dispatcher.
                OverdraftEvent.dispatch(
                    arrayOf<Any?>(it, data.getCnp()),
                    948060101,
                    -948060101,
                    System.identityHashCode(it)
                )
            }
        }
    }
}
