package o;

/**
 * Marker super-interface of ObservableCollection; it declares no members of its own.
 */
public interface CollectionExtras {
}
