/*
 * A DecoratedBarcodeView that adds nothing of its own, so layouts can inflate the barcode scanner
 * under this name.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScannerFrameView extends DecoratedBarcodeView {
    public ScannerFrameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
