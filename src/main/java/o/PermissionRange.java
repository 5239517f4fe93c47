package o;

import com.obmelia.hce.NetworkOperationResponseInfo;

public final class PermissionRange extends NetworkOperationResponseInfo {
	PermissionRange(final isTargetSdkUnderAndroidM marker) {
		this();
	}
	
	private PermissionRange() {
		super(DexterInstance.instance);
	}
}
