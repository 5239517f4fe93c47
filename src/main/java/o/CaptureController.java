/*
 * Extends the barcode scanner's CaptureManager to expose three of its calls under public names:
 * setup from the launching intent and saved state, starting decoding, and forwarding a permission
 * result.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.journeyapps.barcodescanner.CaptureManager;

public class CaptureController extends CaptureManager {
    public CaptureController(Activity activity, ScannerFrameView scannerFrameView) {
        super(activity, scannerFrameView);
    }

    public void initFromIntent(Intent intent, Bundle bundle) {
        initializeFromIntent(intent, bundle);
    }

    public void startDecoding() {
        // decode() starts continuous scanning in the CaptureManager, so setup from the intent is
        // expected to run first.
        decode();
    }

    /**
     * The permission array always contains only CAMERA, whatever the request code. The grant
     * results are therefore read as the camera permission's.
     */
    public void onRequestPermissionsResult(int i, int[] iArr) {
        onRequestPermissionsResult(i, new String[]{Manifest.permission.CAMERA}, iArr);
    }
}
