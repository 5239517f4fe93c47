/*
 * Ties the address screen to the flag view data provider type without declaring any members.
 */
package domain;

public interface AddressScreenContract extends FlagViewDataProvider {
}
