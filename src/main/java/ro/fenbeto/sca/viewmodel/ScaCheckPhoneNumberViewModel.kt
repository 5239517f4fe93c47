/*
 * Implements CheckPhoneNumberActions by giving each action one injected use case and running it
 * with execute, which receives this view model. Results that carry a value are written into
 * CheckPhoneNumberModel through a setter inside readModel, while the save and state calls only
 * call readModel.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import domain.CheckPhoneNumberActions
import domain.CheckPhoneNumberModel
import domain.GetPhoneNumberUseCase
import domain.PhoneNumberInput
import domain.ScaState
import domain.ScaStateInput
import o.SecureKeystore
import domain.SetScaStateUseCase
import domain.readModel
import javax.inject.Inject

/**
 * Used to implement CheckPhoneNumberActions
 *
 * */
class ScaCheckPhoneNumberViewModel @Inject constructor(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val setScaStateUseCase: SetScaStateUseCase,
    private val saveRegisteredPhoneNumberUseCase: SecureKeystore,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<CheckPhoneNumberModel>(),
    CheckPhoneNumberActions {

    /**
     * Fetches the phone number and stores the value the use case hands back with setPhoneNumber.
     */
    override fun getPhoneNumber() {
        getPhoneNumberUseCase.execute(this) {
            readModel {
                setPhoneNumber(it)
            }
        }
    }

    override fun saveRegisteredPhoneNumber(phoneNumber: String) {
        saveRegisteredPhoneNumberUseCase.withInput(input = PhoneNumberInput(phoneNumber)).execute(this) {
            readModel()
        }
    }

    override fun setScaState(scaState: ScaState) {
        setScaStateUseCase.withInput(input = ScaStateInput(scaState)).execute(this) {
            readModel()
        }
    }
    /**
     * Runs the network check, but stores its result with setPhoneNumberEntered, whereas
     * ScaEnterPhoneNumberViewModel stores the same check with setNetworkAvailable.
     */
    override fun enterPhoneNumber() {
        checkForNetworkUseCase.execute(this) {
            readModel { setPhoneNumberEntered(it) }
        }
    }
}
