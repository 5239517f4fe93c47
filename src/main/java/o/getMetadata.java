/*
 * Builder whose marker-taking constructor starts from SupportedAbis1.INSTANCE.
 */
package o;

public final class getMetadata extends TransactionRange {
    getMetadata(BuilderMarker accessMarker) {
        super(SupportedAbis1.INSTANCE);
    }

    private getMetadata() {
        super(null);
        throw null;
    }
}
