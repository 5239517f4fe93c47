package o;

import com.obmelia.hce.NetworkOperationResponseInfo;

public final class DexterBuilderPermission extends NetworkOperationResponseInfo {
    DexterBuilderPermission(DexterException e) {
        // The exception is not used; the superclass always receives
        // checkNoDexterRequestOngoing.zzd.
        super(checkNoDexterRequestOngoing.zzd);
    }

    private DexterBuilderPermission() {
        super(null);
        // throw null raises a NullPointerException, so this constructor never completes.
        throw null;
    }
}
