/*
 * Declares a response type whose package-visible constructor ignores its argument and passes a
 * fixed field to the superclass.
 */
package o;

import com.insidesecure.hce.NetworkOperationResponseInfo;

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
