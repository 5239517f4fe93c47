package o;

/**
 * Marker super-interface of ReadyState; it declares no members of its own.
 */
public interface StateComponent {
}
