package o;

/**
 * The parameter type of the synthetic constructors of {@link errorCode} and {@link NullAssetPackState}: it only tells
 * those constructors apart, so no instance is made and callers pass null.
 */
final class getPackStates {
    private getPackStates() {
    }
}
