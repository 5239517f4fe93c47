package o;

/** The supertype that OverlayView names; it declares no members of its own. */
public interface OverlaySource<T> {
}
