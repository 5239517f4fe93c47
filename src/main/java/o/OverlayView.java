/*
 * Combines OverlaySource and OverlayDescriptor into one type and adds no members.
 */
package o;

public interface OverlayView<T>
        extends OverlaySource<T>,
        OverlayDescriptor {
}
