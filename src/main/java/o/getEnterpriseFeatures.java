/*
 * Both constructors start the builder from getMediaCallback's shared default instance.
 */
package o;

/** The builder of getMediaCallback. */
public final class getEnterpriseFeatures extends TransactionRange {
    private getEnterpriseFeatures() {
        super(getMediaCallback.instance);
    }

    /**
     * Its argument is unused.
     */
    getEnterpriseFeatures(BuilderAccess access) {
        super(getMediaCallback.instance);
    }
}
