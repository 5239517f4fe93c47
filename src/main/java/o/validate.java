/*
 * Marker interface that adds no members to ValidationBase.
 */
package o;

public interface validate extends ValidationBase {
}
