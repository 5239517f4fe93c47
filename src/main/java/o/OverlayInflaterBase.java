package o;

/**
 * Base of OverlayInflater; it declares no members of its own.
 */
public abstract class OverlayInflaterBase {
}
