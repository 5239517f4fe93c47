package o

/** Data model of the credit card address screen, which its view model fills and the screen reads. */
class CreditCardAddressModel {
    private var address: DeliveryAddress? = null

    fun getAddress(): DeliveryAddress? = address

    fun setAddress(newValue: DeliveryAddress?) {
        address = newValue
    }

    private var deliveryCost: DeliveryCosts? = null

    fun getDeliveryCost(): DeliveryCosts? = deliveryCost

    fun setDeliveryCost(newValue: DeliveryCosts?) {
        deliveryCost = newValue
    }

    private var addressSent: Boolean? = null

    fun getAddressSent(): Boolean? = addressSent

    fun setAddressSent(newValue: Boolean?) {
        addressSent = newValue
    }

    private var contractUrl: String? = null

    fun getContractUrl(): String? = contractUrl

    fun setContractUrl(newValue: String?) {
        contractUrl = newValue
    }
}
