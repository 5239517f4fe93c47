package o;

/**
 * Marker super-interface of ProcessController; it declares no members of its own.
 */
public interface ProcessContract {
}
