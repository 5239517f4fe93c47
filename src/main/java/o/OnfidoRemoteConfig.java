package o;

/**
 * Declares no members of its own and only inherits OnfidoNavigationExternalSyntheticLambda0.
 */
public interface OnfidoRemoteConfig extends OnfidoNavigationExternalSyntheticLambda0 {
}
