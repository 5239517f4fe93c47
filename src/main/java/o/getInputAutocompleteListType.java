package o;

/**
 * Marker super-interface of getCarBrandId; it declares no members of its own.
 */
public interface getInputAutocompleteListType {
}
