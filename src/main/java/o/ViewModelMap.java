package o;

/**
 * Marker super-interface of ViewModelMapBinds; it declares no members of its own.
 */
public interface ViewModelMap {
}
