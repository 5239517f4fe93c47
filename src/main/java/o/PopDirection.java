/*
 * Marker interface that adds nothing to getSharedElementEnterTransition.
 */
package o;

public interface PopDirection extends getSharedElementEnterTransition {
}
