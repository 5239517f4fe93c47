package o

/** Gives the icons that an address can be marked with. */
interface AddressIconProvider {
    fun getAddressIcons(): List<AddressIcon>
}
