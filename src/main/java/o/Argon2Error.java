package o;

import com.obmelia.hce.NetworkOperationResponseInfo;

public final class Argon2Error extends NetworkOperationResponseInfo {
    Argon2Error(CompositePermissionListener compositePermissionListener) {
        super(SnackbarOnPermanentlyDeniedPermissionListener1.instance);
    }

    private Argon2Error() {
        super(null);
        throw null;
    }
}
