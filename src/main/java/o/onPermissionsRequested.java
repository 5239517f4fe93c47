package o;

import com.obmelia.hce.NetworkOperationResponseInfo;

public final class onPermissionsRequested extends NetworkOperationResponseInfo
{
    onPermissionsRequested(final setUseTextureView setUseTextureView) {
        super(o.DurationDetectorEventErrorField);
    }
    
    private onPermissionsRequested() {
        super(null);
        throw null;
    }
}
