/*
 * Declares operations on an object that maps long values and float matrices relative to another
 * instance of the same interface; only transformFrom and the static read have bodies.
 */
package o;

public interface LayoutCoordinates {

    /**
     * Calls the instance read with requireNested set to true.
     */
    static beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release read(
            LayoutCoordinates coordinates,
            LayoutCoordinates other) {
        return coordinates.read(other, true);
    }

    /**
     * Throws UnsupportedOperationException unless an implementation overrides it.
     */
    default void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix) {
        throw new UnsupportedOperationException(
                "transformFrom is not implemented on this LayoutCoordinates");
    }

    long ActivityViewModelLazyKt(long relativeToWindow);

    LayoutCoordinates ActivityViewModelLazyKt();

    long ActivityViewModelLazyKtviewModels1();

    long RemoteActionCompatParcelizer(long localPosition);

    long RemoteActionCompatParcelizer(LayoutCoordinates sourceCoordinates, long relativeToSource);

    long read(long localPosition);

    beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release read(LayoutCoordinates other, boolean requireNested);

    boolean viewModels();
}
