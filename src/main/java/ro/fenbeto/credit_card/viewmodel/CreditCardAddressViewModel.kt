package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.AddressOptionsUseCase
import common.ConstructorInject
import o.CreditCardAddressContract
import o.CreditCardAddressModel
import o.DeliveryAddress
import o.DeliveryOptionsUseCase
import o.DocumentsUrlUseCase
import o.SendAddressUseCase
import o.execute
import o.modify

/**
 * @property [getCreditCardAddressUseCase] Use case used to get the delivery address of the user
 * @property [getCreditCardDeliveryCostUseCase] Use case used to get the delivery cost
 * @property [sendCreditCardCustomerAddressUseCase] Use case used to send the address data provided by the user
 * @property [getCreditCardDocumentsUrlUseCase] The use case used to get the URL of the credit card contract
 */
class CreditCardAddressViewModel @ConstructorInject constructor(
    private val getCreditCardAddressUseCase: AddressOptionsUseCase,
    private val getCreditCardDeliveryCostUseCase: DeliveryOptionsUseCase,
    private val sendCreditCardCustomerAddressUseCase: SendAddressUseCase,
    private val getCreditCardDocumentsUrlUseCase: DocumentsUrlUseCase,
) : DataModelViewModel<CreditCardAddressModel>(), CreditCardAddressContract {

    /**
     * Execute getCreditCardAddressUseCase using UseCase.execute()
     *
     * Upon receiving the data it writes them to CreditCardAddressModel.setAddress
     */
    override fun getAddress() {
        getCreditCardAddressUseCase.execute(this) {
            // Each method in this class writes only through its own model setter. Calling them in
            // any combination does not route one result into another's field.
            modify {
                setAddress(it)
            }
        }
    }

    /**
     * Execute getCreditCardDeliveryCostUseCase using UseCase.execute()
     *
     * Upon receiving the data it writes them to CreditCardAddressModel.setDeliveryCost
     */
    override fun getDeliveryCost() {
        getCreditCardDeliveryCostUseCase.execute(this) {
            modify {
                setDeliveryCost(it)
            }
        }
    }

    /**
     * Execute sendCreditCardCustomerAddressUseCase using UseCase.execute()
     *
     * Upon receiving the data it writes them to CreditCardAddressModel.setAddressSent
     *
     * @param [address] The address of the user
     */
    override fun sendDeliveryAddress(address: DeliveryAddress) {
        // Unlike the other methods, the use case is first invoked with the address, and execute
        // runs on what that call returns. Each send is therefore bound to the address given for
        // that call.
        sendCreditCardCustomerAddressUseCase(address).execute(this) {
            modify {
                // Stores the result delivered by the send, not the address passed in.
                setAddressSent(it)
            }
        }
    }

    /**
     * Execute getCreditCardDocumentsUrlUseCase using UseCase.execute()
     *
     * Upon receiving the data it writes them to CreditCardAddressModel.setContractUrl
     */
    override fun getContractUrl() {
        getCreditCardDocumentsUrlUseCase.execute(this) {
            modify {
                // Nothing here checks for an address first, so the contract URL can be requested
                // before or without sending one.
                setContractUrl(it)
            }
        }
    }
}
