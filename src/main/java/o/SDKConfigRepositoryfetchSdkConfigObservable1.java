/*
 * Marker subtype of OnfidoNavigationExternalSyntheticLambda0 that declares no members of its own.
 */
package o;

public interface SDKConfigRepositoryfetchSdkConfigObservable1 extends OnfidoNavigationExternalSyntheticLambda0 {
}
