/*
 * Runs BarcodeScannerActivity under Robolectric from a scan intent built with ScanOptions. One
 * test feeds a decoded code straight into the barcode view's result handler; the other answers the
 * camera permission request with a denial. Each test then idles the main looper so posted work
 * runs, and reads the activity's result code and result intent through Robolectric shadows.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.ScanOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * J074: the bill scanner. The activity starts from a scan request, shows its scanner frame (layout zxing_capture),
 * and hands the code it decodes back to the caller as the scan result, then closes. Without the camera it says so
 * and closes with no code and the missing-permission flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeScannerActivityTest {

    @Test
    public void aScannedBillCodeIsHandedBackToTheCaller() {
        // The request names this activity as the capture activity and turns the beep off for the
        // decode that follows.
        Intent request = new ScanOptions()
                .setCaptureActivity(BarcodeScannerActivity.class)
                .setBeepEnabled(false)
                .createScanIntent(RuntimeEnvironment.getApplication());
        BarcodeScannerActivity activity = Robolectric.buildActivity(BarcodeScannerActivity.class, request).setup().get();

        ScannerFrameView scannerView = activity.findViewById(ro.fenbeto.pay.R.id.zxing_barcode_scanner);
        // The barcode view's private resultHandler field is the handler that success messages are
        // sent to. Reading it by reflection lets the test inject a decoded result without a
        // camera.
        Handler decoded = ReflectionHelpers.getField(scannerView.getBarcodeView(), "resultHandler");
        // A CODE_128 result with null raw bytes and null result points is enough to take the
        // success path.
        Result code = new Result("9900123456789012345", null, null, BarcodeFormat.CODE_128);
        // A message with the zxing_decode_succeeded id and a BarcodeResult object is the form the
        // view's handler takes as a successful decode.
        decoded.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded, new BarcodeResult(code, null))
                .sendToTarget();
        // Running the looper delivers the message, along with whatever finishing and result
        // setting it triggers.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The code comes back in the SCAN_RESULT extra, and the enum name of its format in
        // SCAN_RESULT_FORMAT.
        assertEquals("9900123456789012345", result.getStringExtra("SCAN_RESULT"));
        assertEquals("CODE_128", result.getStringExtra("SCAN_RESULT_FORMAT"));
    }

    @Test
    public void aDeniedCameraPermissionClosesTheScannerWithoutACode() {
        Intent request = new ScanOptions()
                .setCaptureActivity(BarcodeScannerActivity.class)
                .createScanIntent(RuntimeEnvironment.getApplication());
        BarcodeScannerActivity activity = Robolectric.buildActivity(BarcodeScannerActivity.class, request).setup().get();

        // The request code is CaptureManager's own camera code, so the denial is the reply to the
        // request the scanner made.
        activity.onRequestPermissionsResult(CaptureManager.getCameraPermissionReqCode(),
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The denial shows an alert dialog, and the test presses its positive button before
        // checking the result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // A denied camera ends with RESULT_CANCELED, the MISSING_CAMERA_PERMISSION extra set to
        // true and no SCAN_RESULT.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("MISSING_CAMERA_PERMISSION", false));
        assertNull(result.getStringExtra("SCAN_RESULT"));
    }
}
