package domain;

import android.content.Context;

final class ConfigPermissionStatus extends CaptureStatusBase {
    ConfigPermissionStatus() {
    }

    @Override // domain.CaptureStatusBase
    protected final int check(Context context, PermissionGrant header, boolean isSdcardPermission) {
        // An authority with a user prefix ('@') needs the cross-user permission
        return header.providerInfo.getAuthority().lastIndexOf(64) >= 0
                && PermissionHelper.checkPermission(context, "android.permission.INTERACT_ACROSS_USERS") == 0 ? 2
                : 3;
    }
}
