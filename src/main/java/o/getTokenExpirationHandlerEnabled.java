/*
 * Builder for SdkToken messages: both constructors start it from SdkToken.instance, the shared
 * default instance.
 */
package o;

/** The builder of SdkToken. */
public final class getTokenExpirationHandlerEnabled extends TransactionRange {
    private getTokenExpirationHandlerEnabled() {
        super(SdkToken.instance);
    }

    getTokenExpirationHandlerEnabled(BuilderAccess access) {
        super(SdkToken.instance);
    }
}
