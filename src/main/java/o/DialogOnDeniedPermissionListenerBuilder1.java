package o;

/** The builder of SnackbarOnDeniedPermissionListener1 messages: GeneratedMessageLite.Builder (TransactionRange) over SnackbarOnDeniedPermissionListener1's default instance. */
public final class DialogOnDeniedPermissionListenerBuilder1 extends TransactionRange {
    DialogOnDeniedPermissionListenerBuilder1(Object unused) {
        super(SnackbarOnDeniedPermissionListener1.instance);
    }
}
