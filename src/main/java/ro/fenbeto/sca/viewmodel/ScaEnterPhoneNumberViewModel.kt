/*
 * Implements EnterPhoneNumberActions by pairing each action with one injected use case. Raw
 * strings are wrapped in the matching input type before execute runs with this view model. The
 * prefix check, number check, network check and language lookup write their results into
 * EnterPhoneNumberModel through setters inside readModel, while the save and state calls only call
 * readModel. The class keeps no fields besides its use cases, so nothing here forces the calls
 * into an order.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import domain.CheckPhoneNumberUseCase
import o.DigestTask
import domain.EnterPhoneNumberActions
import domain.EnterPhoneNumberModel
import domain.GetUserLanguageUseCase
import domain.PhoneNumberCheckInput
import domain.PhoneNumberInput
import domain.PrefixInput
import domain.ScaState
import domain.ScaStateInput
import o.SecureKeystore
import domain.SetScaStateUseCase
import o.TextValue
import domain.VerifyRegisteredPhoneNumberPrefixUseCase
import domain.readModel
import javax.inject.Inject

class ScaEnterPhoneNumberViewModel @Inject constructor(
    private val saveRegisteredPhoneNumberPrefixUseCase: DigestTask,
    private val saveRegisteredPhoneNumberUseCase: SecureKeystore,
    private val checkPhoneNumberUseCase: CheckPhoneNumberUseCase,
    private val setScaStateUseCase: SetScaStateUseCase,
    private val verifyRegisteredPhoneNumberPrefixUseCase: VerifyRegisteredPhoneNumberPrefixUseCase,
    private val getUserLanguageUseCase: GetUserLanguageUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<EnterPhoneNumberModel>(),
    EnterPhoneNumberActions {

    /**
     * The prefix is wrapped as a plain TextValue, while the full number below uses
     * PhoneNumberInput.
     */
    override fun saveRegisteredPhoneNumberPrefix(prefix: String) {
        saveRegisteredPhoneNumberPrefixUseCase.withInput(
            input = TextValue(
                prefix
            )
        ).execute(this) {
            readModel()
        }
    }

    override fun saveRegisteredPhoneNumber(phoneNumber: String) {
        saveRegisteredPhoneNumberUseCase.withInput(input = PhoneNumberInput(phoneNumber)).execute(this) {
            readModel()
        }
    }

    override fun verifyRegisteredPhoneNumberPrefix(phoneNumberPrefix: String) {
        verifyRegisteredPhoneNumberPrefixUseCase.withInput(
            input = PrefixInput(
                phoneNumberPrefix
            )
        ).execute(this) {
            // Stores the prefix verification outcome with setPrefixVerified.
            readModel { setPrefixVerified(it) }
        }
    }


    /**
     * Number and prefix go together into one PhoneNumberCheckInput, number first, so the check
     * sees both at once, and its outcome is stored with setPhoneNumberValid.
     */
    override fun checkPhoneNumber(phoneNumber: String, prefix: String) {
        checkPhoneNumberUseCase.withInput(input = PhoneNumberCheckInput(phoneNumber, prefix))
            .execute(this) {
                readModel { setPhoneNumberValid(it) }
            }
    }

    override fun setScaState(scaState: ScaState) {
        setScaStateUseCase.withInput(input = ScaStateInput(scaState)).execute(this) {
            readModel()
        }
    }

    override fun enterPhoneNumber() {
        checkForNetworkUseCase.execute(this) {
            // Stores the network check result with setNetworkAvailable.
            readModel { setNetworkAvailable(it) }
        }
    }

    /**
     * Stores the language the use case returns with setUserLanguage.
     */
    override fun getSelectedUserLanguage() {
        getUserLanguageUseCase.execute(this) {
            readModel {
                setUserLanguage(it)
            }
        }
    }
}
