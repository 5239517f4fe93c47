package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import o.ContactDetailsContract
import o.ContactDetailsModel
import o.ContactInfoUseCase
import o.execute
import o.modify

/**
 * @property[getGetContactInfoUseCase] Use case used to obtain the contact details
 * @property[checkForNetworkUseCase] Check and update if network is available
 */
abstract class ContactDetailsViewModel(
    private var getGetContactInfoUseCase: ContactInfoUseCase,
    checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<ContactDetailsModel>(), ContactDetailsContract {

    /**
     * Public and reassignable, unlike the contact use case. checkForNetwork reads this field on
     * every call, so a replacement applies from the next check.
     */
    var checkForNetworkUseCase = checkForNetworkUseCase

    /**
     * Execute getGetContactInfoUseCase using UseCase.execute()
     *
     * Upon receiving the data it writes them to ContactDetailsModel.setContactInfo
     */
    override fun getContactInfo() {
        getGetContactInfoUseCase.execute(this) {
            modify {
                setContactInfo(it)
            }
        }
    }

    /**
     * Will execute checkForNetworkUseCase using UseCase.execute()
     * Will modify the ContactDetailsModel to hold if the network is available or not
     */
    override fun checkForNetwork() {
        checkForNetworkUseCase.execute(this) {
            // Only the network flag is written here. Contact info set by getContactInfo is left
            // untouched.
            modify {
                setNetworkAvailable(it)
            }
        }
    }
}
