/*
 * Stores the address entries given at construction and hands back that same array as its policy
 * addresses.
 */
package o;

public final class AddressHolder implements PolicyProvider {
    public final AddressEntry[] addresses;


    @Override
    public final AddressEntry[] getAddresses() {
        AddressEntry[] addressEntryArr = AddressDefaults.DEFAULT_ADDRESSES;
        return addresses;
    }

    public AddressHolder(AddressEntry[] adrAddresses) {
        addresses = adrAddresses;
    }
}
