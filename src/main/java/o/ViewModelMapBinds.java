package o;

/**
 * Adds no members of its own to ViewModelMap.
 */
public interface ViewModelMapBinds extends ViewModelMap {
}
