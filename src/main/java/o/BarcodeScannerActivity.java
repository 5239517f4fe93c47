/*
 * Hosts a barcode-scanning screen: the activity inflates its layout, hands the scanner view to a
 * CaptureController, and forwards each lifecycle, state-saving and permission callback to that
 * controller. Key presses go to the scanner view first and reach default activity handling only
 * when the view does not consume them.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

public class BarcodeScannerActivity extends Activity {
    private CaptureController controller;
    private ScannerFrameView scannerView;

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view must exist before the controller is built, because the controller receives it
        // in its constructor; createScannerView also sets the content view.
        this.scannerView = createScannerView();
        CaptureController captureController = new CaptureController(this, this.scannerView);
        this.controller = captureController;
        // The saved bundle is null on first launch; configuration from the intent has to be
        // applied before startDecoding begins.
        captureController.initFromIntent(getIntent(), bundle);
        this.controller.startDecoding();
    }

    /**
     * Subclasses can override this to use another layout, but the returned view must be a
     * ScannerFrameView or the cast throws ClassCastException.
     */
    protected ScannerFrameView createScannerView() {
        setContentView(ro.fenbeto.pay.R.layout.zxing_capture);
        return (ScannerFrameView) findViewById(ro.fenbeto.pay.R.id.zxing_barcode_scanner);
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        this.controller.onResume();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        this.controller.onPause();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        this.controller.onDestroy();
    }

    @Override // android.app.Activity
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.controller.onSaveInstanceState(bundle);
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only the request code and grant results are forwarded; the permission names are dropped.
        this.controller.onRequestPermissionsResult(i, iArr);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Short-circuit: the default handler runs only when the scanner view returns false.
        return this.scannerView.onKeyDown(i, keyEvent) || super.onKeyDown(i, keyEvent);
    }

    @Override // android.app.Activity, android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
    }
}
