/*
 * Marker interface that adds no members to NavigationCallback.
 */
package o;

public interface ConfigProvider extends NavigationCallback {
}
