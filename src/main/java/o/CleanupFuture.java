/*
 * Marker interface that declares nothing beyond what CleanupCallback provides.
 */
package o;

public interface CleanupFuture extends CleanupCallback {
}
