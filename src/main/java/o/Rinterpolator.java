package o;

import com.obmelia.hce.NetworkOperationResponseInfo;

public final class Rinterpolator extends NetworkOperationResponseInfo {
    Rinterpolator(Ranimator accessMarker) {
        super(getRequestedPermission.INSTANCE);
    }

    private Rinterpolator() {
        super(null);
        throw null;
    }
}
