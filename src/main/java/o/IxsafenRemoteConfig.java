package o;

/**
 * Declares no members of its own and only inherits IxsafenNavigationExternalSyntheticLambda0.
 */
public interface IxsafenRemoteConfig extends IxsafenNavigationExternalSyntheticLambda0 {
}
