package o

/** What the credit card address screen asks of its view model. */
interface CreditCardAddressContract {
    fun getAddress()
    fun getDeliveryCost()
    fun sendDeliveryAddress(address: DeliveryAddress)
    fun getContractUrl()
}
