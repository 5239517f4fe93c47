package domain

/** The data model of a card delivery address field screen: the options of type [T] to list. */
open class AddressOptionsView<T> {
    private var options: List<T> = emptyList()

    fun getAddressOptions(): List<T> = options

    fun showAddressOptions(options: List<T>) {
        this.options = options
    }
}
