/*
 * Ties the signing documents step to the flag view data provider type without adding members.
 */
package domain;

public interface SigningDocumentsContract extends FlagViewDataProvider {
}
