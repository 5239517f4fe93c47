/*
 * Marker interface adding no members of its own to PlaceOfBirthKey.
 */
package o;

public interface PlaceOfBirthKeyBinds extends PlaceOfBirthKey {
}
