/*
 * Marker interface that adds no members to the interface it extends.
 */
package o;

public interface ExtensionMarker extends OnfidoNavigationExternalSyntheticLambda0 {
}
