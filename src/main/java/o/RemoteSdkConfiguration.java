/*
 * Declares no members of its own and only extends OnfidoNavigationExternalSyntheticLambda0.
 */
package o;

public interface RemoteSdkConfiguration extends OnfidoNavigationExternalSyntheticLambda0 {
}
