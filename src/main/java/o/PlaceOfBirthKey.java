package o;

/**
 * Marker super-interface of PlaceOfBirthKeyBinds; it declares no members of its own.
 */
public interface PlaceOfBirthKey {
}
