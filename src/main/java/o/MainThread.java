package o;

import com.obmelia.hce.NetworkOperationResponseInfo;

public final class MainThread extends NetworkOperationResponseInfo {
  MainThread(checkRequestSomePermission permission) {
    super(addDeniedPermissionResponse.zzd);
  }

  private MainThread() {
    super(null);
    throw null;
  }
}
