/*
 * Adds no members and only names a subtype of CleanupCallback.
 */
package o;

public interface CleanableWork extends CleanupCallback {
}
