package o;

/** The builder of PermissionDenied messages: GeneratedMessageLite.Builder (TransactionRange) over PermissionDenied's default instance. */
public final class PermissionDeniedBuilder extends TransactionRange {
    PermissionDeniedBuilder(Object unused) {
        super(PermissionDenied.defaultInstance);
    }
}
