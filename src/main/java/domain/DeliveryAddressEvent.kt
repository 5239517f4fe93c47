package domain

/** Search inputs of the delivery address screen: the text typed to filter each list. */
object DeliveryAddressEvent {
    sealed class Input(private val query: String) {
        fun query(): String = query

        class Country(query: String) : Input(query)

        class Region(query: String) : Input(query)

        class City(query: String) : Input(query)

        class Street(query: String) : Input(query)
    }
}
