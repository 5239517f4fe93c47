/*
 * Marker interface adding no members to the interface it extends.
 */
package o;

public interface SdkConfigHelper extends OnfidoNavigationExternalSyntheticLambda0 {
}
