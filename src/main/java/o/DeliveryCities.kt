package o

/** The cities of a county that a kid's card can be delivered to. */
class DeliveryCities(private val cities: List<DeliveryCity>) {
    fun cities(): List<DeliveryCity> = cities
}
