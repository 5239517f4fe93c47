/*
 * Marker interface over the raw ViewDataProvider type, adding no members.
 */
package o;

public interface NameDistinguisher extends ViewDataProvider {
}
