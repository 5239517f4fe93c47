package o

/** A city that a kid's card can be delivered to. */
class DeliveryCity(private val name: String) {
    fun name(): String = name
}
