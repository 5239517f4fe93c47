/*
 * Builds an AddressAliasItem from the given alias type number.
 */
package o;

public final class SelectionFactory {
    public static final AddressAliasItem create(int aliasType) {
        return new AddressAliasItem(aliasType);
    }
}
