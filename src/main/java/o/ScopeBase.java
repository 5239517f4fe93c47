package o;

/**
 * Marker super-interface of ScopeProvider; it declares no members of its own.
 */
public interface ScopeBase {
}
