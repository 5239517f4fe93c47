/*
 * Declares no members of its own and only extends BaseMarker.
 */
package o;

public interface DerivedMarker extends BaseMarker{}
